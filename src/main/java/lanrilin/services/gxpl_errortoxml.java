/*
 * Wraps an error text in a single Error element and returns the XML string through a one-element
 * output array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * Gives an error text as the answer <Error>text</Error>.
 */
public final class gxpl_errortoxml extends GXProcedure
{
   public gxpl_errortoxml( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_errortoxml.this.errorDescription = aP0;
      gxpl_errortoxml.this.errorXmlOut = aP1;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // openToString makes the writer build its output in memory, which getResultingString then
      // returns.
      xmlWriter.openToString();
      xmlWriter.writeElement("Error", errorDescription);
      errorXml = xmlWriter.getResultingString() ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.errorXmlOut[0] = errorXml;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorXml = "" ;
      // A new writer on each run keeps output from an earlier call out of this call's string.
      xmlWriter = new XMLWriter();
   }

   private String errorDescription ;
   private String errorXml ;
   private String[] errorXmlOut ;
   private XMLWriter xmlWriter ;
}
