package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;

/**
 * Activité de lancement : au premier lancement de l'application, construit et démarre le projet
 * que nomme c(), puis ouvre sa première fenêtre et se termine.
 */
public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> c();

	@Override
	protected void onCreate(Bundle etat) {
		boolean premierLancement = WDCollProcAndroid.suivreActivites(this);
		super.onCreate(etat);
		WDProjet projet = premierLancement ? WDProjet.demarrer(c()) : WDProjet.getProjetPrincipal();
		if (projet.getPremiereFenetre() != null) {
			WDAPIFenetre.ouvre(projet.getPremiereFenetre());
		}
		finish();
	}
}
