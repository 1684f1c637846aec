package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

public class Conversions {
	public static byte[] stringToBytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static String bytesToString(byte[] ab) {
		return new String(ab, StandardCharsets.UTF_8);
	}

	/**
	 * Entier écrit en décimal, espaces autour ignorés ; 0 quand le texte n'est pas un entier.
	 */
	public static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Valeur numérique d'un objet : le nombre lui-même, ou la chaîne lue comme un nombre ; null
	 * quand la chaîne n'est pas un nombre.
	 */
	static Double toNombre(WDObjet o) {
		if (o.isNumerique()) {
			return o.getDouble();
		}
		try {
			return Double.valueOf(o.getString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
