package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Exception levée par le code du projet ; traitée comme une erreur non fatale quand elle est
 * capturée.
 */
public class WDException extends RuntimeException implements IWDErreur {
	public WDException(String message) {
		super(message);
	}

	public void catch_GEN() {
		WDErreurManager.afficherErreur(getMessage());
	}

	public WDObjet getValeurRetour() {
		return new WDVoid("");
	}
}
