/*
 * Splits a string on whitespace and turns each occurrence of a chosen character into a space
 * inside every resulting token.
 */
package br.dms.android.dmslibs;

import java.util.StringTokenizer;

public class EscondeNumeroFunc {
	public EscondeNumeroFunc()
	  {
	  }

	public String[] tokenizeString(String str, char convertePspc)
	  {
	    StringTokenizer st = new StringTokenizer(str);
	    String[] as = new String[st.countTokens()];
	    
	    for(int i=0; st.hasMoreTokens(); i++)
	    {
	      String tmp = st.nextElement().toString();
	      // Runs after splitting, so the spaces it adds stay within one array element instead of
	      // creating new tokens.
	      tmp = tmp.replace(convertePspc, ' ');
	      as[i] = tmp;
	    }
	    return as;
	  }
	
}
