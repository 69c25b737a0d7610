/*
 * Holds one structure as a list of Sdtgxpl_SDTItem, read and filled through its getter. Items can
 * hold structures in turn, so this type and Sdtgxpl_SDTItem form a tree. initialize gives it a new
 * empty list and sets sdtIsNull to 1.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * A structure: its items.
 */
public final class Sdtgxpl_SDTStruct extends GxUserType
{
   public Sdtgxpl_SDTStruct( )
   {
      this( -1, new ModelContext( Sdtgxpl_SDTStruct.class ) );
   }

   public Sdtgxpl_SDTStruct( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_SDTStruct");
   }

   /**
    * gxpl_Functions.WriteItems walks this list from 1 to size, so the order of items here is the
    * order of elements in the XML.
    */
   public GXBaseCollection<Sdtgxpl_SDTItem> getgxTv_Sdtgxpl_SDTStruct_Items( )
   {
      return gxTv_Sdtgxpl_SDTStruct_Items ;
   }

   public void initialize( )
   {
      gxTv_Sdtgxpl_SDTStruct_Items = new GXBaseCollection<Sdtgxpl_SDTItem>(Sdtgxpl_SDTItem.class, "gxpl_SDTItem", "QueryViewerServices") ;
      sdtIsNull = 1 ;
   }

   protected byte sdtIsNull ;
   protected GXBaseCollection<Sdtgxpl_SDTItem> gxTv_Sdtgxpl_SDTStruct_Items ;
}
