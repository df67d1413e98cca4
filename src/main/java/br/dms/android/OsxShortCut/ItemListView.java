package br.dms.android.OsxShortCut;

/**
 * One row of the category list: its text, icon, asset page, text colour and row height.
 */
public class ItemListView {
	private String texto;
	private int iconeRid;
	private String url;
	/**
	 * cor goes straight to setTextColor as an ARGB int, and altura to setMinimumHeight, in pixels.
	 */
	private int cor;
	private int altura;

	public ItemListView(String texto, int iconeRid, String url, int cor, int altura) {
		this.texto = texto;
		this.iconeRid = iconeRid;
		this.url = url;
		this.cor = cor;
		this.altura = altura;
	}

	public String getTexto() {return texto;}
	public int getIconeRid() {return iconeRid;}
	public String getUrl() {return url;}
	public int getCor() {return cor;}
	public int getAltura() {return altura;}
}
