/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * a shown interstitial calls e() (shown), then b() (dismissed).
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void a() {
	}

	public void b() {
	}

	public void d() {
	}

	public void e() {
	}
}
