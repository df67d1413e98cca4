/*
 * Runs the launcher activity under Robolectric and prints a text picture of it. It prints the
 * title, each list row, whether the banner is visible, then the detail page reached by tapping the
 * first row. Nothing is asserted; all output goes to standard out.
 */
package br.dms.android.OsxShortCut;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen shows:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		OsxShortCutActivity activity = Robolectric.setupActivity(OsxShortCutActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + activity.getTitle());
		ListView lista = (ListView) activity.findViewById(R.id.list);
		for (int i = 0; i < lista.getChildCount(); i++) {
			System.out.println("  row " + i + ": " + ((TextView) lista.getChildAt(i).findViewById(R.id.texto)).getText());
		}
		AdView banner = (AdView) activity.findViewById(R.id.adView);
		System.out.println("  banner: " + (banner.getVisibility() == View.VISIBLE ? "loaded, shows \"" + banner.getText() + "\"" : "hidden"));

		shadowOf(lista).performItemClick(0);
		// In the default portrait configuration the tap starts DetailActivity, so the next started
		// intent carries the asset URL in EXTRA_URL.
		String url = shadowOf(activity).getNextStartedActivity().getStringExtra(DetailActivity.EXTRA_URL);
		System.out.println("== tapped row 0, detail screen shows " + url);
		String pagina = func.loadDataFromAsset(activity, url.substring("file:///android_asset/".length()));
		// Keeps the text from <body> on, turns each tag into a space and collapses padded line
		// breaks so only the page's words print.
		System.out.println(pagina.substring(pagina.indexOf("<body>")).replaceAll("<[^>]+>", " ").replaceAll("\\s*\n\\s*", "\n").trim());
	}
}
