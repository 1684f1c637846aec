package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Ensemble d'éléments parcouru par indice, à partir de 0.
 */
public interface IWDCollection {
	int getNbElementTotal();

	WDObjet getElementByIndice(int indice);
}
