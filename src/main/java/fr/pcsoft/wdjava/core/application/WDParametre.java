package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre {
	/**
	 * Paramètre reçu par une procédure : passé par référence, l'objet lui-même ; sinon une copie de
	 * sa valeur, qui ne suit plus l'objet d'origine (un attribut de zone répétée garde la valeur de
	 * la ligne en cours).
	 */
	public static WDObjet traiterParametre(WDObjet parametre, int numero, boolean reference, int type) {
		return reference ? parametre : parametre.inferCopie();
	}
}
