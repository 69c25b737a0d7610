/*
 * Each test posts a PostInfo JSON object as the form field Data through TestServer, mostly to
 * agxpl_get, and compares the XML or JSON answer with fixed text. The expected answers pin down
 * the sample records the server gives for Sales: UY Book 12.5 (qty 1, with two Lines items), AR
 * Pen 3, UY Book 2.5 (qty 3) and BR Ink 7. All tests share one server and one copied web root. The
 * two debug tests switch a mode on by creating a flag file there and delete it in finally, so the
 * other tests run without it in any order.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

/** The nine services of agxpl_get, and the debug files of agxpl_get_debug. */
class ServicesTest
{
   /**
    * The object is left unclosed so that each test can append further members and then the closing
    * brace.
    */
   private static final String SALES = "{\"ObjectName\":\"Sales\"";
   /**
    * The second record, which is expected unchanged both in the data answer and as a one-record
    * group of the pivot.
    */
   private static final String RECORD_AR = "<Record><Country>AR</Country><Product>Pen</Product><Total>3</Total><Qty>2</Qty></Record>";

   @Test
   void metadataListsTheSimpleOutputFields( ) throws Exception
   {
      // Only the four plain fields are listed with their type letters; the nested Lines collection
      // seen in the data answer is absent.
      assertEquals("<Metadata><Field Name=\"Country\" Type=\"C\"></Field><Field Name=\"Product\" Type=\"C\"></Field>"
            + "<Field Name=\"Total\" Type=\"R\"></Field><Field Name=\"Qty\" Type=\"I\"></Field></Metadata>", TestServer.post("metadata", SALES + "}"));
   }

   @Test
   void dataGivesTheRecordsWithTheirNestedCollection( ) throws Exception
   {
      String answer = TestServer.post("data", SALES + "}");
      // Each item of the nested collection gets its own Lines element inside its record.
      assertTrue(answer.startsWith("<Recordset><Record><Country>UY</Country><Product>Book</Product><Total>12.5</Total><Qty>1</Qty>"
            + "<Lines><Item>ISBN-1</Item></Lines><Lines><Item>ISBN-2</Item></Lines></Record>" + RECORD_AR), answer);
      // Splitting on the tag gives one piece more than there are records, so four records give
      // five pieces.
      assertEquals(4, answer.split("<Record>").length - 1);
   }

   @Test
   void aQueryRunsWithItsParametersAndTheApplicationNamespace( ) throws Exception
   {
      String query = "{\"ApplicationNamespace\":\"demo\",\"ObjectName\":\"SalesByCountry\"";
      // The parameter keeps only Uruguay, and the query adds its two totals, 12.5 + 2.5 = 15.0.
      assertEquals("<Recordset><Record><Country>UY</Country><Total>15.0</Total></Record></Recordset>",
            TestServer.post("data", query + ",\"RuntimeParameters\":[{\"Name\":\"Country\",\"Value\":\"UY\"}]}"));
      // No RuntimeParameters are posted here, so the parameter is listed with an empty value.
      assertEquals("<Parameters><Parameter Name=\"Country\" Type=\"C\" IsCollection=\"false\" Value=\"\"></Parameter></Parameters>",
            TestServer.post("queryparameters", query + "}"));
   }

   @Test
   void aDateParameterIsThatDayAtMidnight( ) throws Exception
   {
      String answer = TestServer.post("data", "{\"ObjectName\":\"SalesSince\",\"RuntimeParameters\":[{\"Name\":\"From\",\"Value\":\"2026-03-01\"}]}");
      // The third argument only prints the answer if the count is wrong.
      assertEquals(4, answer.split("<Record>").length - 1, answer);
   }

   @Test
   void attributeValuesAreDistinctAndAscendingByType( ) throws Exception
   {
      // UY occurs in two records but is listed once.
      assertEquals("<Values><Value>AR</Value><Value>BR</Value><Value>UY</Value></Values>", TestServer.post("attributevalues", SALES + ",\"DataField\":\"Country\"}"));
      // The order is numeric: as text, 12.5 would sort before 2.5.
      assertEquals("<Values><Value>2.5</Value><Value>3</Value><Value>7</Value><Value>12.5</Value></Values>", TestServer.post("attributevalues", SALES + ",\"DataField\":\"Total\"}"));
   }

