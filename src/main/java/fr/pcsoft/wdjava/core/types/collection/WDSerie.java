package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Liste de valeurs écrite entre crochets dans le code.
 */
public class WDSerie extends WDObjet implements IWDCollection {
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements) {
		this.elements = elements;
	}

	@Override
	public int getNbElementTotal() {
		return elements.length;
	}

	@Override
	public WDObjet getElementByIndice(int indice) {
		return elements[indice];
	}
}
