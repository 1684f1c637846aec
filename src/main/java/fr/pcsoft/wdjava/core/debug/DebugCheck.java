package fr.pcsoft.wdjava.core.debug;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Vérifications de cohérence : un écart est tracé, le traitement continue.
 */
public class DebugCheck {
	public static void checkEqual(int attendu, int obtenu, String message) {
		if (attendu != obtenu) {
			WDErreurManager.reportMessage(message + " (" + attendu + " / " + obtenu + ")");
		}
	}
}
