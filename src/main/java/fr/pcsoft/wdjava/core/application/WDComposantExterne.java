package fr.pcsoft.wdjava.core.application;

/**
 * Composant externe utilisé par le projet : un projet dont les collections de procédures sont
 * déclarées au démarrage.
 */
public abstract class WDComposantExterne extends WDProjet {
	/**
	 * Les collections sont déclarées par initCollections ; les ajouter ne fait que les nommer.
	 */
	protected void ajouterCollectionProcedures(WDCollProc collection) {
	}

	public abstract void initCollections();

	public abstract void terminaisonCollections();
}
