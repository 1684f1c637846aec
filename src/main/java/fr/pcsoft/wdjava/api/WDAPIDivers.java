package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDivers {
	/**
	 * Type d'écran : 1 pour un téléphone, 3 pour une tablette 7 pouces (600 dp de plus petite
	 * largeur), 4 à partir de 720 dp.
	 */
	public static WDObjet typeEcran() {
		int largeur = WDCollProcAndroid.getActiviteEnCours().getResources().getConfiguration().smallestScreenWidthDp;
		return new WDEntier4(largeur >= 720 ? 4 : largeur >= 600 ? 3 : 1);
	}
}
