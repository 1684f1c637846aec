/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * this is the interstitial load callback: onAdFailedToLoad on failure, onAdLoaded with the loaded
 * ad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public abstract void onAdFailedToLoad(LoadAdError loadAdError);

	public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
