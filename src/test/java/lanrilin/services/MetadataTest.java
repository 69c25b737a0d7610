/*
 * Calls the private-folder readers directly on the test resources and checks what they return:
 * data provider and query definitions, object and dashboard lookups, the parsing of parameters,
 * and the XML round trip of the info types. Each reader returns its result through one-element
 * arrays, so every test allocates the result holder and reads index 0 after the call.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import lanrilin.services.metadata.gxpl_getdataproviderinfo;
import lanrilin.services.metadata.gxpl_getdashboardinfo;
import lanrilin.services.metadata.gxpl_getobjectinfo;
import lanrilin.services.metadata.gxpl_getqueryinfo;
import lanrilin.services.metadata.gxpl_readparameter;

import org.junit.jupiter.api.Test;

/** The readers of the private folder, and the parse rules of parameters and fields. */
class MetadataTest
{
   private static final ModelContext context = new ModelContext(MetadataTest.class);
   /**
    * The private folder is found through the classpath, so these tests read the same files the
    * test server uses.
    */
   private static final String folder = TestServer.class.getResource("/webroot/WEB-INF/private/").getPath();
   /**
    * One found flag is shared by a test's calls; each call overwrites it, so it is checked right
    * after the call it belongs to.
    */
   private final boolean[] found = new boolean[1];

