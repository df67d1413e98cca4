/*
 * Drives OsxShortCutActivity under Robolectric in portrait and landscape. Each test starts the
 * activity with setupActivity and finds the fragment's ListView by R.id.list. It then checks the
 * rendered rows and banner, or where a tap sends the chosen asset page. In portrait the page goes
 * to a started DetailActivity. In landscape it loads into the displayDetail WebView and no
 * activity starts.
 */
package br.dms.android.OsxShortCut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class OsxShortCutActivityTest {
	private static final String ASSET = "file:///android_asset/";
	/**
	 * Row texts in list order; ICONES holds the drawable expected at the same index.
	 */
	private static final String[] CATEGORIAS = {"Special Keys", "Delete Keys", "Screen Capture Keys", "Emergency Keys", "Other Shortcuts"};
	private static final int[] ICONES = {R.drawable.command_key, R.drawable.delete_key, R.drawable.enter, R.drawable.eject, R.drawable.capslock};

	@Test
	public void listaMostraAsCincoCategoriasComIconesEBanner() {
		OsxShortCutActivity activity = Robolectric.setupActivity(OsxShortCutActivity.class);
		// Runs pending main-looper work so the list has its child rows before they are counted and
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView lista = (ListView) activity.findViewById(R.id.list);

		assertEquals(CATEGORIAS.length, lista.getChildCount());
		for (int i = 0; i < CATEGORIAS.length; i++) {
			View linha = lista.getChildAt(i);
			TextView texto = (TextView) linha.findViewById(R.id.texto);
			assertEquals(CATEGORIAS[i], texto.getText().toString());
			// -1 is Color.WHITE as an int, the text colour every row must carry.
			assertEquals(-1, texto.getCurrentTextColor());
			// setMinimumHeight is only a floor that content can exceed, so height is checked with
			// >= rather than equality.
			assertTrue(linha.getHeight() >= 50);
			ImageView icone = (ImageView) linha.findViewById(R.id.icone);
			assertEquals(ICONES[i], shadowOf(icone.getDrawable()).getCreatedFromResId());
		}
		AdView banner = (AdView) activity.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// "Ad" is the text AdView.loadAd sets, so this shows loadAd was called on the banner.
		assertEquals("Ad", banner.getText().toString());
	}

	@Test
	public void toqueAbreODetalheNaPaginaDaCategoria() throws Exception {
		OsxShortCutActivity activity = Robolectric.setupActivity(OsxShortCutActivity.class);
		ListView lista = (ListView) activity.findViewById(R.id.list);

		// Row 2 is Screen Capture Keys; portrait has no detail pane, so the tap must start
		// DetailActivity instead of loading in place.
		shadowOf(lista).performItemClick(2);

		Intent proximo = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), proximo.getComponent().getClassName());
		DetailActivity detalhe = Robolectric.buildActivity(DetailActivity.class, proximo).setup().get();
		// DetailActivity makes the WebView its whole content view, so it is the first child of
		// android.R.id.content.
		WebView pagina = (WebView) ((ViewGroup) detalhe.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(ASSET + "www/ScreenCapture.html", shadowOf(pagina).getLastLoadedUrl());
		// Opening the asset shows the URL names a page that ships with the app; a missing file
		// throws and fails the test.
		detalhe.getAssets().open("www/ScreenCapture.html").close();
	}

	@Test
	@Config(qualifiers = "land")
	public void paisagemAbreUmMacNoPainelEOToqueCarregaAPagina() {
		OsxShortCutActivity activity = Robolectric.setupActivity(OsxShortCutActivity.class);
		WebView painel = (WebView) activity.findViewById(R.id.displayDetail);

		assertEquals(1, OsxSingleOn.getInstance().getFormato());
		// Before any tap the panel already shows a page; stripping the asset www/ prefix leaves a
		// file name that must be in getListaMacs.
		String mac = shadowOf(painel).getLastLoadedUrl().substring((ASSET + "www/").length());
		assertTrue(mac, Arrays.asList(OsxSingleOn.getInstance().getListaMacs()).contains(mac));

		shadowOf((ListView) activity.findViewById(R.id.list)).performItemClick(1);
		assertEquals(ASSET + "www/deletekeys.html", shadowOf(painel).getLastLoadedUrl());
		// In landscape the tap loads into the panel, so nothing is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
