package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM_Commun {
	/**
	 * L'application tourne sur l'appareil, jamais dans le simulateur.
	 */
	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}
}
