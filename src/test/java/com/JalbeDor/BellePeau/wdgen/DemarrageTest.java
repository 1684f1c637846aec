/*
 * Starts the application twice through Appli.demarrer: once with the default phone configuration
 * and once with tablet qualifiers. Each run checks the project globals set at startup and the
 * layout of FEN_Entree. verifierAgencement turns the expected dp values into pixels with the
 * screen density and compares them with the button's FrameLayout parameters. It also checks that
 * only the layout's own ad container received the banner.
 */
package com.JalbeDor.BellePeau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.JalbeDor.BellePeau.R;
import com.google.android.gms.ads.AdView;
import com.syvitec.composant_android.wdgen.GWDPComposant_Android;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Le lanceur démarre le projet et son composant, copie les articles et ouvre FEN_Entrée dans
 * l'agencement de l'appareil.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
	@Test
	public void telephone() {
		Activity activite = Appli.demarrer();
		GWDFFEN_Entree fenetre = Appli.projet().mWD_FEN_Entree;
		// demarrer returns the activity the launcher actually started, so this checks that startup
		// lands on FEN_Entree.
		assertTrue(activite instanceof GWDFFEN_Entree.WDActiviteFenetre);
		assertFalse(GWDPAvoirUneBellePeau.vWD_EstTablette.getBoolean());
		assertEquals(1, GWDPAvoirUneBellePeau.vWD_gNumeroAgencement.getInt());
		// The data directory is the files directory with a trailing slash appended.
		assertEquals(activite.getFilesDir().getAbsolutePath() + "/", GWDPAvoirUneBellePeau.vWD_RepBDD.getString());
		// Only the 11-character prefix is compared, so the rest of the banner id is not pinned
		// here.
		assertEquals("ca-app-pub-", GWDPComposant_Android.vWD_MonIdPubBanniere.getString().substring(0, 11));
		// Both files must already exist in the files directory right after startup.
		assertTrue(new File(activite.getFilesDir(), "Liste").exists());
		assertTrue(new File(activite.getFilesDir(), "16").exists());
		// Sans barre de titre, sur le fond ACCEUIL.
		assertNull(activite.getActionBar());
		// Checks that the background was built from that drawable resource, not just that a
		// background exists.
		assertEquals(R.drawable.acceuil_20, shadowOf(fenetre.getVue().getBackground()).getCreatedFromResId());
		// Phone layout: Pub50 is shown with a 50 dp banner and Pub90 is hidden.
		verifierAgencement(fenetre, 42, 199, 315, 159, fenetre.mWD_NATIF_Pub50, fenetre.mWD_NATIF_Pub90, 50);
	}

	@Test
	@Config(qualifiers = "sw600dp-h960dp")
	public void tablette() {
		Appli.demarrer();
		GWDFFEN_Entree fenetre = Appli.projet().mWD_FEN_Entree;
		assertTrue(GWDPAvoirUneBellePeau.vWD_EstTablette.getBoolean());
		assertEquals(2, GWDPAvoirUneBellePeau.vWD_gNumeroAgencement.getInt());
		verifierAgencement(fenetre, 89, 256, 496, 278, fenetre.mWD_NATIF_Pub90, fenetre.mWD_NATIF_Pub50, 90);
	}

	/**
	 * BTN_Entrer à sa place (en dp) ; la bannière, haute comme l'écran le veut, dans le conteneur
	 * visible de l'agencement, l'autre caché.
	 */
	private static void verifierAgencement(GWDFFEN_Entree fenetre, int x, int y, int largeur, int hauteur, WDChamp visible, WDChamp cache, int hauteurBanniere) {
		View bouton = fenetre.mWD_BTN_Entrer.getVue();
		float densite = bouton.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) bouton.getLayoutParams();
		// Expected pixels are Math.round(dp × density); at density 1.5, x 42 gives 63 and height
		// 159 gives Math.round(238.5) = 239.
		assertEquals(Math.round(x * densite), place.leftMargin);
		assertEquals(Math.round(y * densite), place.topMargin);
		assertEquals(Math.round(largeur * densite), place.width);
		assertEquals(Math.round(hauteur * densite), place.height);
		assertEquals(View.VISIBLE, visible.getVue().getVisibility());
		View banniere = ((ViewGroup) visible.getVue()).getChildAt(0);
		assertTrue(banniere instanceof AdView);
		// The measured height is only set after the layout pass that setup() triggers.
		assertEquals(Math.round(hauteurBanniere * densite), banniere.getMeasuredHeight());
		assertEquals(View.GONE, cache.getVue().getVisibility());
		// The hidden container must be empty, so the banner is added to one container only.
		assertEquals(0, ((ViewGroup) cache.getVue()).getChildCount());
	}
}
