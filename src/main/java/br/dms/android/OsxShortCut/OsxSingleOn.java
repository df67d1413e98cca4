/*
 * Holds app-wide state in a single lazily created instance: the list of sixteen Mac page names
 * used for random picks, the layout format and a flag for whether an interstitial ad was shown.
 */
package br.dms.android.OsxShortCut;

public class OsxSingleOn {
	private static OsxSingleOn instance;
	private String[] listaMacs = new String[16];

	private boolean mostrouAdInter = false;
	private int formato = 0;
	
	public static OsxSingleOn getInstance(){
        if(instance == null) {
            //  Only allow one instance to be created
            instance = new OsxSingleOn();
        }
        return instance;
  }
	
	
	  private OsxSingleOn() {
		  // Empty first entry makes carregaHtmlMac see the list as unfilled and load every name.
		  listaMacs[0]="";
		  
		  carregaHtmlMac();
	  }
	  public int getFormato(){return formato;}
	  public void setFormato(int setformato){
		  formato=setformato;
	  }
	  private void carregaHtmlMac(){
		  if (listaMacs[0].equalsIgnoreCase("")){
			  listaMacs[0]="mac-AppleIIc.xhtml";
			  listaMacs[1]="mac-AppleIIGS.xhtml";
			  listaMacs[2]="mac-AppleIII.xhtml";
			  listaMacs[3]="mac-AppleIIPlus.xhtml";
			  listaMacs[4]="mac-AppleLisa.xhtml";
			  listaMacs[5]="mac-iBookG3.xhtml";
			  listaMacs[6]="mac-iBookG4.xhtml";
			  listaMacs[7]="mac-Macintosh.xhtml";
			  listaMacs[8]="mac-MacintoshIIx.xhtml";
			  listaMacs[9]="macs_a1.html";
			  listaMacs[10]="macs_eMac.html";
			  listaMacs[11]="macs_g4_cube.html";
			  listaMacs[12]="macs_iMac27.html";
			  listaMacs[13]="macs-iMacG3.html";
			  listaMacs[14]="macs-iMacG4.html";
			  listaMacs[15]="macs-iMacG5.html";
			  
			  }  
	  }
	  
	  /**
	   * Returns the array itself, so any change by a caller is seen by every user of the instance.
	   */
	  public String[] getListaMacs(){return listaMacs;}
	
	  public boolean getMostrouAdInter(){
		 return mostrouAdInter; 
	  }
	  
	  /**
	   * One-way flag: there is no setter back to false.
	   */
	  public void setMostrouAdInter(){
		 mostrouAdInter=true;
	  }
}
