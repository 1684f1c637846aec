package fr.pcsoft.wdjava.core.erreur;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDErreurManager {
	public static final String TAG = "WDErreur";

	public static void raiseError(String message) {
		throw new WDErreurNonFatale(message);
	}

	/**
	 * Trace un message sans interrompre le traitement.
	 */
	public static void reportMessage(String message) {
		Log.w(TAG, message);
	}

	/**
	 * Signale une erreur capturée : trace, et fenêtre non modale sur l'activité en cours.
	 */
	static void afficherErreur(String message) {
		Log.e(TAG, message);
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		if (activite != null && !activite.isFinishing()) {
			new AlertDialog.Builder(activite).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
		}
	}
}
