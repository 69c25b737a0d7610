// Stand-in for the query-viewer control, a renderer that can't be had here: it draws the records
// of the data service for its properties as an HTML table.
package queryviewer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Properties: ApplicationNamespace, Object, ObjectType, Type (output type) and Parameters (JSON). */
public final class QueryViewerControl
{
   private final Map<String, String> properties = new HashMap<>();

   public void setProperty( String name , String value )
   {
      properties.put(name, value);
   }

   private String property( String name )
   {
      return properties.getOrDefault(name, "");
   }

   /** The control's element and the script that posts its PostInfo to the data service and draws the answer. */
   public String render( String id )
   {
      JSONArray parameters = new JSONArray(property("Parameters").isEmpty() ? "[]" : property("Parameters"));
      for ( int i = 0; i < parameters.length(); i++ )
      {
         JSONObject parameter = parameters.getJSONObject(i);
         parameter.put("Value", URLEncoder.encode(parameter.optString("Value"), StandardCharsets.UTF_8));
      }
      JSONObject postInfo = new JSONObject().put("ApplicationNamespace", property("ApplicationNamespace"))
            .put("ObjectName", property("Object")).put("Alt_ObjectType", property("ObjectType")).put("RuntimeParameters", parameters);
      String outputType = property("Type").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
      return "<div id=\"" + id + "\" class=\"QueryViewer\" data-output-type=\"" + outputType + "\"></div>\n<script>\n"
            + "fetch('lanrilin.services.agxpl_get?data', {method: 'POST', body: new URLSearchParams({Data: "
            + JSONObject.quote(postInfo.toString()).replace("</", "<\\/") + "})})\n"
            + ".then(function (answer) { return answer.text(); }).then(function (text) {\n"
            + "  var box = document.getElementById('" + id + "'), doc = new DOMParser().parseFromString(text, 'text/xml');\n"
            + "  var error = doc.getElementsByTagName('Error')[0], records = doc.getElementsByTagName('Record');\n"
            + "  if (error) { box.textContent = error.textContent; return; }\n"
            + "  var table = box.appendChild(document.createElement('table')), head = table.insertRow();\n"
            + "  table.border = '1';\n"
            + "  for (var i = 0; i < records.length; i++) {\n"
            + "    var row = table.insertRow();\n"
            + "    for (var j = 0; j < records[i].children.length; j++) {\n"
            + "      if (i === 0) head.appendChild(document.createElement('th')).textContent = records[i].children[j].tagName;\n"
            + "      row.insertCell().textContent = records[i].children[j].textContent;\n"
            + "    }\n"
            + "  }\n"
            + "});\n</script>\n";
   }
}
