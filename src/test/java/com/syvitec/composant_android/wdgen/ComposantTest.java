/*
 * Calls the ad component's procedures after Appli.demarrer has set its globals, then checks which
 * window opened using the intent Robolectric recorded. A new interstitial load is detected by
 * comparing the held InterstitialAd object by identity before and after each call. Suite is a
 * procedure collection declared before showInterstitialThen and terminated after it, so that call
 * can reach its procedure by name.
 */
package com.syvitec.composant_android.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.JalbeDor.BellePeau.wdgen.Appli;
import com.JalbeDor.BellePeau.wdgen.GWDFFEN_Detail;
import com.JalbeDor.BellePeau.wdgen.GWDFFEN_Liste;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Le composant de publicité tel que l'application l'appelle.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposantTest {
	/**
	 * Class name of the FEN_Liste activity, compared with the component of each recorded intent.
	 */
	private static final String LISTE = GWDFFEN_Liste.WDActiviteFenetre.class.getName();

	private static String ouverte() {
		// Each call consumes one recorded intent; with none left, lancee returns null and this
		// throws a NullPointerException.
		return Appli.lancee().getComponent().getClassName();
	}

	@Test
	public void parametrageAuDemarrage() {
		Appli.demarrer();
		assertEquals("ca-app-pub-4CEDFB52A3A544E664F368EF1AC7E95F6FB03F9932B68FCE453CEBC2D8ABE02694AD69D4C460EA25C5DD35D1BDA98631", GWDPComposant_Android.vWD_MonIdPubInterstitiel.getString());
		assertEquals("ca-app-pub-D77D41D0E4578157851C79C3E57445A80F2063E21216061C014DC144821EC81A8D103942734FF18FB4731A32F5957132", GWDPComposant_Android.vWD_MonIdPubBanniere.getString());
		// The click limit read by fWD_utilisePub when deciding whether to show an interstitial.
		assertEquals(3, GWDPComposant_Android.vWD_MonNombreLimiteClicPub.getInt());
		// An interstitial is already held right after startup.
		assertNotNull(GWDCPCOL_PubAdmobV1a.interstitialAd);
		assertEquals("com.JalbeDor.BellePeau", GWDCPCOL_Externe.fWD_packageName().getString());

		GWDCPCOL_PubAdmobV1a.fWD_afficher(new WDChaineU("Bonjour"));
		// fWD_afficher shows its text as the message of an alert dialog.
		assertEquals("Bonjour", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
	}

	/**
	 * Trois clics ouvrent la fenêtre ; le quatrième montre l'interstitiel tenu, ouvre la fenêtre et
	 * charge le suivant.
	 */
	@Test
	public void clics() {
		Appli.demarrer();
		// The first three calls stay at or under the limit of 3 and open the window directly.
		for (int i = 0; i < 3; i++) {
			GWDCPCOL_Externe.fWD_utilisePub(new WDChaineU("FEN_Liste"));
			assertEquals(LISTE, ouverte());
		}
		InterstitialAd tenu = GWDCPCOL_PubAdmobV1a.interstitialAd;
		// The fourth call goes past the limit: the window still opens once, and the held
		// interstitial is replaced.
		GWDCPCOL_Externe.fWD_utilisePub(new WDChaineU("FEN_Liste"));
		assertEquals(LISTE, ouverte());
		// No second intent was recorded, so the window opened exactly once.
		assertNull(Appli.lancee());
		assertNotSame(tenu, GWDCPCOL_PubAdmobV1a.interstitialAd);
		assertNotNull(GWDCPCOL_PubAdmobV1a.interstitialAd);
		// The click counter is expected to restart at 1 after the interstitial is shown.
		assertEquals(1, GWDPComposant_Android.vWD_MonCompteurClicPub.getInt());

		// Setting the counter to the limit makes the next call take the interstitial path.
		GWDPComposant_Android.vWD_MonCompteurClicPub.setValeur(3);
		tenu = GWDCPCOL_PubAdmobV1a.interstitialAd;
		GWDCPCOL_Externe.fWD_ouvreFillePub(new WDChaineU("FEN_Detail"), new WDChaineU("3"), new WDChaineU("Un titre"));
		assertNotSame(tenu, GWDCPCOL_PubAdmobV1a.interstitialAd);
		// Builds the FEN_Detail activity from the recorded intent, so its fields receive the
		// passed Id and title.
		Appli.suivre();
		GWDFFEN_Detail detail = Appli.projet().mWD_FEN_Detail;
		assertEquals("Un titre", detail.get("LIB_Titre").getString());
		assertTrue(detail.get("HTM_Contenu").getString().contains("crème solaire"));
	}

	/** Collection d'un appelant : sa procédure note ce qu'elle reçoit. */
	public static class Suite extends WDCollProc {
		/**
		 * Static so the test can read, after the call, what the procedure received.
		 */
		static String recu;

		public static void fWD_noter(WDObjet a, WDObjet b, WDObjet c, WDObjet d) {
			// Only the first two arguments are kept, so "FEN_Liste" and "1" give "FEN_Liste1".
			recu = a.getString() + b.getString();
		}

		@Override
		protected String getNomCollection() {
			return "Suite";
		}

		@Override
		public WDProjet getProjet() {
			return null;
		}

		@Override
		public IWDEnsembleElement getEnsemble() {
			return null;
		}
	}

	/**
	 * La suite appelle la procédure nommée, avec ou sans interstitiel tenu, et un interstitiel est
	 * chargé dans tous les cas.
	 */
	@Test
	public void suitesDesInterstitiels() {
		Appli.demarrer();
		InterstitialAd tenu = GWDCPCOL_PubAdmobV1a.interstitialAd;
		// With an interstitial held, the window still opens and a new interstitial replaces the
		// held one.
		GWDCPCOL_PubAdmobV1a.openSiblingAd("FEN_Liste", "1", "2", "3");
		assertEquals(LISTE, ouverte());
		assertNotSame(tenu, GWDCPCOL_PubAdmobV1a.interstitialAd);

		// Clearing the held interstitial tests the path where there is none to show.
		GWDCPCOL_PubAdmobV1a.interstitialAd = null;
		Suite suite = new Suite();
		// The collection must be declared before the call so the procedure named "Noter" can be
		// found.
		suite.initDeclarationCollection();
		GWDCPCOL_PubAdmobV1a.showInterstitialThen("Noter", "FEN_Liste", "1", null, null);
		suite.initTerminaisonCollection();
		assertEquals("FEN_Liste1", Suite.recu);
		// The Noter procedure opens no window; it only records its arguments.
		assertNull(Appli.lancee());
		assertNotNull(GWDCPCOL_PubAdmobV1a.interstitialAd);

		GWDCPCOL_PubAdmobV1a.interstitialAd = null;
		// The same path with the OuvreSoeurPub procedure ends by opening FEN_Liste.
		GWDCPCOL_PubAdmobV1a.showInterstitialThen("OuvreSoeurPub", "FEN_Liste", "1", "2", "3");
		assertEquals(LISTE, ouverte());
		assertNotNull(GWDCPCOL_PubAdmobV1a.interstitialAd);
	}
}
