/*
 * Answers the pagedataforpivottable request by grouping the records returned from gxpl_runobject.
 * For each record, its simple, non-collection items form a row, and the first values of its
 * non-numeric items, in order, form the group key. The first row with a key becomes that group,
 * and the numeric items of later rows with the same key are added into it as BigDecimal. Groups
 * keep the order in which their keys first appeared, and RecordsToXml pages them with the posted
 * page number (at least 1) and page size. A non-empty response from the run is sent instead.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The records grouped by their non-numeric fields, with the numeric fields (I, R) summed, then
 * paged as pagedatafortable does. Only the simple fields of a record take part.
 */
public final class gxpl_getpagedataforpivottable extends GXProcedure
{
   public gxpl_getpagedataforpivottable( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 )
   {
      gxpl_getpagedataforpivottable.this.staticFolder = aP0;
      gxpl_getpagedataforpivottable.this.privateFolder = aP1;
      gxpl_getpagedataforpivottable.this.postInfoJson = aP2;
      gxpl_getpagedataforpivottable.this.readFromDisk = aP3;
      gxpl_getpagedataforpivottable.this.saveToDisk = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "pagedataforpivottable", true, readFromDisk, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         records = recordsHolder[0].getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs() ;
         for ( int r = 1 ; r <= records.size() ; r++ )
         {
            items = records.item(r).getgxTv_Sdtgxpl_SDTStruct_Items() ;
            // A fresh row and key are made for each record, so nothing from the previous record
            // carries over.
            row = new Sdtgxpl_SDTStruct() ;
            key = new ArrayList<String>() ;
            for ( int i = 1 ; i <= items.size() ; i++ )
            {
               if ( items.item(i).getgxTv_Sdtgxpl_SDTItem_Issimpleitem() && ! items.item(i).getgxTv_Sdtgxpl_SDTItem_Iscollection() )
               {
                  // The row holds the record's simple items in the record's order, and the summing
                  // loop below matches on these positions.
                  row.getgxTv_Sdtgxpl_SDTStruct_Items().add(items.item(i), 0);
                  if ( ! gxpl_Functions.IsNumeric(items.item(i).getgxTv_Sdtgxpl_SDTItem_Type()) )
                  {
                     // ArrayList equality compares element by element, so two records keyed [UY,
                     // Cars] fall into the same group, while [UY] and [UY, Cars] do not.
                     key.add(items.item(i).getgxTv_Sdtgxpl_SDTItem_Simplecol().item(1));
                  }
               }
            }
            // putIfAbsent returns null for a new key and stores this row as the group; for a key
            // already seen it returns the existing group and leaves the map unchanged.
            group = groups.putIfAbsent(key, row) ;
            // The loop runs only when the key was already seen. Items are matched by position i,
            // so every record sharing a key must have its simple items in the same order.
            for ( int i = 1 ; ( group != null ) && ( i <= row.getgxTv_Sdtgxpl_SDTStruct_Items().size() ) ; i++ )
            {
               if ( gxpl_Functions.IsNumeric(row.getgxTv_Sdtgxpl_SDTStruct_Items().item(i).getgxTv_Sdtgxpl_SDTItem_Type()) )
               {
                  sum = group.getgxTv_Sdtgxpl_SDTStruct_Items().item(i).getgxTv_Sdtgxpl_SDTItem_Simplecol() ;
                  // Example: a group value of '10.5' and a row value of '2' give a total of 12.5,
                  // kept as an exact decimal.
                  total = new BigDecimal(sum.item(1)).add(new BigDecimal(row.getgxTv_Sdtgxpl_SDTStruct_Items().item(i).getgxTv_Sdtgxpl_SDTItem_Simplecol().item(1))) ;
                  // The group's single value is replaced by removing item 1 and adding the total,
                  // and toPlainString avoids exponent form, so 1E+3 is written as 1000.
                  sum.removeItem(1);
                  sum.add(total.toPlainString(), 0);
               }
            }
         }
         // LinkedHashMap iterates in insertion order, so each group appears where its first record
         // came.
         for ( Sdtgxpl_SDTStruct groupRow : groups.values() )
         {
            pivotRecords.add(groupRow, 0);
         }
         // Math.max turns a page number of 0 or below into page 1, while the page size is passed
         // as posted.
         response = gxpl_Functions.RecordsToXml(pivotRecords, Math.max(1, postInfoHolder[0].getgxTv_Sdtgxpl_PostInfo_Pagenumber()), postInfoHolder[0].getgxTv_Sdtgxpl_PostInfo_Pagesize()) ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      new gxpl_sendresponse(remoteHandle, context).execute( response, saveToDisk, staticFolder, "pagedataforpivottable", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Name(), "xml" );
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      response = "" ;
      postInfoHolder = new Sdtgxpl_PostInfo[1] ;
      objectInfoHolder = new Sdtgxpl_ObjectInfo[1] ;
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      parametersHolder = new GXBaseCollection[1] ;
      recordsHolder = new Sdtgxpl_SDTStructCol[1] ;
      responseHolder = new String [1] ;
      // Created on each run, so groups from an earlier call never mix into this one.
      groups = new LinkedHashMap<ArrayList<String>, Sdtgxpl_SDTStruct>() ;
      pivotRecords = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices", remoteHandle) ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String response ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private Sdtgxpl_SDTStructCol[] recordsHolder ;
   private String[] responseHolder ;
   private BigDecimal total ;
   private ArrayList<String> key ;
   private Sdtgxpl_SDTStruct row ;
   private Sdtgxpl_SDTStruct group ;
   private GXSimpleCollection<String> sum ;
   private LinkedHashMap<ArrayList<String>, Sdtgxpl_SDTStruct> groups ;
   private GXBaseCollection<Sdtgxpl_SDTStruct> records ;
   private GXBaseCollection<Sdtgxpl_SDTStruct> pivotRecords ;
   private GXBaseCollection<Sdtgxpl_SDTItem> items ;
}
