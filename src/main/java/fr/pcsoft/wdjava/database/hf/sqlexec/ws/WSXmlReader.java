package fr.pcsoft.wdjava.database.hf.sqlexec.ws;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.sqlexec.QuerySource;
import fr.pcsoft.wdjava.database.hf.sqlexec.SQLExecException;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Source de données : une réponse XML du webservice. Sous sa racine, Description (une ligne par
 * colonne : nom, tabulation, N pour un nombre, tabulation, code du type ; 4, 5 et 6 : binaire en
 * Base64), DataSet (n, puis un r par ligne, un c par colonne) et, en cas d'échec, Error.
 */
public class WSXmlReader implements QuerySource {
	private final WDWSEntiteXSD reponse;

	private WSXmlReader(WDWSEntiteXSD reponse) {
		this.reponse = reponse;
	}

	/**
	 * Lit une réponse et renvoie le jeu d'enregistrements chargé, curseur avant la première ligne.
	 * 
	 * @throws SQLExecException
	 *             si la réponse n'est pas du XML
	 */
	public static WSRecordSet readRecordSet(String nomRequete, String requete, String xml) throws SQLExecException {
		WDWSEntiteXSD racine;
		try {
			racine = new WDWSEntiteXSD(DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement());
		} catch (Exception e) {
			throw new SQLExecException(e.getMessage(), e);
		}
		WSRecordSet jeu = new WSRecordSet(nomRequete, new WSXmlReader(racine), requete);
		jeu.loadFromXsd(racine);
		return jeu;
	}

	/**
	 * Texte de l'enfant de ce nom, ou null.
	 */
	public String readValue(WDWSEntiteXSD entite, String nom) {
		WDWSEntiteXSD enfant = entite.getChild(nom);
		return enfant == null ? null : enfant.getString();
	}

	/**
	 * Trace le texte d'erreur de la réponse, quand elle en porte un.
	 */
	@Override
	public void notifyResult() {
		String erreur = readValue(reponse, "Error");
		if (erreur != null) {
			WDErreurManager.reportMessage(erreur);
		}
	}
}
