/*
 * Runs the generated application under Robolectric and checks rules its screens rely on. Four
 * tests start it with Appli.demarrer and reach windows and fields through the project singleton;
 * champHTML and lignesDeZoneRepetee instead build the bare subclasses declared at the end and
 * create their views from the application context.
 */
package fr.pcsoft.wdjava.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.JalbeDor.BellePeau.R;
import com.JalbeDor.BellePeau.wdgen.Appli;
import com.JalbeDor.BellePeau.wdgen.GWDFFEN_Entree;
import com.JalbeDor.BellePeau.wdgen.GWDPAvoirUneBellePeau;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Règles sur lesquelles reposent les écrans : images par chemin, couleurs, agencement, fenêtres par
 * nom, réponses du champ HTML, valeurs des lignes de zone répétée, question fermée sans réponse.
 */
@RunWith(RobolectricTestRunner.class)
public class ReglesAffichageTest {
	@Test
	public void imagesEtCouleurs() {
		Appli.demarrer();
		WDProjet projet = WDProjet.getProjetPrincipal();
		// Dernier élément du chemin, sans casse, sans @dpi, avec son suffixe ?...
		assertEquals(R.drawable.material_design_blue_break_pict_24_selector, projet.getIdImage("C:\\Autre\\Material Design Blue_Break_Pict@dpi160.png?E2_4O"));
		// Only the last path element counts and case is ignored: iOS_ZR_Arrow.png maps to
		// ios_zr_arrow_26.
		assertEquals(R.drawable.ios_zr_arrow_26, projet.getIdImage("/ailleurs/iOS_ZR_Arrow.png"));
		// Without its ?E2_4O suffix the same name finds nothing, so the suffix is part of the key.
		assertEquals(0, projet.getIdImage("Material Design Blue_Break_Pict.png"));
		assertEquals(0, projet.getIdImage("Inconnue.png"));
		GWDFFEN_Entree entree = GWDPAvoirUneBellePeau.getInstance().mWD_FEN_Entree;
		Button entrer = (Button) ((WDChamp) entree.get("BTN_Entrer")).getVue();
		// Index 0 of getCompoundDrawables is the left drawable, which must come from the
		// boutton_19 resource.
		assertEquals(R.drawable.boutton_19, shadowOf(entrer.getCompoundDrawables()[0]).getCreatedFromResId());
		// Rouge dans l'octet faible ; une couleur négative ne change rien.
		assertEquals(0xFF2196F3, WDChamp.couleur(15963681));
		WDChamp lien = (WDChamp) entree.get("BTN_Lien");
		// The field starts with no background; the property given as the text 15963681 must give
		// the same colour.
		assertNull(lien.getVue().getBackground());
		lien.setProp(EWDPropriete.PROP_COULEURFOND, new WDChaineU("15963681"));
		assertEquals(0xFF2196F3, ((ColorDrawable) lien.getVue().getBackground()).getColor());
		// -1 is negative, so the earlier colour stays.
		lien.setCouleurFond(-1);
		assertEquals(0xFF2196F3, ((ColorDrawable) lien.getVue().getBackground()).getColor());
	}

	@Test
	@Config(qualifiers = "sw720dp")
	public void agencementGrandeTablette() {
		Appli.demarrer();
		GWDFFEN_Entree entree = GWDPAvoirUneBellePeau.getInstance().mWD_FEN_Entree;
		assertEquals(1, entree.getIndexAgencement());
		assertEquals(View.VISIBLE, ((WDChamp) entree.get("NATIF_Pub90")).getVue().getVisibility());
	}

	/**
	 * Une fenêtre s'ouvre par son nom exact ; celle qui n'est pas ouverte, ou plus, est une erreur.
	 */
	@Test
	public void fenetresParNom() {
		Appli.demarrer();
		// A wrong case, as in fen_liste, counts as a wrong name; each failing name must appear in
		// the error text.
		for (String nom : new String[] {"FEN_Inconnue", "fen_liste", "FEN_Entree"}) {
			try {
				WDAPIFenetre.ouvre(nom);
				fail(nom);
			} catch (WDErreurNonFatale e) {
				assertTrue(e.getMessage().contains(nom));
			}
		}
		// FEN_Detail is opened with two parameters; its accessor works while it is open and, once
		// finished, fails naming it.
		Activity detail = Appli.ouvrir("FEN_Detail", new WDChaineU("1"), new WDChaineU("T"));
		assertNotNull(GWDPAvoirUneBellePeau.getInstance().getFenDetail());
		detail.finish();
		try {
			GWDPAvoirUneBellePeau.getInstance().getFenDetail();
			fail();
		} catch (WDErreurNonFatale e) {
			assertTrue(e.getMessage().contains("FEN_Detail"));
		}
	}

