package com.JalbeDor.BellePeau.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * L'application comme la lance Android, sous Robolectric.
 */
public final class Appli {
	public static GWDPAvoirUneBellePeau projet() {
		return GWDPAvoirUneBellePeau.getInstance();
	}

	/**
	 * Démarre l'application par son lanceur et crée l'activité qu'il lance.
	 */
	public static Activity demarrer() {
		Robolectric.buildActivity(GWDPAvoirUneBellePeau.WDLanceur.class).setup();
		return suivre();
	}

	public static Activity ouvrir(String fenetre, WDObjet... parametres) {
		WDAPIFenetre.ouvre(fenetre, parametres);
		return suivre();
	}

	/**
	 * Activité lancée en dernier, créée comme Android la créerait.
	 */
	public static Activity suivre() {
		Intent intent = lancee();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static Intent lancee() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Erreurs signalées, dans l'ordre.
	 */
	public static String erreurs() {
		StringBuilder texte = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(WDErreurManager.TAG)) {
			texte.append(item.msg).append('\n');
		}
		return texte.toString();
	}

	/**
	 * Répond à la prochaine question Oui/Non : le clic est posté avant que la question ne s'ouvre.
	 */
	public static void repondre(boolean oui) {
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(oui ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick());
	}
}
