/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * see BaseAdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
	public AdView(Context context) {
		super(context);
	}
}
