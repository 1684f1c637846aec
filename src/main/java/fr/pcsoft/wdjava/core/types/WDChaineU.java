/*
 * Unicode string value: empty by default, and a copy keeps the same text.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDChaine {
	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		super(valeur);
	}

	@Override
	public WDObjet inferCopie() {
		return new WDChaineU(valeur);
	}
}
