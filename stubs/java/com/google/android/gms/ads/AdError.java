/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * the type of a failure, which the stand-in never reports.
 */
package com.google.android.gms.ads;

public class AdError {
}
