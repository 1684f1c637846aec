package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

/**
 * Marqueur d'une variable qui n'a pas encore reçu de valeur : toute lecture lève une erreur non
 * fatale.
 */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}

	@Override
	public WDObjet getValeur() {
		WDErreurManager.raiseError(Messages.getMessage("#VARIABLE_NON_ALLOUEE"));
		return null;
	}

	@Override
	public WDObjet inferCopie() {
		return this;
	}
}
