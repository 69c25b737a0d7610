/*
 * Starts one embedded Jetty server in the static initializer, on the first use of the class, and
 * every test reuses it until the JVM ends. The server runs on a free port with the three servlets
 * mapped to their @WebServlet patterns, on a temporary copy of the test web root. get and post
 * send requests through one shared HttpClient to URLs under the base prefix. Tests change files in
 * root to switch debug modes. A failure while starting becomes an ExceptionInInitializerError, and
 * any later use of the class fails as well.
 */
package lanrilin.services;

import jakarta.servlet.Servlet;
import jakarta.servlet.annotation.WebServlet;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

/** The servlets, mapped as their annotations say, on a copy of the test web root (src/test/resources/webroot). */
final class TestServer
{
   /**
    * A writable copy, so that files the tests create and delete never touch the resources
    * themselves.
    */
   static final Path root;
   private static final String base;
   private static final HttpClient client = HttpClient.newHttpClient();

   static
   {
      try
      {
         root = Files.createTempDirectory("webroot");
         // Paths.get on this URI works only while the resources are a folder on disk, not inside a
         // jar.
         Path source = Paths.get(TestServer.class.getResource("/webroot").toURI());
         try ( Stream<Path> files = Files.walk(source) )
         {
            // Files.walk gives each folder before its entries, so a folder is created before
            // anything is copied into it. The source folder itself maps to root, which already
            // exists, so REPLACE_EXISTING is needed for that first entry.
            for ( Path file : (Iterable<Path>) files::iterator )
            {
               // The relative path goes through a string so that it resolves against root even if
               // the two paths belong to different file systems.
               Files.copy(file, root.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
         }
         ServletContextHandler handler = new ServletContextHandler();
         handler.setBaseResourceAsPath(root);
         for ( Class<? extends Servlet> servlet : List.of(agxpl_get.class, agxpl_get_debug.class, gxqueryviewerforsd.class) )
         {
            for ( String path : servlet.getAnnotation(WebServlet.class).urlPatterns() )
            {
               handler.addServlet(servlet, path);
            }
         }
         // Port 0 lets the system pick a free port, which is read back below.
         Server server = new Server(0);
         server.setHandler(handler);
         server.start();
         // post appends the servlet name to this prefix, so the annotated patterns must have the
         // form /servlet/lanrilin.services.<name>.
         base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/servlet/lanrilin.services.";
      }
      catch ( Exception e )
      {
         throw new ExceptionInInitializerError(e);
      }
   }

   static HttpResponse<String> get( String path , String... headers ) throws Exception
   {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path));
      // Headers are given as name and value pairs; with none, the request is built as it is.
      return client.send(headers.length == 0 ? request.build() : request.headers(headers).build(), HttpResponse.BodyHandlers.ofString());
   }

   /** Posts the PostInfo JSON as the form field Data to agxpl_get?<service> (or another servlet) and gives the answer. */
   static HttpResponse<String> post( String servlet , String service , String postInfo ) throws Exception
   {
      // The query is just the service name with no '=', so HttpContext takes it as the first
      // positional parameter. URL-encoding keeps the JSON's quotes, braces and commas intact
      // through the form decoding.
      HttpRequest request = HttpRequest.newBuilder(URI.create(base + servlet + "?" + service))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("Data=" + URLEncoder.encode(postInfo, StandardCharsets.UTF_8))).build();
      return client.send(request, HttpResponse.BodyHandlers.ofString());
   }

   static String post( String service , String postInfo ) throws Exception
   {
      return post("agxpl_get", service, postInfo).body();
   }
}
