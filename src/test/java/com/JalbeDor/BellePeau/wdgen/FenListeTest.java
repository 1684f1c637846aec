package com.JalbeDor.BellePeau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FenListeTest {
	/**
	 * FEN_Liste ouverte par son nom : barre d'action avec le titre et le bouton du menu ; le nom
	 * masqué du fichier laisse la liste vide et l'erreur est signalée ; les lignes ajoutées montrent
	 * leur titre et en toucher une appelle selectionLigne avec ses attributs.
	 */
	@Test
	public void liste() {
		Appli.demarrer();
		Activity activite = Appli.ouvrir("FEN_Liste");
		GWDFFEN_Liste fenetre = Appli.projet().mWD_FEN_Liste;
		ActionBar barre = activite.getActionBar();
		assertEquals(GWDPAvoirUneBellePeau.vWD_TitreApplication.getString(), barre.getTitle().toString());
		assertTrue((barre.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		ListView liste = (ListView) fenetre.mWD_ZR_Contenu.getVue();
		assertEquals(0, liste.getAdapter().getCount());
		assertTrue(Appli.erreurs().contains("DA2344E952922D05DF015381F97AAA917EEB438EF0BA15232C38BA4BCE6B97D0"));

		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(fenetre.mWD_ZR_Contenu, new WDObjet[] {new WDChaineU("1"), new WDChaineU("Boire de l'eau")});
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(fenetre.mWD_ZR_Contenu, new WDObjet[] {new WDChaineU("3"), new WDChaineU("Le soleil")});
		View ligne = liste.getAdapter().getView(1, null, liste);
		assertEquals("Le soleil", ((TextView) ligne.findViewWithTag(fenetre.mWD_ZR_Contenu.mWD_LIB_Titre)).getText().toString());

		ShadowLog.clear();
		liste.performItemClick(ligne, 1, 1);
		assertEquals("3", fenetre.mWD_ZR_Contenu.mWD_ATT_ID.getString());
		assertEquals("Le soleil", fenetre.mWD_ZR_Contenu.mWD_ATT_Titre.getString());
		// selectionLigne a demandé au composant la fenêtre au nom masqué.
		assertTrue(Appli.erreurs().contains("0A362FE49BBEFDE7E520971961FE411A22B150D72959434EC6BC03362E0381D4"));
	}

	/**
	 * La touche retour lance BTN_Annuler, qui demande Oui/Non : Non garde la liste, Oui ferme toute
	 * l'application.
	 */
	@Test
	public void annuler() {
		Activity entree = Appli.demarrer();
		Activity activite = Appli.ouvrir("FEN_Liste");
		Appli.repondre(false);
		activite.onBackPressed();
		assertFalse(activite.isFinishing());
		Appli.repondre(true);
		activite.onBackPressed();
		assertTrue(activite.isFinishing());
		assertTrue(entree.isFinishing());
	}
}
