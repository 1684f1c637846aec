/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * the status of an initialisation, which always completes.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
