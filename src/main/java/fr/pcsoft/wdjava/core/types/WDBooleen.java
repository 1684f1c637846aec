/*
 * Boolean value that reads as 1 or 0 as text or as a number, and counts as numeric.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen : vaut 1 ou 0 dans un calcul.
 */
public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public int getInt() {
		return valeur ? 1 : 0;
	}

	@Override
	public double getDouble() {
		return getInt();
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Takes the source's own truth value: a WDChaineU "abc" gives true, and "0" gives false.
		this.valeur = valeur.getBoolean();
	}

	@Override
	public WDObjet inferCopie() {
		return new WDBooleen(valeur);
	}
}
