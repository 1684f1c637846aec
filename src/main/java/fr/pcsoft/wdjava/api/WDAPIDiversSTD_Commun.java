/*
 * Opens an address through an ACTION_VIEW intent started from the current activity. When no
 * installed application handles the address, it raises a language error naming that address
 * instead of letting the platform exception escape.
 */
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public class WDAPIDiversSTD_Commun {
	/**
	 * Ouvre une adresse avec l'application qui lui est associée.
	 */
	public static void lanceAppliAssociee(String adresse) {
		try {
			WDCollProcAndroid.getActiviteEnCours().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adresse)));
		} catch (ActivityNotFoundException e) {
			// Only ActivityNotFoundException is turned into an error; other failures from parsing
			// or starting propagate unchanged.
			WDErreurManager.raiseError(Messages.getMessage("#APPLI_ASSOCIEE_INTROUVABLE", adresse));
		}
	}
}
