/*
 * Wraps a list of Sdtgxpl_SDTStruct, one per record, filled through its getter. initialize gives
 * it a new empty list and sets sdtIsNull to 1. Sdtgxpl_DPAccess.executedataprovider returns a new
 * instance of it when the data provider call throws.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * The records that a data provider or query gives.
 */
public final class Sdtgxpl_SDTStructCol extends GxUserType
{
   public Sdtgxpl_SDTStructCol( )
   {
      this( -1, new ModelContext( Sdtgxpl_SDTStructCol.class ) );
   }

   public Sdtgxpl_SDTStructCol( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_SDTStructCol");
   }

   /**
    * Records are indexed from 1. RecordsToXml reads them by index from 1 to size, or over one
    * page's range.
    */
   public GXBaseCollection<Sdtgxpl_SDTStruct> getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs( )
   {
      return gxTv_Sdtgxpl_SDTStructCol_Sdtstructs ;
   }

   public void initialize( )
   {
      gxTv_Sdtgxpl_SDTStructCol_Sdtstructs = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices") ;
      sdtIsNull = 1 ;
   }

   protected byte sdtIsNull ;
   protected GXBaseCollection<Sdtgxpl_SDTStruct> gxTv_Sdtgxpl_SDTStructCol_Sdtstructs ;
}
