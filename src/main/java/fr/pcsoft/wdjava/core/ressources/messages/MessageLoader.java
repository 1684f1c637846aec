package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Accès aux messages par une autre porte : même table que {@link Messages}.
 */
public class MessageLoader {
	public static String getMessage(String cle, String... arguments) {
		return Messages.getMessage(cle, arguments);
	}
}
