package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
	/**
	 * Ajoute une ligne à la zone répétée, ses valeurs dans l'ordre des attributs.
	 */
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) {
		zone.ajouterLigne(valeurs);
	}
}
