package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Absence de valeur, par exemple le retour d'une procédure qui n'en renvoie pas : elle se lit
 * comme une chaîne vide. Le nom dit d'où elle vient.
 */
public class WDVoid extends WDObjet {
	public WDVoid(String nom) {
	}
}
