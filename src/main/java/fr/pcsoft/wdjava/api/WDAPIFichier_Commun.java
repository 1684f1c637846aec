/*
 * File helpers: the application's files directory as the current directory, "/" as the path
 * separator, and loading a whole text file. A read failure is reported as a language error.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class WDAPIFichier_Commun {
	/**
	 * Répertoire de l'application : son dossier de fichiers.
	 */
	public static WDObjet fRepEnCours() {
		// The absolute path of the current activity's private files directory.
		return new WDChaineU(WDCollProcAndroid.getActiviteEnCours().getFilesDir().getAbsolutePath());
	}

	public static WDObjet fSep() {
		return new WDChaineU("/");
	}

	public static WDObjet fChargeTexte(String chemin) {
		try {
			// Reads the whole file into memory and decodes it as UTF-8.
			return new WDChaineU(new String(Files.readAllBytes(Paths.get(chemin)), StandardCharsets.UTF_8));
		} catch (IOException e) {
			WDErreurManager.raiseError(Messages.getMessage("#FICHIER_INEXISTANT", chemin));
			// Reached only if raiseError returns; the caller then receives null instead of a
			// string.
			return null;
		}
	}
}
