/*
 * Holds one request's fields: the application namespace, the object name, the parent panel, two
 * alternate object fields, the runtime parameters, the page number and page size, and a data
 * field. Each setter stores one value and clears sdtIsNull. initialize sets every text to "", both
 * numbers to 0 and the runtime parameters to a new empty collection, and it sets sdtIsNull to 1.
 * The no-argument constructor supplies remote handle -1 and a ModelContext of its own.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * The request that the query-viewer control posts as the form field Data (JSON): the object,
 * where it is shown, its runtime parameters and what the paging and value services read.
 */
public final class Sdtgxpl_PostInfo extends GxUserType
{
   /**
    * Passes remote handle -1 and a ModelContext created for this class to the main constructor.
    */
   public Sdtgxpl_PostInfo( )
   {
      this( -1, new ModelContext( Sdtgxpl_PostInfo.class ) );
   }

   public Sdtgxpl_PostInfo( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_PostInfo");
   }

   public String getgxTv_Sdtgxpl_PostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_PostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Applicationnamespace( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Applicationnamespace = value ;
   }

   public String getgxTv_Sdtgxpl_PostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_PostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Objectname( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Objectname = value ;
   }

   public String getgxTv_Sdtgxpl_PostInfo_Parentpanel( )
   {
      return gxTv_Sdtgxpl_PostInfo_Parentpanel ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Parentpanel( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Parentpanel = value ;
   }

   public String getgxTv_Sdtgxpl_PostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_PostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Alt_objecttype( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_PostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_PostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Alt_objectid( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Alt_objectid = value ;
   }

   /**
    * Returns the collection itself, so adding to it changes this request. The setter below
    * replaces the whole collection instead.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_PostInfo_Runtimeparameters( )
   {
      return gxTv_Sdtgxpl_PostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Runtimeparameters = value ;
   }

   /**
    * 0 after initialize. When passed to gxpl_Functions.RecordsToXml, a page number of 0 or less
    * means all records are written and no PageNumber or PagesCount attribute is added.
    */
   public int getgxTv_Sdtgxpl_PostInfo_Pagenumber( )
   {
      return gxTv_Sdtgxpl_PostInfo_Pagenumber ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Pagenumber( int value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Pagenumber = value ;
   }

   /**
    * When passed to RecordsToXml with a positive page number, a size of 0 gives PagesCount 1 and
    * no slicing. With 25 records, size 10 and page 3, PagesCount is (25+10-1)/10 = 3 and the page
    * holds records 21 to min(25,30) = 25.
    */
   public int getgxTv_Sdtgxpl_PostInfo_Pagesize( )
   {
      return gxTv_Sdtgxpl_PostInfo_Pagesize ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Pagesize( int value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Pagesize = value ;
   }

   public String getgxTv_Sdtgxpl_PostInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_PostInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Datafield( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_PostInfo_Datafield = value ;
   }

   /**
    * Puts every field back to its empty value, so a reused object carries nothing over from an
    * earlier request.
    */
   public void initialize( )
   {
      gxTv_Sdtgxpl_PostInfo_Applicationnamespace = "" ;
      gxTv_Sdtgxpl_PostInfo_Objectname = "" ;
      gxTv_Sdtgxpl_PostInfo_Parentpanel = "" ;
      gxTv_Sdtgxpl_PostInfo_Alt_objecttype = "" ;
      gxTv_Sdtgxpl_PostInfo_Alt_objectid = "" ;
      // A new collection on each reset, so parameters from a previous request are dropped rather
      // than cleared one by one.
      gxTv_Sdtgxpl_PostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices") ;
      gxTv_Sdtgxpl_PostInfo_Pagenumber = 0 ;
      gxTv_Sdtgxpl_PostInfo_Pagesize = 0 ;
      gxTv_Sdtgxpl_PostInfo_Datafield = "" ;
      sdtIsNull = 1 ;
   }

   /**
    * 1 after initialize and 0 after any setter has run.
    */
   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_PostInfo_Applicationnamespace ;
   protected String gxTv_Sdtgxpl_PostInfo_Objectname ;
   protected String gxTv_Sdtgxpl_PostInfo_Parentpanel ;
   protected String gxTv_Sdtgxpl_PostInfo_Alt_objecttype ;
   protected String gxTv_Sdtgxpl_PostInfo_Alt_objectid ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_PostInfo_Runtimeparameters ;
   protected int gxTv_Sdtgxpl_PostInfo_Pagenumber ;
   protected int gxTv_Sdtgxpl_PostInfo_Pagesize ;
   protected String gxTv_Sdtgxpl_PostInfo_Datafield ;
}
