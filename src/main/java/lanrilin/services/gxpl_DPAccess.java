/*
 * Runs a named class's "execute" method by reflection and turns its result into a generic tree of
 * structs and items. ExecuteDataprovider and ExecuteSecurityObject both go through ExecuteClass.
 * ExecuteClass resolves the class, falling back to a "_impl" class, and opens a connection handle
 * for the call. It builds the arguments from string-valued typed parameters through GetParameters
 * and parseParameter, invokes the method, and releases the handle in a finally block. The last
 * argument is a one-element holder array that the invoked method fills, and ExecuteClass returns
 * that holder. For data providers, SdtToGenericSdt then walks the result recursively, guided by a
 * definition tree, and reads each field through a getter name derived from the class and item
 * names.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXGeospatial;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.db.Namespace;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class gxpl_DPAccess 
{	
	
	/**
	 * Scans all public methods, inherited ones included, and returns the first whose name matches
	 * exactly. Parameter types are not compared, so overloads are not told apart; throws a plain
	 * Exception when nothing matches.
	 */
	public static Method GetMethod(String MethodName, Class dataClass) throws Exception
	{
		Method method = null;
		java.lang.reflect.Method[] methods = dataClass.getMethods();
		boolean found = false;
		int i = 0;
		while (!found && i < methods.length)
		{
			if (methods[i].getName().equals(MethodName))
			{
				found = true;
			}
			else
			{
				i = i + 1;
			}
		}
		if (found)
		{
			method = methods[i];
		}
		else
		{
			throw new Exception("Method not found");
		}
		return method;
	}

	/**
	 * Converts one string value into the object a parameter expects, chosen by the one-letter type
	 * code. S values are structured types filled from JSON; I, R, C, B, D, T, G and P are scalars,
	 * or GXSimpleCollection instances when isCollection is set. An unrecognised code falls through
	 * to the final return and yields the raw string.
	 */
	private Object parseParameter(String pkg, String Parmtype, String value, boolean isCollection, Class pCls, Type parameterizedTp) throws Exception
	{
		Object parm = null;
		if (Parmtype.equals("S"))
		{
			if (isCollection)
			{
				try
				{
					// The element class of a struct collection is read from the generic parameter
					// type, so parameterizedTp must be a ParameterizedType here.
					Class pRef = (Class) ((ParameterizedType) parameterizedTp).getActualTypeArguments()[0];
					Constructor cons = GXBaseCollection.class.getConstructor(Class.class, String.class,String.class);
					// Drops the package, its dot and three more characters from the element class
					// name; e.g. pkg "lanrilin.services" (17 chars) with element
					// "lanrilin.services.SdtFoo" gives substring(21) = "Foo".
					String pkgParm = pRef.getName().substring(pkg.length() + 4);
					
					GXBaseCollection col = (GXBaseCollection)cons.newInstance(pRef, pkgParm, "");
					col.fromJSonString(value);
					parm = col;
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			else
			{
				try
				{
					// A single struct is built with its public no-arg constructor and then filled
					// by its own fromJSonString method.
					Constructor c = pCls.getConstructor();
					Object o = c.newInstance();
					pCls.getMethod("fromJSonString", String.class).invoke(o, value);
					parm = o;
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return parm;
		}
		else
		{
			if (isCollection)
			{
				if (Parmtype.equals("I"))
				{
					// Integer collections use Number as the element type, so a concrete integer
					// width is not fixed here.
					GXSimpleCollection col = new GXSimpleCollection(Number.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("R"))
				{
					GXSimpleCollection col = new GXSimpleCollection(BigDecimal.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("C"))
				{
					GXSimpleCollection col = new GXSimpleCollection(String.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("B"))
				{
					GXSimpleCollection col = new GXSimpleCollection(Boolean.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("D"))
				{
					GXSimpleCollection col = new GXSimpleCollection(Date.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("T"))
				{
					// Datetime collections use the same Date element type as date collections.
					GXSimpleCollection col = new GXSimpleCollection(Date.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("G"))
				{
					GXSimpleCollection col = new GXSimpleCollection(UUID.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
				else if (Parmtype.equals("P"))
				{
					GXSimpleCollection col = new GXSimpleCollection(GXGeospatial.class, "internal", "");
					col.fromJSonString(value);
					return col;
				}
			}
			else
			{
				if (Parmtype.equals("I"))
				{
					// Only the parameter's class name picks the integer width; names not listed,
					// such as boxed classes whose getName includes the package, end in the final
					// Integer branch.
					if (pCls.getName().toLowerCase().equals("short"))
					{
						return Short.valueOf(value);
					}
					else
					if (pCls.getName().toLowerCase().equals("integer"))
					{
						return Integer.valueOf(value);
					}
					else
					if (pCls.getName().toLowerCase().equals("int"))
					{
						return Integer.valueOf(value);
					}
					else
					if (pCls.getName().toLowerCase().equals("long"))
					{
						return Long.valueOf(value);
					}
					else
					if (pCls.getName().toLowerCase().equals("byte"))
					{
						return Byte.valueOf(value);
					}
					else
					{
						return Integer.valueOf(value);
					}
				}
				else if (Parmtype.equals("R"))
				{
					// BigDecimal built from the string keeps the decimal digits exactly as
					// written.
					return new BigDecimal(value);
				}
				else if (Parmtype.equals("C"))
				{
					return value;
				}
				else if (Parmtype.equals("B"))
				{
					// parseBoolean gives true only for "true" in any letter case; every other
					// string, including empty, gives false.
					return  Boolean.parseBoolean(value);
				}
				else if (Parmtype.equals("D"))
				{
					// An empty string stands for an unset date and maps to the GeneXus null date
					// rather than failing the parse.
					if (value.equals("")){
						return GXutil.nullDate();
					}
					else {
						Calendar d = Calendar.getInstance();
						// clear() resets all fields, so the result has zero time of day and no
						// milliseconds left over from getInstance(). Characters 0-3 are the year,
						// 5-6 the month and 8-9 the day. The month has one subtracted because
						// Calendar months start at 0.
						d.clear();
						d.set(Integer.parseInt(value.substring(0,4)), Integer.parseInt(value.substring(5,7))-1, Integer.parseInt(value.substring(8,10)));
						return d.getTime();						
					}
				}
				else if (Parmtype.equals("T"))
				{
					if (value.equals("")){
						return GXutil.nullDate();
					}
					else {
		
						// Fixed character positions are read: hour at 11-12, minute at 14-15,
						// second at 17-19 exclusive, milliseconds at 20-22. Any value shorter than
						// 23 characters throws StringIndexOutOfBoundsException.
						Calendar d = Calendar.getInstance();
						int year = Integer.parseInt(value.substring(0,4));
						int month = Integer.parseInt(value.substring(5,7));
						int day = Integer.parseInt(value.substring(8,10));
						int hour = Integer.parseInt(value.substring(11,13));
						int minute = Integer.parseInt(value.substring(14,16));
						int second = Integer.parseInt(value.substring(17,19));
						int milis = Integer.parseInt(value.substring(20,23));
						d.set(year, month-1, day, hour, minute, second);
						// Milliseconds go in a separate set call because the six-argument set
						// stops at seconds.
						d.set(Calendar.MILLISECOND, milis);
						return d.getTime();
						
					}
				}
				else if (Parmtype.equals("G"))
				{
					// A malformed UUID string makes fromString throw IllegalArgumentException,
					// which propagates to the caller.
					return UUID.fromString(value);
				}
				else if (Parmtype.equals("P"))
				{
					// Geography values are passed to the GXGeospatial string constructor as
					// received.
					return new GXGeospatial(value);
				}
			}
		}

		return value;
	}
	
		
	/**
	 * Input parameters map by position to the method's declared parameter types. The collection is
	 * 1-based and the array 0-based, so parameter i fills slot i-1. The last slot is always the
	 * output holder. Its size is the declared parameter count when notExecutingSecurity is true,
	 * otherwise the input count plus one.
	 */
	private Object[] GetParameters(Method dataProviderMethod, String packageName, boolean isCol, GXBaseCollection<Sdtgxpl_Parameter> parametersCollection, boolean notExecutingSecurity) throws Exception
	{
		Class[] dpClss = dataProviderMethod.getParameterTypes();
		Type[] parmClassGen = dataProviderMethod.getGenericParameterTypes();
		int arityDp = notExecutingSecurity ? dpClss.length : parametersCollection.size() + 1; //parametersCollection count + extra param for out
		Sdtgxpl_Parameter parametersIn;
		Object[] parameters = new Object[arityDp];
		for(int i = 1; i <= parametersCollection.size(); i ++)
		{
			parametersIn = parametersCollection.item(i);
			parameters[i-1] = parseParameter(packageName, parametersIn.gxTv_Sdtgxpl_Parameter_Type, parametersIn.gxTv_Sdtgxpl_Parameter_Value, parametersIn.gxTv_Sdtgxpl_Parameter_Iscollection, dpClss[i-1], parmClassGen[i-1]);
		}
	
		if (isCol) //grid
		{
			// For collection output, the callee receives an empty one-element GXBaseCollection
			// array and places its result in element 0.
			parameters[arityDp-1] = new GXBaseCollection[1];
		} 
		else  //single
		{
			// The method's last declared parameter is an array type, and its component type name
			// decides what kind of holder CreateReturnParameter builds.
			parameters[arityDp-1] = CreateReturnParameter(dpClss[arityDp-1].getComponentType().getName());
		}
		return parameters;
	}
	
	/**
	 * Returns a one-element array for the callee to write into: a primitive array for primitive
	 * names, otherwise an array of the loaded class holding one new instance. Class-loading
	 * failures are rethrown as ClassNotFoundException carrying the name.
	 */
	private Object CreateReturnParameter(String parmOutClsName) throws ClassNotFoundException, 
			NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException 
	{				
		Object parmOut = null;
		Class parmOutCls = null;
		switch (parmOutClsName)
		{
			case "boolean" :
				parmOut = new boolean[1];
				break;
			case "int" :
				parmOut = new int[1];
				break;				
			case "double" :
				parmOut = new double[1];
				break;
			case "float" :
				parmOut = new float[1];
				break;
			case "char" :
				parmOut = new char[1];
				break;
			case "long" :
				parmOut = new long[1];
				break;
			case "byte" :
				parmOut = new byte[1];
				break;
			case "short" :
				parmOut = new short[1];
				break;
			default :
				Object instance = null;
				parmOutCls = null;
				parmOut = null;
				try
				{
					parmOutCls = GetObjectClass("", parmOutClsName);
				}
				catch (Exception e)
				{
					throw new ClassNotFoundException(parmOutClsName, e);
				}
				
				try 
				{
					// Classes without a usable no-arg constructor are built through a constructor
					// taking an int, given -1.
					instance = parmOutCls.newInstance();
				}
				catch (Exception e)
				{
					Constructor<?> cons = parmOutCls.getConstructor(new Class[] {int.class});
					instance = cons.newInstance(new Object[] {-1});
				}
				
				// The array's element type is the instance's runtime class, so Array.set in the
				// next step always matches the element type.
				parmOut = java.lang.reflect.Array.newInstance(instance.getClass(), 1);
				java.lang.reflect.Array.set(parmOut, 0, instance);
				break;			
		}
		return parmOut;
	}
				
	private Class GetObjectClass(String packageName, String dpName) throws Exception
	{
		// A package of "default" in any letter case, or a blank one, means the class name is used
		// unqualified.
		if (packageName.toLowerCase().equals("default") || packageName.trim().equals(""))
		{
			return Class.forName(dpName);
		}
		else
		{
			return Class.forName(packageName + "." + dpName);
		}
	}

	
	public Sdtgxpl_SDTStructCol ExecuteDataprovider(Sdtgxpl_DataproviderInfo dataProviderDefinition, GXBaseCollection<Sdtgxpl_Parameter> Gx_Parameters) throws Exception
	{
		try
		{
			boolean notExecutingSecurity = true;
			
			String packageName = dataProviderDefinition.gxTv_Sdtgxpl_DataproviderInfo_Namespace;
			String dpName = dataProviderDefinition.gxTv_Sdtgxpl_DataproviderInfo_Name;
			// The output is treated as a collection if either the provider itself or its output
			// definition is flagged as one.
			boolean isCol = dataProviderDefinition.gxTv_Sdtgxpl_DataproviderInfo_Iscollection || dataProviderDefinition.gxTv_Sdtgxpl_DataproviderInfo_Outputsdt.gxTv_Sdtgxpl_SDTItem_Iscollection;
			//Invokes data provider by reflection and gets output data			
			Object output = ExecuteClass(packageName, dpName, isCol, Gx_Parameters, notExecutingSecurity);
			
			// The first struct in the output definition describes every element converted below.
			Sdtgxpl_SDTStruct SdtColDef = dataProviderDefinition.gxTv_Sdtgxpl_DataproviderInfo_Outputsdt.gxTv_Sdtgxpl_SDTItem_Structcol.item(1);
			Sdtgxpl_SDTStructCol SdtColOutput = new Sdtgxpl_SDTStructCol();
			SdtColOutput.gxTv_Sdtgxpl_SDTStructCol_Sdtstructs = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices");	
			Sdtgxpl_SDTStruct outputItem;
			if (isCol) //grid
			{
				// Element 0 of the holder array is what the data provider wrote into its output
				// parameter.
				SdtColToGenericSdtCol(((Object[])output)[0], SdtColOutput, SdtColDef);				
			} 
			else //single
			{
				outputItem = SdtToGenericSdt(((Object[]) output)[0], SdtColDef);
				SdtColOutput.gxTv_Sdtgxpl_SDTStructCol_Sdtstructs.add(outputItem, 0);
			}
			return SdtColOutput;
		}
		catch(Exception e)
		{			
			throw e;
		}	
	}
	
	/**
	 * Returns the boolean the security object wrote into its output holder. Any exception
	 * anywhere, including a failed cast, yields false instead of propagating.
	 */
	public boolean ExecuteSecurityObject(String securityObject, String namespace, GXBaseCollection<Sdtgxpl_Parameter> parametersCollection) throws Exception
	{
		try
		{
			boolean out = false;
			
			//Invokes the security object by reflection and gets its boolean result
			Object output = ExecuteClass(namespace, securityObject, out, parametersCollection, out);
			
			return ((boolean[])output)[0];
		}
		catch(Exception e)
		{			
			return false;
		}	
	}
	
	/**
	 * Lowercases the class name before lookup, so the loaded class must have an all-lowercase
	 * name.
	 */
	private Object ExecuteClass(String packageName, String className, boolean isCol, GXBaseCollection<Sdtgxpl_Parameter> parametersCollection, boolean notExecutingSecurity) throws Exception
	{
		int handle = -1;
		try
		{
			className = className.toLowerCase();
			Class dpCls = null;
			Constructor cons = null;
			Method executeMethod = null;
			dpCls = GetObjectClass(packageName, className);
			Class[] argsConstructor = new Class[] { int.class };
			try 
			{
				// If the class lacks an int constructor or an "execute" method, the same lookup is
				// retried on the class named with an "_impl" suffix.
				cons = dpCls.getConstructor(argsConstructor);		
				executeMethod = GetMethod("execute", dpCls);	
			}
			catch (Exception e) 
			{
				Class dpimplCls = GetObjectClass(packageName,className + "_impl");
				cons = dpimplCls.getConstructor(argsConstructor);		
				executeMethod = GetMethod("execute", dpimplCls);	
			}	
			gxpl_ClientcfgHelper CfgHelper = new gxpl_ClientcfgHelper();
			String dpAppNamespace = CfgHelper.GetApplicationNamespace();
			// The handle comes from user information created under the application namespace read
			// from client configuration. The class's int constructor receives it, and the finally
			// block disconnects it on success or failure, with -1 if the failure came before it
			// was assigned.
			handle = Application.getConnectionManager().createUserInformation(Namespace.getNamespace(dpAppNamespace)).getHandle();
			Object instance = cons.newInstance(new Object[] { handle });
			
			Object[] parameters = GetParameters(executeMethod, packageName, isCol, parametersCollection, notExecutingSecurity);			
			
			executeMethod.invoke(instance, parameters);			
			// After invoke, the last argument is the holder the callee filled, which both public
			// entry points read at index 0.
			return parameters[parameters.length-1];
		}
		catch(Exception e)
		{			
			throw e;
		}
		finally
		{
			Application.getConnectionManager().disconnect(handle);
		}
	}
	
	/**
	 * Converts every item of a GeneXus collection with the same definition and appends each result
	 * to the output struct list; items are read 1-based up to the reported count.
	 */
	private void SdtColToGenericSdtCol(Object outputCol, Sdtgxpl_SDTStructCol OutputCollection, Sdtgxpl_SDTStruct SdtDefinition) throws Exception
	{
		int iterations = GetCount(outputCol);
		Sdtgxpl_SDTStruct OutputSdt;
		Object outColGx;
		for (int i = 1; i <= iterations; i += 1)
		{
			outColGx = GetItem(outputCol, i);
			OutputSdt = SdtToGenericSdt(outColGx, SdtDefinition);
			OutputCollection.gxTv_Sdtgxpl_SDTStructCol_Sdtstructs.add(OutputSdt, 0);
		}
	}
	
	private int GetCount(Object collection) throws Exception
	{
		Integer rtn = 0;
		try
		{
			// getItemCount is found by reflection and its result cast to Integer, so the
			// collection class must expose that method.
			rtn = (Integer)collection.getClass().getMethod("getItemCount", new Class[0]).invoke(collection, 
			new Object[0]);
		}
		catch (Exception e)
		{
			throw e;
		}
		return rtn;
	}
	
	/**
	 * Reads item(index) by reflection; any reflection failure is swallowed and null is returned.
	 */
	private Object GetItem(Object collection, int index)
	{
		Class[] argsGetItem = new Class[] { int.class };
		Object[] argsGetItemVal = new Object[] { index };
		Object rtn = null;
		try
		{
			rtn = collection.getClass().getMethod("item", argsGetItem).invoke(collection, 
			argsGetItemVal);
		}
		catch (Exception e)
		{}
		return rtn;
	}
	
	/**
	 * Builds one generic struct from an object, one item for each definition item and in
	 * definition order. Simple non-collection items become a single string; simple collections
	 * become lists of strings. Struct collections and single structs are converted recursively
	 * using the first struct of the item's nested definition.
	 */
	private Sdtgxpl_SDTStruct SdtToGenericSdt(Object Sdt, Sdtgxpl_SDTStruct SdtDef) throws Exception
	{
		Sdtgxpl_SDTStruct SdtOutput = new Sdtgxpl_SDTStruct();
		SdtOutput.gxTv_Sdtgxpl_SDTStruct_Items = new GXBaseCollection<Sdtgxpl_SDTItem>(Sdtgxpl_SDTItem.class, "gxpl_SDTItem", "QueryViewerServices");
		Sdtgxpl_SDTItem SdtDefItem, SdtItem;
		for (int i = 1; i <= SdtDef.gxTv_Sdtgxpl_SDTStruct_Items.size(); i++)
		{
			SdtDefItem = SdtDef.gxTv_Sdtgxpl_SDTStruct_Items.item(i);
			String itemName = SdtDefItem.gxTv_Sdtgxpl_SDTItem_Name;
			// Array class names are reduced to their element class name before deriving getter
			// names.
			String className = FixClassName(Sdt.getClass().getName()); 
			
			Method getter = null;
			try 
			{
				// getDeclaredMethod looks only at methods declared on the object's own class; a
				// missing getter ends the conversion with the exception.
				getter = Sdt.getClass().getDeclaredMethod(GetGetMethodName(className, itemName));				
			} 
			catch (Exception e)
			{
				throw e;
			}
			
			String TypeColumn = SdtDefItem.gxTv_Sdtgxpl_SDTItem_Type;
			SdtItem = new Sdtgxpl_SDTItem();
			SdtItem.gxTv_Sdtgxpl_SDTItem_Name = itemName;
			if (SdtDefItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem & !SdtDefItem.gxTv_Sdtgxpl_SDTItem_Iscollection)
			{
				Object item = null;
				try 
				{				
					// A failing getter leaves the value null, which is still passed to ValueToStr.
					item = getter.invoke(Sdt);		
				} 
				catch (Exception e) 
				{
					
				}
				
				SdtItem.gxTv_Sdtgxpl_SDTItem_Type = TypeColumn;
				SdtItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem = true;
				SdtItem.gxTv_Sdtgxpl_SDTItem_Iscollection = false;
				SdtItem.gxTv_Sdtgxpl_SDTItem_Simplecol = new GXSimpleCollection(String.class, "internal", "");	
				SdtItem.gxTv_Sdtgxpl_SDTItem_Simplecol.add(gxpl_Functions.ValueToStr(item,TypeColumn, false), 0);	
			}
			else
			{
				if (SdtDefItem.gxTv_Sdtgxpl_SDTItem_Iscollection)
				{
					SdtItem.gxTv_Sdtgxpl_SDTItem_Iscollection = true;
					if (SdtDefItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem)
					{
						SdtItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem = true;
						SdtItem.gxTv_Sdtgxpl_SDTItem_Type = TypeColumn;
						SdtItem.gxTv_Sdtgxpl_SDTItem_Simplecol = new GXSimpleCollection(String.class, "internal", "");
					}
					else
					{
						SdtItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem = false;
						SdtItem.gxTv_Sdtgxpl_SDTItem_Structcol = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices");
					}
					
					Object itemOrigin = null;
					try
					{
						itemOrigin = getter.invoke(Sdt);
					} 
					catch (Exception e) 
					{
						
					}
					
					// Collection values, simple or struct, are read as GXSimpleCollection and
					// iterated from index 1.
					GXSimpleCollection itemOriginCol = (GXSimpleCollection)itemOrigin;
					Object outColGx;
					Sdtgxpl_SDTStruct OutputSdt;
					for (int i2 = 1; i2 <= itemOriginCol.size(); i2 += 1)
					{
						outColGx = itemOriginCol.item(i2);
																	
						if (SdtDefItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem)
						{
							SdtItem.gxTv_Sdtgxpl_SDTItem_Simplecol.add(gxpl_Functions.ValueToStr(outColGx,TypeColumn, false), 0);								 
						}
						else
						{
							OutputSdt = SdtToGenericSdt(outColGx, SdtDefItem.gxTv_Sdtgxpl_SDTItem_Structcol.item(1));
							SdtItem.gxTv_Sdtgxpl_SDTItem_Structcol.add(OutputSdt, 0);
						}
					}
				}
				else //Struct
				{
					Object item = null;
					try 
					{				 
						item = getter.invoke(Sdt);		
					} 
					catch (Exception e) 
					{				
					}
										
					SdtItem.gxTv_Sdtgxpl_SDTItem_Issimpleitem = false;
					SdtItem.gxTv_Sdtgxpl_SDTItem_Iscollection = false;
					// Nested structs are converted before the item's struct list is created, and
					// then added as its single entry.
					Sdtgxpl_SDTStruct OutputSdt = SdtToGenericSdt(item, SdtDefItem.gxTv_Sdtgxpl_SDTItem_Structcol.item(1));
					SdtItem.gxTv_Sdtgxpl_SDTItem_Structcol = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices");
					SdtItem.gxTv_Sdtgxpl_SDTItem_Structcol.add(OutputSdt, 0);
				}
			}
			SdtOutput.gxTv_Sdtgxpl_SDTStruct_Items.add(SdtItem, 0);
			
		}
		return SdtOutput;
	}
	
	private String GetGetMethodName(String className, String gxProp)
	{				
		// Example: class "lanrilin.services.SdtOrder" with item "CUSTOMERNAME" gives
		// "getgxTv_SdtOrder_Customername". The first letter is uppercased and the rest lowercased.
		return "getgxTv_" + GetClassWithoutPackage(className) + "_" + gxProp.substring(0,1).toUpperCase() + gxProp.substring(1,gxProp.length()).toLowerCase();		
	}
	
	private String FixClassName(String className)
	{
		String rtnName = "";	
		//Strips the array descriptor "[L...;" from the class name
		if (className.substring(0, 2).equals("[L") && className.substring(className.length()-1, className.length()).equals(";"))
		{
			rtnName = className.substring(2, className.length()-1);			
		}
		else
		{
			rtnName = className;
		}
		return rtnName;	
	}
	
	private String GetClassWithoutPackage(String className) 
	{
		// Names without a dot are already unqualified; otherwise everything after the last dot is
		// kept.
		if (className.indexOf(".") == -1)
		{
			return className;
		}
		else 
		{
			return className.substring(className.lastIndexOf(".") + 1);
		}
	}
	
}
