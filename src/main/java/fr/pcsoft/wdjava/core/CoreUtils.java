/*
 * Small conversion helpers built on Conversions.
 */
package fr.pcsoft.wdjava.core;

import java.io.UnsupportedEncodingException;

public class CoreUtils {
	public static int toInt(String s) {
		// Both null and text that is not an integer give 0. For example, " 42 " gives 42, "4.2"
		// gives 0, and null gives 0.
		return s == null ? 0 : Conversions.parseInt(s);
	}

	/**
	 * Indice à partir de 0 vers position à partir de 1.
	 */
	public static int indexToPosition(int indice) {
		return indice + 1;
	}

	public static byte[] getBytes(String s, String charset) {
		try {
			return s.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name falls back to UTF-8 bytes instead of failing.
			return Conversions.stringToBytes(s);
		}
	}
}
