package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIChaine {
	private static final Pattern PARAMETRE = Pattern.compile("%(\\d+)");

	/**
	 * Chaîne sans les espaces, tabulations et retours à la ligne de ses deux extrémités.
	 */
	public static WDObjet sansEspace(WDObjet chaine, int options) {
		return new WDChaineU(chaine.getString().trim());
	}

	/**
	 * Vrai quand la chaîne contient une des valeurs de la liste.
	 */
	public static WDObjet contient(WDObjet chaine, WDSerie recherches) {
		String s = chaine.getString();
		for (int i = 0; i < recherches.getNbElementTotal(); i++) {
			if (s.contains(recherches.getElementByIndice(i).getString())) {
				return new WDBooleen(true);
			}
		}
		return new WDBooleen(false);
	}

	public static WDObjet minuscule(WDObjet chaine) {
		return new WDChaineU(chaine.getString().toLowerCase());
	}

	/**
	 * Remplace %1, %2... du modèle par les paramètres ; un numéro sans paramètre reste tel quel.
	 */
	public static WDObjet chaineConstruit(WDObjet modele, String[] parametres) {
		Matcher m = PARAMETRE.matcher(modele.getString());
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			int n = Integer.parseInt(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(n >= 1 && n <= parametres.length ? parametres[n - 1] : m.group()));
		}
		return new WDChaineU(m.appendTail(sb).toString());
	}
}
