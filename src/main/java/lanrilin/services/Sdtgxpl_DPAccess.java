package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;

/** The external object over gxpl_DPAccess: runs security objects and data providers by reflection. */
public final class Sdtgxpl_DPAccess
{
   public Sdtgxpl_DPAccess( int remoteHandle ,
                            ModelContext context )
   {
      dpAccess = new gxpl_DPAccess() ;
   }

   public boolean executesecurityobject( String securityObject ,
                                         String namespace ,
                                         GXBaseCollection<Sdtgxpl_Parameter> parameters )
   {
      try
      {
         return dpAccess.ExecuteSecurityObject(securityObject, namespace, parameters) ;
      }
      catch ( Exception e )
      {
         return false ;
      }
   }

   /** The records of the object; when it fails, none, and the failure in aP2[0] ("" otherwise). */
   public Sdtgxpl_SDTStructCol executedataprovider( Sdtgxpl_DataproviderInfo definition ,
                                                    GXBaseCollection<Sdtgxpl_Parameter> parameters ,
                                                    String[] aP2 )
   {
      aP2[0] = "" ;
      try
      {
         return dpAccess.ExecuteDataprovider(definition, parameters) ;
      }
      catch ( Exception e )
      {
         aP2[0] = ( e.getCause() == null ? e : e.getCause() ).toString() ;
         return new Sdtgxpl_SDTStructCol() ;
      }
   }

   private gxpl_DPAccess dpAccess ;
}
