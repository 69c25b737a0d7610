/*
 * Scans gxpl_Objects.xml in the private folder one node at a time, reading each gxpl_ObjectInfo
 * entry and keeping the best match. execute copies the arguments into fields, initialize resets
 * the flags and the reader, privateExecute runs the search, and cleanup writes the result into the
 * caller's one-element arrays. A match qualified by the parent panel stops the scan at once. A
 * plain-name match is kept only when it is the first one, and a later panel match still replaces
 * it. initialize runs on every execute, so one instance can be reused.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_ObjectInfo;

/**
 * Finds an object's entry in <private folder>gxpl_Objects.xml: by aP3, or without a name by aP5
 * (Alt_ObjectId); aP4 (Alt_ObjectType), when given, must be its Type. An object of the panel aP1,
 * named <ParentPanel>.<ObjectName>, comes before a global one. A security object without a
 * namespace is in the application's namespace aP0. aP7 is false when there is no entry.
 */
public final class gxpl_getobjectinfo extends GXProcedure
{
   public gxpl_getobjectinfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String aP5 ,
                        Sdtgxpl_ObjectInfo[] aP6 ,
                        boolean[] aP7 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 ,
                             Sdtgxpl_ObjectInfo[] aP6 ,
                             boolean[] aP7 )
   {
      gxpl_getobjectinfo.this.appNamespace = aP0;
      gxpl_getobjectinfo.this.parentPanel = aP1;
      gxpl_getobjectinfo.this.privateFolder = aP2;
      gxpl_getobjectinfo.this.objectName = aP3;
      gxpl_getobjectinfo.this.altObjectType = aP4;
      gxpl_getobjectinfo.this.altObjectId = aP5;
      gxpl_getobjectinfo.this.objectInfoOut = aP6;
      gxpl_getobjectinfo.this.foundOut = aP7;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // With no name given, the alternative id is searched for as the name, so both kinds of
      // lookup share one match path: name "" with Alt_ObjectId "SalesByCountry" searches for
      // "SalesByCountry".
      if ( GXutil.strcmp("", objectName) == 0 )
      {
         objectName = altObjectId ;
      }
      // The folder is prefixed as it stands, so it must end with a path separator.
      xmlReader.open( privateFolder + "gxpl_Objects.xml" );
      // The scan stops at the first panel-qualified match or when read() returns zero or less; a
      // global match does not stop it, because a panel entry later in the file must still win.
      while ( ! panelObjectFound && ( xmlReader.read() > 0 ) )
      {
         // Only the start tag of an entry begins a read; end tags and other nodes are skipped.
         if ( ( GXutil.strcmp(xmlReader.getName(), "gxpl_ObjectInfo") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            // Each entry gets a new object, so a match kept in objectInfo is not overwritten by
            // the readxml of a later entry.
            entry = new Sdtgxpl_ObjectInfo(remoteHandle, context) ;
            entry.readxml(xmlReader, "gxpl_ObjectInfo");
            // An empty type filter accepts any type; the type "DataProvider" rejects an entry
            // whose Type is "Query", even when the name matches.
            if ( ( GXutil.strcmp("", altObjectType) == 0 ) || ( GXutil.strcmp(entry.getgxTv_Sdtgxpl_ObjectInfo_Type(), altObjectType) == 0 ) )
            {
               // Recomputed for each entry that passes the type filter: with panel "P1" and name
               // "Chart", only "P1.Chart" sets it, and with no panel it stays false.
               panelObjectFound = ( GXutil.strcmp("", parentPanel) != 0 ) && ( GXutil.strcmp(entry.getgxTv_Sdtgxpl_ObjectInfo_Name(), parentPanel + "." + objectName) == 0 ) ;
               // A panel match replaces whatever was kept, while a plain match is taken only while
               // nothing is found, so among duplicate global entries the first one wins.
               if ( panelObjectFound || ( ! found && ( GXutil.strcmp(entry.getgxTv_Sdtgxpl_ObjectInfo_Name(), objectName) == 0 ) ) )
               {
                  objectInfo = entry ;
                  found = true ;
               }
            }
         }
      }
      xmlReader.close();
      // The application namespace is filled in after the scan and only for a found entry, so an
      // entry that names its own namespace keeps it.
      if ( found && ( GXutil.strcmp("", objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace()) == 0 ) )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace( appNamespace );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // When nothing is found, the caller gets the empty object created in initialize rather than
      // null.
      this.objectInfoOut[0] = objectInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      found = false ;
      panelObjectFound = false ;
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context) ;
      xmlReader = new XMLReader() ;
   }

   private String appNamespace ;
   private String parentPanel ;
   private String privateFolder ;
   private String objectName ;
   private String altObjectType ;
   private String altObjectId ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private boolean found ;
   private Sdtgxpl_ObjectInfo[] objectInfoOut ;
   private boolean[] foundOut ;
   private boolean panelObjectFound ;
   private Sdtgxpl_ObjectInfo entry ;
   private XMLReader xmlReader ;
}
