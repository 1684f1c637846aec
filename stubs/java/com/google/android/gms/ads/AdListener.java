/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * the banner stand-in reports no event.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}

	public void onAdClicked() {
	}

	public void onAdClosed() {
	}

	public void onAdImpression() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
