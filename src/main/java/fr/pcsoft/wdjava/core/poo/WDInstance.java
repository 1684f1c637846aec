package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui désigne un objet : lectures, affectations, accès aux membres et propriétés passent à
 * l'objet désigné.
 */
public class WDInstance extends WDObjet {
	private final WDObjet objet;

	public WDInstance(WDObjet objet) {
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur() {
		return objet;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		objet.setValeur(valeur);
	}

	@Override
	public WDObjet get(int indice) {
		return objet.get(indice);
	}

	@Override
	public WDObjet get(String nom) {
		return objet.get(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return objet.getProp(propriete);
	}
}
