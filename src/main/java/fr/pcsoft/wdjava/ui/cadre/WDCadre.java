package fr.pcsoft.wdjava.ui.cadre;

/**
 * Cadre d'un champ ; ce rendu n'en montre que la couleur de fond (négative : aucune).
 */
public class WDCadre {
	private final int couleurFond;

	WDCadre(int couleurFond) {
		this.couleurFond = couleurFond;
	}

	public int getCouleurFond() {
		return couleurFond;
	}
}
