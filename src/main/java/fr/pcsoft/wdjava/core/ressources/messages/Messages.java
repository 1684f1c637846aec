/*
 * Maps message keys to French texts and fills in numbered placeholders. The table is built once
 * when the class loads. getMessage looks a key up, falls back to the key itself, then puts each
 * argument in place of its %n marker.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * Textes des messages du framework. Une clé commence par # ; %1, %2... reçoivent les arguments.
 * Un texte sans # est rendu tel quel.
 */
public class Messages {
	private static final Map<String, String> TEXTES = new HashMap<>();

	static {
		String[][] textes = {
				{"#SOCKET_INVALIDE", "Le socket n'est pas valide."},
				{"#ERR_TIMEOUT", "Le délai d'attente est dépassé."},
				{"#SOCKET_LIT_MARQUEUR_FIN", "Des données suivent le marqueur de fin : %1"},
				{"#NUMERO_LIGNE_REQUETE_INVALIDE", "La ligne %1 de la requête %2 n'existe pas : elle doit être comprise entre %3 et %4."},
				{"#FICHIER_INEXISTANT", "Le fichier %1 est introuvable."},
				{"#VARIABLE_NON_ALLOUEE", "La variable n'a pas de valeur."},
				{"#AFFECTATION_IMPOSSIBLE", "Impossible d'affecter une valeur à un élément de type %1."},
				{"#PAS_UN_TABLEAU", "L'élément %1 n'existe pas : la variable n'est pas un tableau."},
				{"#INDICE_INVALIDE", "L'indice %1 est en dehors du tableau."},
				{"#MEMBRE_INEXISTANT", "Le membre %1 n'existe pas."},
				{"#PROPRIETE_INVALIDE", "La propriété %1 n'est pas disponible pour cet élément."},
				{"#JSON_INVALIDE", "Le texte n'est pas du JSON valide : %1"},
				{"#FENETRE_INCONNUE", "La fenêtre %1 n'existe pas dans le projet."},
				{"#FENETRE_NON_OUVERTE", "La fenêtre %1 n'est pas ouverte."},
				{"#APPLI_ASSOCIEE_INTROUVABLE", "Aucune application ne sait ouvrir %1."},
				{"#PROCEDURE_INCONNUE", "La procédure %1 n'existe pas avec %2 paramètre(s)."},
		};
		for (String[] texte : textes) {
			TEXTES.put(texte[0], texte[1]);
		}
	}

	public static String getMessage(String cle, String... arguments) {
		// Only a text starting with # is looked up. An unknown #key, or any other text, is used as
		// the template itself, so its placeholders are still filled.
		String texte = cle.startsWith("#") && TEXTES.containsKey(cle) ? TEXTES.get(cle) : cle;
		// Goes from the last argument down so that %10 is replaced before %1. With ten arguments,
		// doing %1 first would turn %10 into the first argument followed by 0.
		for (int i = arguments.length; i > 0; i--) {
			texte = texte.replace("%" + i, arguments[i - 1]);
		}
		return texte;
	}
}
