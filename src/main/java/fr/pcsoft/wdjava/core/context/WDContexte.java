package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Contexte d'exécution : l'élément dont un traitement s'exécute (MoiMême) et sa fenêtre.
 */
public class WDContexte {
	static final WDContexte CONTEXTE = new WDContexte();

	private static WDObjet moiMeme;

	/**
	 * Les littéraux masqués du code passent tels quels : ils ne sont pas décodés.
	 */
	public static String compact(String s) {
		return s;
	}

	public static WDObjet getMoiMeme() {
		return moiMeme;
	}

	/**
	 * Fait de l'élément le MoiMême des traitements qui suivent ; renvoie le précédent, à remettre à
	 * la fin du traitement.
	 */
	public static WDObjet setMoiMeme(WDObjet element) {
		WDObjet precedent = moiMeme;
		moiMeme = element;
		return precedent;
	}

	/**
	 * Fenêtre interne de ce nom montrée par la fenêtre du contexte, null s'il n'y en a pas.
	 */
	public static WDObjet getFenetreInterne(String nom) {
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		return fenetre == null ? null : fenetre.getFenetreInterne(nom);
	}

	/**
	 * Le mode 0, le seul que le code demande, est la gestion par défaut : l'erreur remonte au bloc
	 * qui la capture.
	 */
	public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
	}

	public void activerGestionAutoException(int mode, Object traitement) {
	}

	/**
	 * Fenêtre interne du menu coulissant gauche de la fenêtre du contexte.
	 */
	public WDObjet getMaFenetreCoulissanteGauche() {
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		WDSlidingMenu menu = fenetre == null ? null : fenetre.getSlidingMenu(0);
		return menu == null ? null : menu.getMenu();
	}
}
