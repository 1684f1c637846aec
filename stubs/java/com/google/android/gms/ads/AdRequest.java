/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
