/*
 * Double value that keeps its fraction and converts to an int by truncating toward zero.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel : garde sa partie décimale ; s'écrit sans zéro inutile (12.5, 15).
 */
public class WDReel extends WDObjet {
	private double valeur;

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	public WDReel(WDObjet valeur) {
		this(valeur.getDouble());
	}

	@Override
	public String getString() {
		// BigDecimal.valueOf takes the shortest decimal form of the double. Trailing zeros are
		// then stripped, and plain notation avoids an exponent: 15.0 gives 15, and 12.50 gives
		// 12.5.
		return BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public int getInt() {
		return (int) valeur;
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
		this.valeur = valeur.getDouble();
	}

	@Override
	public WDObjet inferCopie() {
		return new WDReel(valeur);
	}
}
