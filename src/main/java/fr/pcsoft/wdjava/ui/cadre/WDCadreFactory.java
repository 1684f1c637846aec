package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	/**
	 * Cadre dessiné : bordures, puis couleur de fond (0xBBGGRR, négative : aucune).
	 */
	public static WDCadre creerCadre_GEN(int type, int couleurBordure, int couleurBordure2, int couleurFond, double epaisseur, double epaisseur2, int i1, int i2, Object o) {
		return new WDCadre(couleurFond);
	}

	/**
	 * Cadre fait d'une image découpée, avec ses marges et une couleur de fond.
	 */
	public static WDCadre creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int i1, int i2, Object o) {
		return new WDCadre(couleurFond);
	}
}
