package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base de toutes les valeurs et de tous les champs. Un champ renvoie sa valeur par getValeur() ;
 * les conversions et les opérateurs travaillent sur cette valeur.
 */
public abstract class WDObjet {

	/**
	 * Valeur portée par l'objet : l'objet lui-même pour une valeur, la valeur du champ pour un champ.
	 */
	public WDObjet getValeur() {
		return this;
	}

	/**
	 * Valeur portée quand elle est un autre objet ; une valeur sans conversion propre se lit comme
	 * vide.
	 */
	private WDObjet valeurPortee() {
		WDObjet v = getValeur();
		return v == this ? new WDChaineU() : v;
	}

	public String getString() {
		return valeurPortee().getString();
	}

	public int getInt() {
		return valeurPortee().getInt();
	}

	public double getDouble() {
		return valeurPortee().getDouble();
	}

	public boolean getBoolean() {
		return valeurPortee().getBoolean();
	}

	/**
	 * Vrai pour les types numériques (entier, réel, booléen), qui se comparent et s'additionnent comme des
	 * nombres.
	 */
	public boolean isNumerique() {
		WDObjet v = getValeur();
		return v != this && v.isNumerique();
	}

	public byte[] getDonneeBinaire() {
		return Conversions.stringToBytes(getString());
	}

	public boolean isMemoBinaire() {
		return false;
	}

	public void setValeur(WDObjet valeur) {
		WDErreurManager.raiseError(Messages.getMessage("#AFFECTATION_IMPOSSIBLE", getClass().getSimpleName()));
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	/**
	 * Copie de la valeur, du même type.
	 */
	public WDObjet inferCopie() {
		WDObjet v = getValeur();
		return v == this ? this : v.inferCopie();
	}

	/**
	 * Addition de deux nombres (entière quand la somme l'est), concaténation dès qu'un des deux
	 * côtés est une chaîne.
	 */
	public WDObjet opPlus(WDObjet autre) {
		if (isNumerique() && autre.isNumerique()) {
			double somme = getDouble() + autre.getDouble();
			return somme == (int) somme ? new WDEntier4((int) somme) : new WDReel(somme);
		}
		return new WDChaineU(getString() + autre.getString());
	}

	public WDObjet opPlus(String autre) {
		return opPlus(new WDChaineU(autre));
	}

	/**
	 * Comparaison souple : une chaîne et un nombre se comparent comme des nombres quand la chaîne
	 * est un nombre, sinon comme des chaînes.
	 */
	public int compareA(WDObjet autre) {
		if (isNumerique() || autre.isNumerique()) {
			Double d1 = Conversions.toNombre(this), d2 = Conversions.toNombre(autre);
			if (d1 != null && d2 != null) {
				return Double.compare(d1, d2);
			}
		}
		return getString().compareTo(autre.getString());
	}

	public boolean opEgal(WDObjet autre) {
		return compareA(autre) == 0;
	}

	public boolean opInfEgal(WDObjet autre) {
		return compareA(autre) <= 0;
	}

	public boolean opDans(WDObjet[] valeurs) {
		for (WDObjet valeur : valeurs) {
			if (opEgal(valeur)) {
				return true;
			}
		}
		return false;
	}

	public void opInc() {
		setValeur(getInt() + 1);
	}

	public WDObjet get(int indice) {
		WDErreurManager.raiseError(Messages.getMessage("#PAS_UN_TABLEAU", String.valueOf(indice)));
		return null;
	}

	public WDObjet get(String nom) {
		WDErreurManager.raiseError(Messages.getMessage("#MEMBRE_INEXISTANT", nom));
		return null;
	}

	/**
	 * Accès par une valeur : un nombre donne l'indice, une chaîne le nom.
	 */
	public WDObjet get(WDObjet cle) {
		return cle.isNumerique() ? get(cle.getInt()) : get(cle.getString());
	}

	public WDObjet getProp(EWDPropriete propriete) {
		WDErreurManager.raiseError(Messages.getMessage("#PROPRIETE_INVALIDE", propriete.name()));
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		WDErreurManager.raiseError(Messages.getMessage("#PROPRIETE_INVALIDE", propriete.name()));
	}

	@Override
	public String toString() {
		return getString();
	}
}
