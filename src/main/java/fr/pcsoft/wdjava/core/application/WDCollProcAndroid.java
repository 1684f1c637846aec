package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection de procédures sous Android : connaît les activités de l'application et celle qui est
 * au premier plan.
 */
public abstract class WDCollProcAndroid extends WDCollProc {
	private static Application application;
	private static Activity activiteEnCours;
	private static final List<Activity> activites = new ArrayList<>();

	public static Activity getActiviteEnCours() {
		return activiteEnCours;
	}

	/**
	 * Activités de l'application encore ouvertes.
	 */
	public static List<Activity> getActivites() {
		return new ArrayList<>(activites);
	}

	/**
	 * Fait du lanceur l'activité en cours et suit ensuite celles de son application. Vrai au premier
	 * lancement de cette application, quand le projet reste à construire.
	 */
	static boolean suivreActivites(Activity lanceur) {
		activiteEnCours = lanceur;
		if (lanceur.getApplication() == application) {
			return false;
		}
		application = lanceur.getApplication();
		activites.clear();
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activite, Bundle etat) {
				activites.add(activite);
				activiteEnCours = activite;
			}

			public void onActivityResumed(Activity activite) {
				activiteEnCours = activite;
			}

			public void onActivityDestroyed(Activity activite) {
				activites.remove(activite);
			}

			public void onActivityStarted(Activity activite) {
			}

			public void onActivityPaused(Activity activite) {
			}

			public void onActivityStopped(Activity activite) {
			}

			public void onActivitySaveInstanceState(Activity activite, Bundle etat) {
			}
		});
		return true;
	}
}
