/*
 * Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: a plain view
 * that shows a placeholder banner once loadAd is called. It fetches no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setText("Ad");
	}

	/** The placeholder has nothing running to pause. */
	public void pause() {
	}

	/** The placeholder has nothing running to resume. */
	public void resume() {
	}

	/** The placeholder holds nothing to release. */
	public void destroy() {
	}
}
