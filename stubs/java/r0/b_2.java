/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * this is the interstitial load callback, under the obfuscated name the component calls: a() on
 * failure, b() with the loaded ad.
 */
package r0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
	public abstract void a(LoadAdError loadAdError);

	public abstract void b(a_2 interstitialAd);
}
