/*
 * Drives agxpl_get through TestServer: a GET is answered with 405, and posted requests are checked
 * against object info, declared runtime parameters and the security object. One test switches on
 * integrated security for its duration.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import demo.salessecurity;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

/** agxpl_get: the method, the session cookie and the security check before a service answers. */
class AgxplGetTest
{
   @Test
   void getAnswers405AndKeepsTheSessionCookie( ) throws Exception
   {
      HttpResponse<String> first = TestServer.get("agxpl_get?data");
      assertEquals(405, first.statusCode());
      // Only the name=value part before the first ';' is kept, so it can be sent back as a Cookie
      // header.
      String cookie = first.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
      assertTrue(cookie.startsWith("GX_SESSION_ID=") && cookie.length() > 20, cookie);
      HttpResponse<String> second = TestServer.get("agxpl_get?data", "Cookie", cookie);
      assertEquals(405, second.statusCode());
      // A request that already carries the session cookie gets no new Set-Cookie, so the session
      // is kept.
      assertTrue(second.headers().firstValue("Set-Cookie").isEmpty());
   }

   @Test
   void anObjectThatIsNotListedIsRefused( ) throws Exception
   {
      assertEquals("<Error>Security information not found</Error>", TestServer.post("data", "{\"ObjectName\":\"Nothing\"}"));
   }

   @Test
   void theSecurityObjectDecidesWithTheDecodedPostedValue( ) throws Exception
   {
      // The posted value is percent-decoded before the security object sees it: "%58X" arrives as
      // "XX", which salessecurity refuses.
      assertEquals("<Error>User not authorized</Error>", TestServer.post("data", "{\"ObjectName\":\"Sales\",\"RuntimeParameters\":[{\"Name\":\"Country\",\"Value\":\"%58X\"}]}"));
      assertEquals("XX", salessecurity.lastValue);
      // "U%59" decodes to "UY", which is allowed, and the records that come back start with that
      // country.
      String answer = TestServer.post("data", "{\"ObjectName\":\"Sales\",\"RuntimeParameters\":[{\"Name\":\"Country\",\"Value\":\"U%59\"}]}");
      assertEquals("UY", salessecurity.lastValue);
      assertTrue(answer.startsWith("<Recordset><Record><Country>UY</Country>"), answer);
   }

   @Test
   void aRuntimeParameterThatIsNotDeclaredIsRefused( ) throws Exception
   {
      // For Sales, an undeclared name gets the authorization error; Broken reports the unknown
      // parameter by its name instead.
      assertEquals("<Error>User not authorized</Error>", TestServer.post("data", "{\"ObjectName\":\"Sales\",\"RuntimeParameters\":[{\"Name\":\"City\",\"Value\":\"X\"}]}"));
      assertEquals("<Error>Unknown parameter: City</Error>", TestServer.post("data", "{\"ObjectName\":\"Broken\",\"RuntimeParameters\":[{\"Name\":\"City\",\"Value\":\"X\"}]}"));
   }

   @Test
   void withIntegratedSecurityOnTheSignInServiceRefusesAllButSecurityNone( ) throws Exception
   {
      // The setting is shared by all tests, so the finally block switches it back off for the
      // tests that follow.
      GXcfg.settings.setProperty("ENABLE_INTEGRATED_SECURITY", "true");
      try
      {
         assertTrue(TestServer.post("data", "{\"ObjectName\":\"Sales\"}").startsWith("<Error>Not signed in"));
         // With integrated security on, SalesByCountry in namespace demo still returns records
         // while Sales is refused as not signed in.
         assertTrue(TestServer.post("data", "{\"ApplicationNamespace\":\"demo\",\"ObjectName\":\"SalesByCountry\"}").startsWith("<Recordset>"));
      }
      finally
      {
         GXcfg.settings.setProperty("ENABLE_INTEGRATED_SECURITY", "false");
      }
   }
}
