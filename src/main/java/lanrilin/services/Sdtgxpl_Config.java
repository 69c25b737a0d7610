package lanrilin.services;

import com.genexus.ModelContext;

/** The external object over gxpl_ClientcfgHelper: the settings that the procedures read. */
public final class Sdtgxpl_Config
{
   public Sdtgxpl_Config( int remoteHandle ,
                          ModelContext context )
   {
      clientcfgHelper = new gxpl_ClientcfgHelper() ;
   }

   public boolean getenableintegratedsecurity( )
   {
      return clientcfgHelper.GetEnableIntegratedSecurity() ;
   }

   private gxpl_ClientcfgHelper clientcfgHelper ;
}
