package fr.pcsoft.wdjava.socket;

/**
 * Options données aux sockets TCP avant leur connexion. Par défaut, celles de Java.
 */
public class SocketSettings {
	public static boolean reuseAddress = false;

	public static boolean tcpNoDelay = false;
}
