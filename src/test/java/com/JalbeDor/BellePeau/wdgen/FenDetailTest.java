package com.JalbeDor.BellePeau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FenDetailTest {
	/**
	 * FEN_Detail ouverte par son nom avec ("3", "Un titre") : le titre, l'article en HTML, des liens,
	 * pages et ressources que ses procédures laissent passer ; le bouton gauche de la barre la ferme.
	 */
	@Test
	public void detail() {
		Appli.demarrer();
		Activity activite = Appli.ouvrir("FEN_Detail", new WDChaineU("3"), new WDChaineU("Un titre"));
		GWDFFEN_Detail fenetre = Appli.projet().mWD_FEN_Detail;
		assertEquals("Un titre", ((TextView) fenetre.mWD_LIB_Titre.getVue()).getText().toString());
		WebView html = (WebView) fenetre.mWD_HTM_Contenu.getVue();
		assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("même en hiver.<br>Renouvelez-la"));
		WebViewClient client = shadowOf(html).getWebViewClient();
		assertFalse(client.shouldOverrideUrlLoading(html, "https://example.org/"));
		assertNull(client.shouldInterceptRequest(html, "https://example.org/image.png"));

		assertFalse(activite.isFinishing());
		shadowOf(activite).clickMenuItem(android.R.id.home);
		assertTrue(activite.isFinishing());
	}

	/**
	 * Un Id sans fichier : le titre est montré, le contenu reste vide et l'erreur est signalée ; sans
	 * bouton d'annulation, la touche retour ferme la fenêtre.
	 */
	@Test
	public void articleAbsent() {
		Appli.demarrer();
		Activity activite = Appli.ouvrir("FEN_Detail", new WDChaineU("99"), new WDChaineU("Un titre"));
		GWDFFEN_Detail fenetre = Appli.projet().mWD_FEN_Detail;
		assertEquals("Un titre", ((TextView) fenetre.mWD_LIB_Titre.getVue()).getText().toString());
		assertEquals("", fenetre.mWD_HTM_Contenu.getValeur().getString());
		assertTrue(Appli.erreurs().contains(GWDPAvoirUneBellePeau.vWD_RepBDD.getString() + "99"));
		activite.onBackPressed();
		assertTrue(activite.isFinishing());
	}
}
