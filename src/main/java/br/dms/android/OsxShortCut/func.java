/*
 * Static helpers for reading text from a file path or an asset, listing an asset folder and
 * picking a random array entry.
 */
package br.dms.android.OsxShortCut;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import br.dms.android.dmslibs.DmsLibs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class func {
	public static String readFileAsString(Context context,String filePath) throws java.io.IOException{
        Log.v("dire:",String.valueOf(System.getProperty("user.directory")));
		// readLine strips line endings, so the lines are joined with no newline between them.
		BufferedReader reader = new BufferedReader(new FileReader (filePath));
        String         line = null;
        String results = "";
        while( ( line = reader.readLine() ) != null ) {
            results += line;
        }
        reader.close();
        return results;
    }
	
	  /**
	   * Returns a copy of the names in the asset folder, or null when listing fails; level only
	   * appears in the log.
	   */
	  public static String[] Assets_retorna(Context c,String dir,int level) {
		  String[] arrStr = null;
		  AssetManager am = c.getAssets();
		  Log.v("x","enter displayFiles("+dir+")");
	         try {
	 	         String[] list = am.list(dir);
	 	         Log.v("x","L"+level+": list:"+ Arrays.asList(list));
	        	 arrStr=Arrays.copyOf(list, list.length);
	         } catch (IOException e) {
	 	       Log.v("x","List error: can't list" + dir);
		    }
		return arrStr;
	  }
	
	public static String loadDataFromAsset(Context contexto,String nomeArquivo) {
	    String json="";
	    try
	    {
	        InputStream json_stream=contexto.getAssets().open(nomeArquivo);
	        // The whole asset is read with one read call into a buffer sized by available() and
	        // decoded with the default charset; on IOException the empty string is returned.
	        int size = json_stream.available();
	        byte[] buffer = new byte[size];
	        json_stream.read(buffer);
	        json_stream.close();
	        json = new String(buffer);

	    } catch (IOException e) {
	    }
	    return json;
	}

	public static String SorteiaMac(String[] arrayString) {

		int numero;
		
	   // Bounds are 0 and length-1, so every index can be chosen; an empty array gives a bound of
	   // zero, which Random.nextInt rejects with IllegalArgumentException.
	   numero=DmsLibs.sorteia(0,arrayString.length-1);
	   return arrayString[numero];
	   
	}
	
} //termina classe
