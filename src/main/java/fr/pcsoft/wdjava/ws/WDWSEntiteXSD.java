package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Elément d'une réponse XML de webservice. Il est aussi la collection des éléments frères de même
 * nom, lui compris : un élément seul est une collection d'un élément. Sa valeur est son texte.
 */
public class WDWSEntiteXSD extends WDObjet implements IWDCollection {
	private final List<Element> freres;
	private final int indice;

	public WDWSEntiteXSD(Element element) {
		this(Collections.singletonList(element), 0);
	}

	private WDWSEntiteXSD(List<Element> freres, int indice) {
		this.freres = freres;
		this.indice = indice;
	}

	/**
	 * Premier enfant de ce nom, collection de tous les enfants de ce nom ; null s'il n'y en a pas.
	 */
	public WDWSEntiteXSD getChild(String nom) {
		List<Element> enfants = new ArrayList<>();
		for (Node n = freres.get(indice).getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(nom)) {
				enfants.add((Element) n);
			}
		}
		return enfants.isEmpty() ? null : new WDWSEntiteXSD(enfants, 0);
	}

	@Override
	public int getNbElementTotal() {
		return freres.size();
	}

	@Override
	public WDObjet getElementByIndice(int indice) {
		return new WDWSEntiteXSD(freres, indice);
	}

	@Override
	public String getString() {
		return freres.get(indice).getTextContent();
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(getString());
	}
}
