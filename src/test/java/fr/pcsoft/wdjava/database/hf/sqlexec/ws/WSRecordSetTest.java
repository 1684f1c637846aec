/*
 * Tests WSRecordSet as read by WSXmlReader.readRecordSet from an XML response built by lit. Each
 * test checks both the record set and the global WDAPISQL values (EnDehors, EnCours, NbLig, NbCol,
 * TitreCol) that its moves and updateSqlInfo publish.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec.ws;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WSRecordSetTest {
	/**
	 * Three columns, one per line, each a tab-separated name, type letter and number; the tests
	 * read column 0 as text, column 1 as a number and column 2 as bytes.
	 */
	private static final String DESCRIPTION = "Nom\tT\t1\nPrix\tN\t3\nPhoto\tB\t4";

	/** Réponse de n lignes annoncées, avec les lignes données (valeurs séparées par |). */
	private static WSRecordSet lit(String autre, int n, String... lignes) throws Exception {
		// autre goes before the description so a test can add an Error element; n is written as
		// announced and need not match the rows given.
		StringBuilder xml = new StringBuilder("<Reponse>" + autre + "<Description>" + DESCRIPTION
				+ "</Description><DataSet><n>" + n + "</n>");
		for (String ligne : lignes) {
			// Each | closes one cell and opens the next, so "Savon|3|" gives the cells Savon, 3
			// and an empty third cell.
			xml.append("<r><c>").append(ligne.replace("|", "</c><c>")).append("</c></r>");
		}
		return WSXmlReader.readRecordSet("REQ_Produits", "SELECT 1", xml.append("</DataSet></Reponse>").toString());
	}

	private static WSRecordSet troisLignes() throws Exception {
		return lit("", 3, "Crème|12|AQID", "Sérum|7|BAU=", "Savon|3|");
	}

	/**
	 * Its only caller uses the three-row set, so NbLig and NbCol stay 3 whatever the move.
	 */
	private static void etat(boolean enDehors, int enCours) {
		assertEquals(enDehors, WDAPISQL.EnDehors.getBoolean());
		assertEquals(enCours, WDAPISQL.EnCours.getInt());
		assertEquals(3, WDAPISQL.NbLig.getInt());
		assertEquals(3, WDAPISQL.NbCol.getInt());
	}

	@Test
	public void parcoursPublieEtatEtRafraichitVariables() throws Exception {
		WSRecordSet rs = troisLignes();
		WDChaineU nom = new WDChaineU();
		WDEntier4 prix = new WDEntier4();
		rs.bindVariables(nom, prix);
		rs.moveFirst();
		etat(false, 1);
		assertEquals("Crème", nom.getString());
		assertEquals(12, prix.getInt());
		rs.moveNext();
		etat(false, 2);
		assertEquals("Sérum", nom.getString());
		rs.moveLast();
		etat(false, 3);
		// Moving past the last row sets EnDehors but keeps EnCours at 3 and leaves the bound
		// variables on the last row.
		rs.moveNext();
		etat(true, 3);
		assertEquals("Savon", nom.getString());
		rs.movePrevious();
		etat(false, 2);
		// moveTo counts from 0 while EnCours counts from 1, so index 0 is row 1.
		rs.moveTo(0);
		etat(false, 1);
		rs.movePrevious();
		etat(true, 1);
		// Index 3 is past the end: EnDehors is set, EnCours stays 1 and the variables keep row 1.
		rs.moveTo(3);
		etat(true, 1);
		assertEquals("Crème", nom.getString());
	}

	@Test
	public void valeursTypeesDescriptionEtTitres() throws Exception {
		WSRecordSet rs = troisLignes();
		rs.moveFirst();
		assertEquals("Crème", rs.getColumnValue(0).getString());
		WDObjet prix = rs.getColumnValue(1);
		assertEquals("13", prix.opPlus(new WDEntier4(1)).getString());
		assertArrayEquals(new byte[] {1, 2, 3}, ((WDBuffer) rs.getColumnValue(2)).getDonneeBinaire());
		rs.moveLast();
		// prix still holds 12 after the move; false for 12 <= 3 shows a numeric comparison, where
		// text would put "12" before "3".
		assertFalse(prix.opInfEgal(rs.getColumnValue(1)));
		assertEquals(0, rs.getColumnValue(2).getDonneeBinaire().length);
		// The description has no column at index 3, so there is no value.
		assertNull(rs.getColumnValue(3));
		WSRecordSet decimal = lit("", 2, "Crème|12.5|", "Savon|3|");
		decimal.moveFirst();
		WDObjet a = decimal.getColumnValue(1);
		decimal.moveNext();
		// a was taken before moveNext and keeps 12.5; 12.5 + 3 gives 15.5.
		assertEquals("12.5", a.getString());
		assertEquals("15.5", a.opPlus(decimal.getColumnValue(1)).getString());
		assertFalse(a.opInfEgal(decimal.getColumnValue(1)));

		assertEquals(DESCRIPTION, rs.getDescription(true));
		assertEquals("Nom\r\nPrix\r\nPhoto", rs.getDescription(false));
		// TitreCol counts from 1; the title left at 5 must be cleared by updateSqlInfo.
		WDAPISQL.TitreCol.get(5).setValeur("ancien");
		rs.updateSqlInfo();
		assertEquals("Nom", WDAPISQL.TitreCol.get(1).getString());
		assertEquals("Prix", WDAPISQL.TitreCol.get(2).getString());
		assertEquals("Photo", WDAPISQL.TitreCol.get(3).getString());
		assertEquals("", WDAPISQL.TitreCol.get(5).getString());
	}

	@Test
	public void setRowEtIndiceInvalide() throws Exception {
		WSRecordSet rs = troisLignes();
		// Two of three values are replaced and the third cell is kept, so the row still holds the
		// bytes 4 and 5.
		rs.setRow(1, "Lait\t9");
		rs.moveTo(1);
		assertEquals("Lait", rs.getColumnValue(0).getString());
		assertEquals(9, rs.getColumnValue(1).getInt());
		assertArrayEquals(new byte[] {4, 5}, rs.getColumnValue(2).getDonneeBinaire());
		WSRecordSet court = lit("", 1, "Crème");
		WDEntier4 prix = new WDEntier4(5);
		// A row with one cell sets the bound number to 0 on the move, not its earlier 5.
		court.bindVariables(new WDChaineU(), prix);
		court.moveFirst();
		assertEquals(0, prix.getInt());
		court.setRow(0, "Lait\t9.5\tAQID");
		court.moveFirst();
		// The bound integer gets 9 from 9.5, while the column value keeps the text 9.5.
		assertEquals(9, prix.getInt());
		assertEquals("9.5", court.getColumnValue(1).getString());
		assertEquals("AQID", court.getColumnValue(2).getString());
		for (int indice : new int[] {3, -1}) {
			try {
				rs.setRow(indice, "X");
				fail();
			} catch (WDErreurNonFatale e) {
				// The message quotes the index as passed, for 3 and for -1 alike.
				assertEquals("La ligne " + indice + " de la requête REQ_Produits n'existe pas : "
						+ "elle doit être comprise entre 1 et 3.", e.getMessage());
			}
		}
	}

	@Test
	public void nombreDeLignesEtErreurDeLaReponse() throws Exception {
		// Five rows are announced but three are given; NbLig counts the three present.
		WSRecordSet rs = lit("", 5, "Crème|12|AQID", "Sérum|7|BAU=", "Savon|3|");
		rs.moveLast();
		assertEquals(3, WDAPISQL.NbLig.getInt());
		assertEquals(3, WDAPISQL.EnCours.getInt());

		// An Error element with no rows: the move leaves EnDehors set with 0 rows and EnCours 0,
		// and updateSqlInfo logs the error text under the error manager's tag.
		rs = lit("<Error>Table absente</Error>", 2);
		rs.moveFirst();
		assertTrue(WDAPISQL.EnDehors.getBoolean());
		assertEquals(0, WDAPISQL.NbLig.getInt());
		assertEquals(0, WDAPISQL.EnCours.getInt());
		assertNull(rs.getColumnValue(0));
		rs.updateSqlInfo();
		assertTrue(ShadowLog.getLogsForTag(WDErreurManager.TAG).stream().anyMatch(l -> l.msg.equals("Table absente")));
	}
}
