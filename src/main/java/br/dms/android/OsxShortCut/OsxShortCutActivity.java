package br.dms.android.OsxShortCut;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Launcher: adds the ListFragment to its container and shows each chosen page in the detail
 * pane beside the list (landscape layout) or on a DetailActivity.
 */
public class OsxShortCutActivity extends Activity implements ListFragment.OnURLSelectedListener {
	private WebView displayDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		displayDetail = findViewById(R.id.displayDetail);
		// Only the landscape layout has a displayDetail view, so formato 1 means two panes and 0
		// means one.
		OsxSingleOn.getInstance().setFormato(displayDetail != null ? 1 : 0);
		// After recreation the fragment manager restores the ListFragment itself; adding it again
		// would stack a second list.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.listContainer, new ListFragment()).commit();
		}
	}

	@Override
	public void onURLSelected(String Url) {
		// Url is relative to the assets folder, e.g. "www/deletekeys.html".
		String endereco = "file:///android_asset/" + Url;
		if (displayDetail != null) {
			displayDetail.loadUrl(endereco);
		} else {
			Intent detalhe = new Intent(this, DetailActivity.class);
			detalhe.putExtra(DetailActivity.EXTRA_URL, endereco);
			startActivity(detalhe);
		}
	}
}
