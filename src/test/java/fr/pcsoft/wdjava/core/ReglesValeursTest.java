package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.json.WDJSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Règles des valeurs sur lesquelles reposent la liste et le détail des articles.
 */
@RunWith(RobolectricTestRunner.class)
public class ReglesValeursTest {
	private static final WDObjet[] TITRES_IGNORES = {new WDChaineU(""), new WDChaineU("0"), new WDEntier4(0), new WDChaineU("\u0004")};

	private static boolean ignore(String titre) {
		return WDAPIChaine.sansEspace(new WDChaineU(titre), 7).opDans(TITRES_IGNORES);
	}

	@Test
	public void comparaisonSoupleDesTitres() {
		assertTrue(ignore(" \t"));
		assertTrue(ignore("0"));
		// Une chaîne numérique se compare à 0 comme un nombre.
		assertTrue(ignore("00"));
		assertFalse(ignore("Soleil"));
		assertFalse(ignore("0a"));
		assertTrue(new WDEntier4(10).compareA(new WDChaineU("9")) > 0);
		assertTrue(new WDChaineU("10").compareA(new WDChaineU("9")) < 0);
	}

	@Test
	public void concatenationEtAddition() {
		assertEquals("a1", new WDChaineU("a").opPlus(new WDEntier4(1)).getString());
		assertEquals("12", new WDEntier4(1).opPlus(new WDChaineU("2")).getString());
		WDObjet somme = new WDEntier4(1).opPlus(new WDBooleen(true));
		assertEquals(2, somme.getInt());
		assertTrue(somme.isNumerique());
	}

	@Test
	public void jsonOccurrencesAccesEtAffectation() {
		WDInstance liste = new WDInstance(new WDJSON());
		liste.setValeur(new WDChaineU("[{\"Id\":\"1\",\"Titre\":\"Eau\"},{\"Id\":\"2\",\"Titre\":\"\"}]"));
		WDEntier4 nb = new WDEntier4(liste.getProp(EWDPropriete.PROP_OCCURRENCE));
		assertEquals(2, nb.getInt());
		assertEquals("Eau", liste.get(new WDEntier4(1)).get("Titre").getString());
		assertEquals("2", liste.get(nb).get("Id").getString());
		try {
			liste.get(3);
			fail();
		} catch (WDErreurNonFatale e) {
			assertTrue(e.getMessage().contains("3"));
		}

		WDInstance article = new WDInstance(new WDJSON());
		article.setValeur(new WDChaineU("{\"FR\":\"a\\nb\"}"));
		article.get("FR").setValeur(WDAPIRtf.texteVersHTML(article.get("FR").getString()));
		assertEquals("a<br>b", article.get("FR").getString());
		try {
			article.setValeur(new WDChaineU("{pas du json"));
			fail();
		} catch (WDErreurNonFatale e) {
			assertEquals(1, article.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		}
	}

	@Test
	public void texteVersHTMLEchappe() {
		assertEquals("a&lt;b&gt; &amp; &quot;c&quot;<br>d<br>e", WDAPIRtf.texteVersHTML("a<b> & \"c\"\r\nd\ne"));
	}

	@Test
	public void chaineConstruitRemplaceLesParametres() {
		assertEquals("12px : %1 et %3", WDAPIChaine.chaineConstruit(new WDChaineU("%1 : %2 et %3"), new String[] {"12px", "%1"}).getString());
	}
}
