/*
 * Four-byte integer value. Its text, real and truth forms come from the int, and any non-zero
 * value is true.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier4 extends WDObjet {
	private int valeur;

	public WDEntier4() {
		this(0);
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(WDObjet valeur) {
		this(valeur.getInt());
	}

	@Override
	public String getString() {
		return String.valueOf(valeur);
	}

	@Override
	public int getInt() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// Goes through the source's getInt, so a WDReel 3.9 stores 3 and a non-numeric WDChaineU
		// stores 0.
		this.valeur = valeur.getInt();
	}

	@Override
	public WDObjet inferCopie() {
		return new WDEntier4(valeur);
	}
}