	/**
	 * Les procédures du champ HTML décident, avec le champ pour MoiMême : un refus arrête le lien ou
	 * la ressource ; un nom de procédure qui n'existe pas est une erreur.
	 */
	@Test
	public void champHTML() {
		Html champ = new Html();
		WebView vue = (WebView) champ.creerVue(RuntimeEnvironment.getApplication());
		// The client comes from the shadow, so the test calls its hooks directly as the WebView
		// would.
		WebViewClient client = shadowOf(vue).getWebViewClient();
		champ.setCallbackPCodeClicLienHTML("fWD_oui");
		champ.setCallbackPCodeChangementPage("fWD_non");
		champ.setCallbackPCodeChargementRessourceHTML("fWD_non");
		// true stops the link, since the page-change procedure refuses; a non-null response
		// likewise answers the refused resource in place of loading it.
		assertTrue(client.shouldOverrideUrlLoading(vue, "https://example.org/"));
		assertNotNull(client.shouldInterceptRequest(vue, "https://example.org/a.png"));
		// fWD_oui ran with the field as MoiMeme, and the context is reset once the call returns.
		assertSame(champ, champ.moiMeme);
		assertNull(WDContexte.getMoiMeme());
		// An unknown name is only detected when the link is followed, not when it is set.
		champ.setCallbackPCodeChangementPage("fWD_absente");
		try {
			client.shouldOverrideUrlLoading(vue, "https://example.org/");
			fail();
		} catch (WDErreurNonFatale e) {
			assertTrue(e.getMessage().contains("fWD_absente"));
		}
	}

	/**
	 * Une ligne garde les valeurs reçues ; sans ligne courante, un attribut est vide.
	 */
	@Test
	public void lignesDeZoneRepetee() {
		Zone zone = new Zone();
		Attribut id = new Attribut();
		Attribut titre = new Attribut();
		Libelle libelle = new Libelle();
		titre.setChampAssocie(libelle);
		titre.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		zone.ajouterAttributZR(id);
		zone.ajouterAttributZR(titre);
		zone.ajouterChamp("LIB", libelle);
		WDChaineU source = new WDChaineU("Avant");
		zone.ajouterLigne(new WDObjet[] {new WDChaineU("7"), source});
		// The source changes after the row is added; the row must keep Avant.
		source.setValeur("Après");
		// No row is current yet, so the attribute reads empty.
		assertEquals("", titre.getString());
		ListView liste = (ListView) zone.creerVue(RuntimeEnvironment.getApplication());
		// The adapter builds row 0, whose label view is found by the label itself as tag.
		View ligne = liste.getAdapter().getView(0, null, liste);
		assertEquals("Avant", ((TextView) ligne.findViewWithTag(libelle)).getText().toString());
		// Clicking row 0 makes it current, so both attributes read its values.
		liste.performItemClick(ligne, 0, 0);
		assertEquals("7", id.getString());
		assertEquals("Avant", titre.getString());
	}

	/**
	 * Fermer la question sans répondre vaut Non.
	 */
	@Test
	public void questionFermee() {
		Appli.demarrer();
		// The cancel is queued on the main looper before ouiNon is called, so it runs while the
		// question is showing.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().cancel());
		assertFalse(WDAPIDialogue.ouiNon("?").getBoolean());
	}

	static class Html extends WDChampHTML {
		WDObjet moiMeme;

		public WDObjet fWD_oui(WDObjet url) {
			moiMeme = WDContexte.getMoiMeme();
			return new WDBooleen(true);
		}

		public WDObjet fWD_non(WDObjet url) {
			return new WDBooleen(false);
		}

		public WDObjet fWD_non(WDObjet url, WDObjet type) {
			return new WDBooleen(false);
		}
	}

	/**
	 * Empty subclasses give the tests concrete instances of these field types.
	 */
	static class Zone extends WDZoneRepetee {
	}

	static class Attribut extends WDAttributZR {
	}

	static class Libelle extends WDLibelle {
	}
}