   @Test
   void aDataProviderDefinitionHoldsItsParametersAndNestedOutput( )
   {
      Sdtgxpl_DataproviderInfo[] info = new Sdtgxpl_DataproviderInfo[1];
      new gxpl_getdataproviderinfo(-1, context).execute(folder, "Sales", info, found);
      assertTrue(found[0]);
      assertEquals("demo", info[0].gxTv_Sdtgxpl_DataproviderInfo_Namespace);
      assertEquals("Country", info[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters().item(1).getgxTv_Sdtgxpl_Parameter_Name());
      Sdtgxpl_SDTItem output = info[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt();
      assertTrue(output.getgxTv_Sdtgxpl_SDTItem_Iscollection() && ! output.getgxTv_Sdtgxpl_SDTItem_Issimpleitem());
      // Collections count from 1: item(1) is the only structure of the output, and item(5) is its
      // fifth field, the nested Lines collection.
      Sdtgxpl_SDTItem lines = output.getgxTv_Sdtgxpl_SDTItem_Structcol().item(1).getgxTv_Sdtgxpl_SDTStruct_Items().item(5);
      assertEquals("Lines", lines.getgxTv_Sdtgxpl_SDTItem_Name());
      assertTrue(lines.getgxTv_Sdtgxpl_SDTItem_Iscollection());
      assertEquals("Item", lines.getgxTv_Sdtgxpl_SDTItem_Structcol().item(1).getgxTv_Sdtgxpl_SDTStruct_Items().item(1).getgxTv_Sdtgxpl_SDTItem_Name());
      // A name with no definition file gives found false.
      new gxpl_getdataproviderinfo(-1, context).execute(folder, "Missing", info, found);
      assertFalse(found[0]);
   }

   @Test
   void aQueryKeepsItsOutputParameterAndTakesTheApplicationNamespace( )
   {
      Sdtgxpl_QueryInfo[] info = new Sdtgxpl_QueryInfo[1];
      // An empty panel means only the global definition file is looked for.
      new gxpl_getqueryinfo(-1, context).execute("demo", "", folder, "SalesByCountry", info, found);
      assertTrue(found[0]);
      assertEquals("demo", info[0].getgxTv_Sdtgxpl_QueryInfo_Namespace());
      // Both parameters of the query are kept, including its output parameter.
      assertEquals(2, info[0].getgxTv_Sdtgxpl_QueryInfo_Parameters().size());
   }

   @Test
   void structuredParametersAreCollectionsByTheirFieldOrTheirAttribute( )
   {
      // Collection="true" on the structured field makes a collection, whose value is "[]".
      assertParameter("<Parameter name=\"F\"><Field Name=\"Filter\" Collection=\"true\"><Field Name=\"A\" Type=\"C\"/><Field Name=\"B\" Type=\"I\"/></Field></Parameter>", "S", "[]", true);
      // The same result comes from collection="true" on the Parameter element.
      assertParameter("<Parameter name=\"F\" collection=\"true\"><Field Name=\"Filter\"><Field Name=\"A\" Type=\"C\"/><Field Name=\"B\" Type=\"I\"/></Field></Parameter>", "S", "[]", true);
      // With neither attribute, the structure is a single object with value "{}".
      assertParameter("<Parameter name=\"F\"><Field Name=\"Filter\"><Field Name=\"A\" Type=\"C\"/><Field Name=\"B\" Type=\"I\"/></Field></Parameter>", "S", "{}", false);
      // A simple field gives its own type and its Default as the value, and no structure name.
      assertParameter("<Parameter name=\"F\"><Field Name=\"F\" Type=\"I\" Default=\"5\"/></Parameter>", "I", "5", false);
   }

   private void assertParameter( String xml , String type , String value , boolean isCollection )
   {
      // A single read() puts the reader on the Parameter element, where gxpl_readparameter expects
      // to start.
      XMLReader reader = new XMLReader();
      reader.openFromString(xml);
      reader.read();
      Sdtgxpl_Parameter[] parameter = new Sdtgxpl_Parameter[1];
      new gxpl_readparameter(-1, context).execute(reader, parameter, new String[1]);
      assertEquals(type, parameter[0].getgxTv_Sdtgxpl_Parameter_Type());
      assertEquals(value, parameter[0].getgxTv_Sdtgxpl_Parameter_Value());
      assertEquals(isCollection, parameter[0].getgxTv_Sdtgxpl_Parameter_Iscollection());
      assertEquals(type.equals("S") ? "Filter" : "", parameter[0].gxTv_Sdtgxpl_Parameter_Structurename);
   }

   @Test
   void anObjectIsFoundByNameOrByItsAlternativeTypeAndId( )
   {
      Sdtgxpl_ObjectInfo[] info = new Sdtgxpl_ObjectInfo[1];
      // Found by plain name; having no security namespace of its own, it takes the application
      // namespace "app".
      new gxpl_getobjectinfo(-1, context).execute("app", "", folder, "SalesByCountry", "", "", info, found);
      assertTrue(found[0]);
      assertEquals("app", info[0].getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace());
      // An empty name with type Query and id SalesByCountry finds the same object.
      new gxpl_getobjectinfo(-1, context).execute("app", "", folder, "", "Query", "SalesByCountry", info, found);
      assertEquals("Table", info[0].getgxTv_Sdtgxpl_ObjectInfo_Outputtype());
      // The same id under the type DataProvider is not found, because the entry's Type is Query.
      new gxpl_getobjectinfo(-1, context).execute("app", "", folder, "", "DataProvider", "SalesByCountry", info, found);
      assertFalse(found[0]);
      // A folder without the objects file also reports not found.
      new gxpl_getobjectinfo(-1, context).execute("app", "", "/missing/", "Sales", "", "", info, found);
      assertFalse(found[0]);
   }

   @Test
   void aDashboardIsFoundByIdWithoutAName( )
   {
      Sdtgxpl_DashboardInfo[] info = new Sdtgxpl_DashboardInfo[1];
      // An empty name with id "7" selects the dashboard by its id; id "8" has no entry.
      new gxpl_getdashboardinfo(-1, context).execute("app", folder, "", "7", info, found);
      assertTrue(found[0]);
      assertEquals("Overview", info[0].getgxTv_Sdtgxpl_DashboardInfo_Name());
      new gxpl_getdashboardinfo(-1, context).execute("app", folder, "", "8", info, found);
      assertFalse(found[0]);
   }

   @Test
   void readxmlReadsWhatWritexmlWrites( )
   {
      Sdtgxpl_ObjectInfo object = new Sdtgxpl_ObjectInfo();
      // The ampersand checks that escaping survives writexml followed by readxml.
      object.setgxTv_Sdtgxpl_ObjectInfo_Name("Sales & Co");
      object.setgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace("demo");
      Sdtgxpl_ObjectInfo objectCopy = new Sdtgxpl_ObjectInfo();
      objectCopy.readxml(reader(writer -> object.writexml(writer, "", "")), "");
      assertEquals("Sales & Co", objectCopy.getgxTv_Sdtgxpl_ObjectInfo_Name());
      assertEquals("demo", objectCopy.getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace());
      Sdtgxpl_DashboardInfo dashboard = new Sdtgxpl_DashboardInfo();
      dashboard.setgxTv_Sdtgxpl_DashboardInfo_Id(42);
      dashboard.setgxTv_Sdtgxpl_DashboardInfo_Spec("<spec/>");
      Sdtgxpl_DashboardInfo dashboardCopy = new Sdtgxpl_DashboardInfo();
      // readxml returns 1 when it succeeds; 827 expects -1 when Id is not a number.
      assertEquals(1, dashboardCopy.readxml(reader(writer -> dashboard.writexml(writer, "", "")), ""));
      assertEquals(42, dashboardCopy.getgxTv_Sdtgxpl_DashboardInfo_Id());
      assertEquals("<spec/>", dashboardCopy.getgxTv_Sdtgxpl_DashboardInfo_Spec());
      XMLReader badId = new XMLReader();
      badId.openFromString("<gxpl_DashboardInfo><Id>x</Id><Name>N</Name></gxpl_DashboardInfo>");
      badId.read();
      assertEquals(-1, new Sdtgxpl_DashboardInfo().readxml(badId, ""));
   }

   private static XMLReader reader( java.util.function.Consumer<XMLWriter> write )
   {
      // Writes to a string, opens that string again for reading, and reads once so the reader sits
      // on the root element.
      XMLWriter writer = new XMLWriter();
      writer.openToString();
      write.accept(writer);
      XMLReader reader = new XMLReader();
      reader.openFromString(writer.getResultingString());
      reader.read();
      return reader;
   }
}
