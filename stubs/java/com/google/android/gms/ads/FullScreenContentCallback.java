/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * a shown interstitial calls onAdShowedFullScreenContent, then onAdDismissedFullScreenContent.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdClicked() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdImpression() {
	}

	public void onAdShowedFullScreenContent() {
	}
}
