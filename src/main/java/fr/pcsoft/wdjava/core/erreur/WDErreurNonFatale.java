package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Erreur non fatale levée par une fonction du framework : le code qui la capture la signale sans
 * bloquer et continue.
 */
public class WDErreurNonFatale extends RuntimeException implements IWDErreur {
	public WDErreurNonFatale(String message) {
		super(message);
	}

	public void catch_GEN() {
		WDErreurManager.afficherErreur(getMessage());
	}

	/**
	 * Valeur que renvoie la procédure interrompue par l'erreur.
	 */
	public WDObjet getValeurRetour() {
		return new WDVoid("");
	}
}
