/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * this is its interstitial ad, under the obfuscated name the component calls. A load always
 * succeeds at once; showing one reports it shown, then dismissed, at once.
 */
package r0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
	private FullScreenContentCallback callback;

	public static void e(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
		loadCallback.b(new a_2());
	}

	public void f(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void i(Activity activity) {
		callback.e();
		callback.b();
	}
}
