/*
 * Renders the web panel gxqueryviewerforsd twice, once from a request with named query parameters
 * and once through main with positional arguments, and expects the same viewer control and the
 * same post info in both pages. A third test runs compressorstub in a separate Java process on
 * temporary CSS and JS files and checks its exit code, its output and each file afterwards.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The web panel gxqueryviewerforsd, from a request and from the command line, and compressorstub. */
class PanelTest
{
   private static final String CONTROL = "<div id=\"QUERYVIEWER1\" class=\"QueryViewer\" data-output-type=\"Table\"></div>";
   /**
    * The post info as it appears inside a script string in the page, so each quote is escaped; the
    * value "U Y" appears as "U+Y".
    */
   private static final String POST_INFO = "{\\\"Alt_ObjectType\\\":\\\"DataProvider\\\",\\\"ApplicationNamespace\\\":\\\"lanrilin.services\\\","
         + "\\\"RuntimeParameters\\\":[{\\\"Value\\\":\\\"U+Y\\\",\\\"Name\\\":\\\"Country\\\"}],\\\"ObjectName\\\":\\\"Sales\\\"}";

   @Test
   void thePanelSetsTheViewerControlFromNamedParameters( ) throws Exception
   {
      // The Parameters argument is the URL-encoded JSON [{"Name":"Country","Value":"U Y"}].
      String page = TestServer.get("gxqueryviewerforsd?Object=Sales&ObjectType=DataProvider&Type=Table&Parameters=%5B%7B%22Name%22%3A%22Country%22%2C%22Value%22%3A%22U%20Y%22%7D%5D").body();
      assertTrue(page.contains(CONTROL) && page.contains(POST_INFO), page);
   }

   @Test
   void fromTheCommandLineTheArgumentsAreThePositionalParameters( )
   {
      // System.out is swapped so the page that main prints can be captured; finally puts it back
      // even when main fails.
      PrintStream standardOutput = System.out;
      ByteArrayOutputStream page = new ByteArrayOutputStream();
      System.setOut(new PrintStream(page, true, StandardCharsets.UTF_8));
      try
      {
         // The four arguments are object, object type, output type and parameters, in that order.
         gxqueryviewerforsd.main(new String[] {"Sales", "DataProvider", "Table", "[{\"Name\":\"Country\",\"Value\":\"U Y\"}]"});
      }
      finally
      {
         System.setOut(standardOutput);
      }
      String text = page.toString(StandardCharsets.UTF_8);
      assertTrue(text.startsWith("<!DOCTYPE html>") && text.contains(CONTROL) && text.contains(POST_INFO), text);
   }

   @Test
   void compressorstubCompressesInPlaceAndExits99AfterABrokenScript( @TempDir Path folder ) throws Exception
   {
      Path css = Files.writeString(folder.resolve("a.css"), "body {\n  color : red ;\n  margin : 0px ;\n}\n");
      Path broken = Files.writeString(folder.resolve("broken.js"), "function broken( {\n");
      Path js = Files.writeString(folder.resolve("a.js"), "function add(first, second) {\n  var total = first + second;\n  return total;\n}\nadd(1, 2);\n");
      // A separate Java process with the same classpath, so its exit status can be read; error
      // output is merged into standard output.
      Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "compressorstub", css.toString(), broken.toString(), js.toString())
            .redirectErrorStream(true).start();
      String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // Exit 99 follows the broken script, yet the files around it are still processed: the CSS is
      // compressed, the broken script is left as it was, and a.js is minified with its parameters
      // renamed.
      assertEquals(99, process.waitFor(), output);
      assertTrue(output.contains("JSC_PARSE_ERROR"), output);
      assertEquals("body{color:red;margin:0}", Files.readString(css));
      assertEquals("function broken( {\n", Files.readString(broken));
      assertTrue(Files.size(js) < 60 && Files.readString(js).contains("function add(a,b){return a+b}"), Files.readString(js));
   }
}
