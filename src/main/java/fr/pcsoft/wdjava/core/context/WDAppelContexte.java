package fr.pcsoft.wdjava.core.context;

/**
 * Contexte du code en cours d'exécution.
 */
public class WDAppelContexte {
	public static WDContexte getContexte() {
		return WDContexte.CONTEXTE;
	}
}
