/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * this is its interstitial ad. A load always succeeds at once; showing one reports it shown, then
 * dismissed, at once.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		callback.onAdShowedFullScreenContent();
		callback.onAdDismissedFullScreenContent();
	}
}
