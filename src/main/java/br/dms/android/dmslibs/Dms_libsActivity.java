package br.dms.android.dmslibs;

import android.app.Activity;
import android.os.Bundle;

/**
 * onCreate sets no layout, so the activity shows an empty window.
 */
public class Dms_libsActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
