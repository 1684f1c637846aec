package fr.pcsoft.wdjava.core.utils;

import android.util.Base64;

public class StringHelper {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * Lignes séparées par CR LF, LF ou CR.
	 */
	public static String[] splitLines(String s) {
		return s.split("\r\n|\n|\r");
	}

	/**
	 * Champs séparés par des tabulations, champs vides compris.
	 */
	public static String[] splitTabs(String s) {
		return s.split("\t", -1);
	}

	/**
	 * Les colonnes binaires voyagent en Base64.
	 */
	public static byte[] decodeBinary(byte[] ab) {
		return Base64.decode(ab, Base64.DEFAULT);
	}
}