   @Test
   void pageDataForTableGivesOnePageAndThePagesCount( ) throws Exception
   {
      String first = TestServer.post("pagedatafortable", SALES + ",\"PageNumber\":1,\"PageSize\":3}");
      String second = TestServer.post("pagedatafortable", SALES + ",\"PageNumber\":2,\"PageSize\":3}");
      // Four records with three per page give two pages, and four pieces from the split mean three
      // records on the first page.
      assertTrue(first.startsWith("<Recordset PageNumber=\"1\" PagesCount=\"2\">") && first.split("<Record>").length == 4, first);
      assertEquals("<Recordset PageNumber=\"2\" PagesCount=\"2\"><Record><Country>BR</Country><Product>Ink</Product><Total>7</Total><Qty>1</Qty></Record></Recordset>", second);
      // A page size of 0 counts as one single page, and a missing PageNumber is answered as page
      // 1.
      assertTrue(TestServer.post("pagedatafortable", SALES + ",\"PageSize\":0}").startsWith("<Recordset PageNumber=\"1\" PagesCount=\"1\">"));
   }

   @Test
   void pageDataForPivotTableSumsTheNumbersOfEachGroup( ) throws Exception
   {
      // The two UY Book records become one with Total 15.0 and Qty 1 + 3 = 4. The one-record
      // groups keep their totals as written (3, 7), and the groups come in the order they first
      // appear.
      assertEquals("<Recordset PageNumber=\"1\" PagesCount=\"1\"><Record><Country>UY</Country><Product>Book</Product><Total>15.0</Total><Qty>4</Qty></Record>"
            + RECORD_AR + "<Record><Country>BR</Country><Product>Ink</Product><Total>7</Total><Qty>1</Qty></Record></Recordset>",
            TestServer.post("pagedataforpivottable", SALES + "}"));
   }

   @Test
   void defaultOutputComesFromTheObjectInfo( ) throws Exception
   {
      assertEquals("<DefaultOutput OutputType=\"Chart\" ChartType=\"Bar\"></DefaultOutput>", TestServer.post("defaultoutput", SALES + "}"));
   }

   @Test
   void theRecordsetCacheKeyChangesWithAParameterValue( ) throws Exception
   {
      String uruguay = SALES + ",\"RuntimeParameters\":[{\"Name\":\"Country\",\"Value\":\"UY\"}]}";
      String key = TestServer.post("recordsetcachekey", uruguay);
      // 64 lowercase hex digits, that is 256 bits.
      assertTrue(key.matches("[0-9a-f]{64}"), key);
      // The same PostInfo must give the same key again.
      assertEquals(key, TestServer.post("recordsetcachekey", uruguay));
      // SALES does not contain UY, so the replacement changes only the parameter value.
      assertNotEquals(key, TestServer.post("recordsetcachekey", uruguay.replace("UY", "AR")));
   }

   @Test
   void dashboardSpecIsFoundByNameOrById( ) throws Exception
   {
      assertEquals("{\"Items\":[\"Sales\"]}", TestServer.post("dashboardspec", "{\"ObjectName\":\"Overview\"}"));
      // The same dashboard is reached by its id instead of its name.
      assertEquals("{\"Items\":[\"Sales\"]}", TestServer.post("dashboardspec", "{\"Alt_ObjectId\":\"7\"}"));
   }

   @Test
   void anObjectThatFailsAnswersAnError( ) throws Exception
   {
      // The exception's class and message are placed inside the Error element.
      assertEquals("<Error>Error running the object: java.lang.IllegalStateException: no sales today</Error>", TestServer.post("data", "{\"ObjectName\":\"Broken\"}"));
   }

   @Test
   void withDebugServicesTheAnswerIsSaved( ) throws Exception
   {
      // While this flag file exists, the debug servlet saves each answer as
      // static/<service>_<ObjectName>.xml.
      Path debugServices = Files.createFile(TestServer.root.resolve("static/gxpl_DebugServices"));
      try
      {
         // The body sent back must match the saved file exactly.
         assertEquals(TestServer.post("agxpl_get_debug", "data", SALES + "}").body(), Files.readString(TestServer.root.resolve("static/data_Sales.xml")));
      }
      finally
      {
         // Deleting the flag in finally keeps debug mode from leaking into tests that run later on
         // the shared root.
         Files.delete(debugServices);
      }
   }

   @Test
   void withSendDebugFilesTheSavedAnswerComesBack( ) throws Exception
   {
      // The content differs from the real four-field metadata, so a match proves the saved file
      // was sent instead of a computed answer.
      Files.writeString(TestServer.root.resolve("static/metadata_Sales.xml"), "<Metadata></Metadata>");
      Path sendDebugFiles = Files.createFile(TestServer.root.resolve("static/gxpl_SendDebugFiles"));
      try
      {
         assertEquals("<Metadata></Metadata>", TestServer.post("agxpl_get_debug", "metadata", SALES + "}").body());
      }
      finally
      {
         Files.delete(sendDebugFiles);
      }
   }
}
