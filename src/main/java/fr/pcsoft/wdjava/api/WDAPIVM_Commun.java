package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDComposantExterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM_Commun {
	/**
	 * L'application tourne sur l'appareil, jamais dans le simulateur.
	 */
	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}

	/**
	 * Fin du programme : les collections des composants démarrés sont terminées et chaque activité
	 * de l'application est fermée.
	 */
	public static void finProgramme() {
		for (WDComposantExterne composant : WDProjet.getProjetPrincipal().getComposants()) {
			composant.terminaisonCollections();
		}
		for (Activity activite : WDCollProcAndroid.getActivites()) {
			activite.finish();
		}
	}
}
