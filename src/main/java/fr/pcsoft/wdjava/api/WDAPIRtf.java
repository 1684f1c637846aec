package fr.pcsoft.wdjava.api;

public class WDAPIRtf {
	/**
	 * Texte brut vers HTML : caractères spéciaux échappés, retours à la ligne en &lt;br&gt;.
	 */
	public static String texteVersHTML(String texte) {
		return texte.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replaceAll("\r\n|\n|\r", "<br>");
	}
}
