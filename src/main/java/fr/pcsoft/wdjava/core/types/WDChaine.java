package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne de caractères.
 */
public abstract class WDChaine extends WDObjet {
	protected String valeur;

	protected WDChaine(String valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public int getInt() {
		return (int) getDouble();
	}

	@Override
	public double getDouble() {
		try {
			return Double.parseDouble(valeur.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Une chaîne numérique est vraie quand elle ne vaut pas 0, une autre quand elle n'est pas vide.
	 */
	@Override
	public boolean getBoolean() {
		try {
			return Double.parseDouble(valeur.trim()) != 0;
		} catch (NumberFormatException e) {
			return !valeur.isEmpty();
		}
	}

	@Override
	public void setValeur(WDObjet valeur) {
		this.valeur = valeur.getString();
	}
}
