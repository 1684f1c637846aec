/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * a banner is a plain labelled box, shown once it is loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
	private AdSize adSize;

	public BaseAdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFE0E0E0);
		setTextColor(0xFF424242);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
		setText("Publicité");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int hauteur = Math.round(adSize.getHeightDp(getContext()) * getResources().getDisplayMetrics().density);
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(hauteur, MeasureSpec.EXACTLY));
	}
}
