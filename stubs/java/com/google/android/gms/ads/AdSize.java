/*
 * Stand-in for the ad library (Google Mobile Ads), which cannot be had here: only the members the
 * ad component calls. No ad is fetched;
 * a size gives the banner height for the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	/**
	 * Bannière à la taille de l'écran : 90 dp de haut au-delà de 720 dp de hauteur d'écran, 50 dp
	 * jusque-là, 32 dp jusqu'à 400 dp.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	int getHeightDp(Context context) {
		int hauteurEcran = context.getResources().getConfiguration().screenHeightDp;
		return hauteurEcran > 720 ? 90 : hauteurEcran > 400 ? 50 : 32;
	}
}
