package com.JalbeDor.BellePeau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuCoulissantTest {
	/**
	 * FI_Menu, ouvert par le bouton de la barre de FEN_Liste : BTN_Menu a la couleur de fond de la
	 * barre et ferme le menu ; BTN_Lien3 le ferme et ouvre l'adresse ; BTN_Quitter le ferme et
	 * demande : Non garde l'application, Oui la ferme.
	 */
	@Test
	public void menu() {
		Appli.demarrer();
		Activity activite = Appli.ouvrir("FEN_Liste");
		GWDFIFI_Menu menu = Appli.projet().getFiMenu();
		View panneau = Appli.projet().mWD_FEN_Liste.mWD_FEN_Liste_LeftSliding.getVue();
		assertEquals(panneau.getResources().getDisplayMetrics().widthPixels * 90 / 100, panneau.getLayoutParams().width);
		assertEquals(0xFFED8908, ((ColorDrawable) menu.mWD_BTN_Menu.getVue().getBackground()).getColor());

		ouvrir(activite, panneau);
		menu.mWD_BTN_Menu.getVue().performClick();
		assertEquals(View.GONE, panneau.getVisibility());

		ouvrir(activite, panneau);
		menu.mWD_BTN_Lien3.getVue().performClick();
		assertEquals(View.GONE, panneau.getVisibility());
		Intent lien = Appli.lancee();
		assertEquals(Intent.ACTION_VIEW, lien.getAction());
		assertEquals("762A11DAD40F178425C661C33ECC5AB61728E02790C56B4352C27A4440E604187CEEFA1A59B250A12D7B811A8D5F44BFcom.JalbeDor.BellePeau", lien.getDataString());

		ouvrir(activite, panneau);
		Appli.repondre(false);
		menu.mWD_BTN_Quitter.getVue().performClick();
		assertEquals(View.GONE, panneau.getVisibility());
		assertFalse(activite.isFinishing());
		Appli.repondre(true);
		menu.mWD_BTN_Quitter.getVue().performClick();
		assertTrue(activite.isFinishing());
	}

	private static void ouvrir(Activity activite, View panneau) {
		shadowOf(activite).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, panneau.getVisibility());
	}
}
