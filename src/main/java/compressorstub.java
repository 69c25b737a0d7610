import com.google.common.collect.ImmutableList;
import com.google.javascript.jscomp.CommandLineRunner;
import com.google.javascript.jscomp.CompilationLevel;
import com.google.javascript.jscomp.CompilerOptions;
import com.google.javascript.jscomp.JSError;
import com.google.javascript.jscomp.Result;
import com.google.javascript.jscomp.SourceFile;
import com.yahoo.platform.yui.compressor.YUICompressor;

import java.io.PrintWriter;

/**
 * This class is a "facade" to use the Google Closure Compiler and the Yahoo YUI Compressor.
 * Each argument ending in .css or .js is compressed in place; exits with code 99 if any
 * JavaScript file fails to compile.
 */
public class compressorstub {	

    public static void main(String[] args)  throws Exception  {
		Boolean hasError	=	false;		
		if (args!=null)	{
			for(int i = 0; i < args.length; i++)				
			{
				// Only the text after the last dot counts, and it must equal "css" exactly, so
				// "a.min.css" matches but "A.CSS" and names without a dot are skipped.
				if((args[i].indexOf('.')>=0) && args[i].substring(args[i].lastIndexOf('.')+ 1).compareTo("css") == 0)	{	
					// Input and output are the same path, so the stylesheet is overwritten in
					// place; "--line-break 500" wraps output lines near column 500.
					String params [] = new String[7];
					params[0]="--charset";
					params[1]="utf-8";
					params[2]="--line-break";
					params[3]="500";
					params[4]= args[i];
					params[5]= "-o";
					params[6]= args[i];
					YUICompressor.main(params);					
				}
				else
				{
					if((args[i].indexOf('.')>=0) && args[i].substring(args[i].lastIndexOf('.')+ 1).compareTo("js") == 0)	{	
			    		com.google.javascript.jscomp.Compiler compiler = new com.google.javascript.jscomp.Compiler();
			    		
			    		CompilerOptions options = new CompilerOptions();
			    		// Simple mode is used here, Advanced mode can be used
			    		// to get a smaller output.
			    		CompilationLevel.SIMPLE_OPTIMIZATIONS.setOptionsForCompilationLevel(options);
			
			    		SourceFile input = SourceFile.fromFile(args[i]);
			
			    		Result result = compiler.compile(CommandLineRunner.getDefaultExterns(), ImmutableList.of(input), options);
			    	    // The file is rewritten only on success, so a script that fails to compile
			    	    // stays untouched on disk.
			    	    if (result.success)	{
			    	    		PrintWriter	pw = new	PrintWriter(args[i]);
			    	    		pw.println(compiler.toSource());
			    	    		pw.close();
			            	}
			            	else {
							JSError [] fails	=	result.errors;
							if (fails!=null) {
								for(int c=0;c<fails.length;c++) {
									System.out.println(fails[c].toString());
									}
								}
							// A failure does not stop the loop; the remaining files are still
							// processed and exit code 99 is raised only after all of them.
							hasError	=	true;
						}			    		
					}
				}
			}
		}
		if (hasError) {
			System.exit(99);
			}
	}
}
