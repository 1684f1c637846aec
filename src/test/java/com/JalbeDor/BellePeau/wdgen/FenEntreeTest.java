package com.JalbeDor.BellePeau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FenEntreeTest {
	/**
	 * BTN_Lien ouvre l'adresse faite du préfixe masqué et du nom du package ; BTN_Entrer demande au
	 * composant une fenêtre au nom masqué, qu'il ne trouve pas : l'erreur est signalée, rien ne
	 * s'ouvre ni ne se ferme.
	 */
	@Test
	public void boutons() {
		Activity activite = Appli.demarrer();
		GWDFFEN_Entree fenetre = Appli.projet().mWD_FEN_Entree;
		fenetre.mWD_BTN_Lien.getVue().performClick();
		Intent lien = Appli.lancee();
		assertEquals(Intent.ACTION_VIEW, lien.getAction());
		assertEquals("31A7A48EA75844F360980877DB989161186B29CA0E3928E088D880BE007469B891C582104620415B895ED2CF1D7A3788com.JalbeDor.BellePeau", lien.getDataString());

		fenetre.mWD_BTN_Entrer.getVue().performClick();
		assertNull(Appli.lancee());
		assertFalse(activite.isFinishing());
		assertTrue(Appli.erreurs().contains("EC66F88F69C7EDF5C5C71ECB24B94FB401A0ECB6296858B9757CE9E6238CA8DD"));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
