package fr.pcsoft.wdjava.jni;

/**
 * Erreur renvoyée par un appel au code natif ; son message est celui du code natif.
 */
public class WDJNIException extends Exception {
	public WDJNIException(String message) {
		super(message);
	}
}
