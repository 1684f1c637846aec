package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Document JSON. La variable elle-même reçoit un texte JSON qu'elle lit ; un membre ou un élément
 * obtenu par get() désigne sa place dans le document, qu'une affectation modifie sur place.
 */
public class WDJSON extends WDObjet {
	/**
	 * Objet ou tableau qui contient ce nœud, null pour la variable elle-même.
	 */
	private final Object conteneur;
	/**
	 * Nom du membre ou indice (à partir de 0) dans le conteneur.
	 */
	private final Object cle;
	private Object racine = JSONObject.NULL;

	public WDJSON() {
		this(null, null);
	}

	private WDJSON(Object conteneur, Object cle) {
		this.conteneur = conteneur;
		this.cle = cle;
	}

	private Object lire() {
		if (conteneur instanceof JSONObject) {
			return ((JSONObject) conteneur).opt((String) cle);
		}
		return conteneur == null ? racine : ((JSONArray) conteneur).opt((Integer) cle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		Object nouvelle = valeur instanceof WDJSON ? ((WDJSON) valeur).lire() : valeur.getString();
		try {
			if (conteneur == null) {
				racine = nouvelle instanceof String ? new JSONTokener((String) nouvelle).nextValue() : nouvelle;
			} else if (conteneur instanceof JSONObject) {
				((JSONObject) conteneur).put((String) cle, nouvelle);
			} else {
				((JSONArray) conteneur).put((Integer) cle, nouvelle);
			}
		} catch (JSONException e) {
			WDErreurManager.raiseError(Messages.getMessage("#JSON_INVALIDE", e.getMessage()));
		}
	}

	@Override
	public String getString() {
		Object v = lire();
		return v == null || v == JSONObject.NULL ? "" : v.toString();
	}

	@Override
	public int getInt() {
		return (int) getDouble();
	}

	@Override
	public double getDouble() {
		Object v = lire();
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	@Override
	public boolean getBoolean() {
		Object v = lire();
		return v instanceof Boolean ? (Boolean) v : getDouble() != 0;
	}

	@Override
	public boolean isNumerique() {
		Object v = lire();
		return v instanceof Number || v instanceof Boolean;
	}

	/**
	 * Élément d'un tableau, à partir de 1.
	 */
	@Override
	public WDObjet get(int indice) {
		Object v = lire();
		if (!(v instanceof JSONArray) || indice < 1 || indice > ((JSONArray) v).length()) {
			WDErreurManager.raiseError(Messages.getMessage("#INDICE_INVALIDE", String.valueOf(indice)));
		}
		return new WDJSON(v, indice - 1);
	}

	@Override
	public WDObjet get(String nom) {
		Object v = lire();
		if (!(v instanceof JSONObject)) {
			WDErreurManager.raiseError(Messages.getMessage("#MEMBRE_INEXISTANT", nom));
		}
		return new WDJSON(v, nom);
	}

	/**
	 * Occurrence : nombre d'éléments d'un tableau ou de membres d'un objet.
	 */
	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete != EWDPropriete.PROP_OCCURRENCE) {
			return super.getProp(propriete);
		}
		Object v = lire();
		return new WDEntier4(v instanceof JSONArray ? ((JSONArray) v).length() : v instanceof JSONObject ? ((JSONObject) v).length() : 0);
	}
}
