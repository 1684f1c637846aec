/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * called when the initialisation completes.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus initializationStatus);
}
