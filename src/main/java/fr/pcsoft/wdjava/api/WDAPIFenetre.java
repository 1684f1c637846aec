package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class WDAPIFenetre {
	/**
	 * Ouvre la fenêtre du projet de ce nom exact : elle garde les paramètres et son activité
	 * (la classe WDActiviteFenetre de la fenêtre) est lancée.
	 */
	public static void ouvre(String nom, WDObjet... parametres) {
		WDObjet objet = WDProjet.getProjetPrincipal().getFenetre(nom);
		if (objet == null) {
			WDErreurManager.raiseError(Messages.getMessage("#FENETRE_INCONNUE", nom));
		}
		WDFenetre fenetre = (WDFenetre) objet;
		fenetre.setParametres(parametres);
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		try {
			activite.startActivity(new Intent(activite, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Ouvre la fenêtre puis ferme celle qui est au premier plan.
	 */
	public static void utilise(String nom, WDObjet... parametres) {
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		ouvre(nom, parametres);
		activite.finish();
	}

	/**
	 * Montre ou cache le menu coulissant d'un côté (0 : gauche) de la fenêtre en cours.
	 */
	public static void fenCoulissanteVisible(int cote, boolean visible) {
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		WDSlidingMenu menu = fenetre == null ? null : fenetre.getSlidingMenu(cote);
		if (menu != null) {
			menu.setVisibleInitial(visible);
		}
	}
}
