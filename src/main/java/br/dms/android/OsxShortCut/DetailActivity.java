package br.dms.android.OsxShortCut;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The detail screen of the single-pane layout: a WebView on the page passed in EXTRA_URL.
 */
public class DetailActivity extends Activity {
	public static final String EXTRA_URL = "url";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView displayDetail = new WebView(this);
		setContentView(displayDetail);
		displayDetail.loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}
}
