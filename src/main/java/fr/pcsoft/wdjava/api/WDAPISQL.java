package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.List;

/**
 * Etat de la requête SQL en cours de parcours, publié par son jeu d'enregistrements.
 */
public class WDAPISQL {
	/**
	 * Vrai quand le curseur n'est sur aucune ligne.
	 */
	public static final WDBooleen EnDehors = new WDBooleen(true);
	/**
	 * Position de la ligne en cours, à partir de 1 ; 0 sans ligne.
	 */
	public static final WDEntier4 EnCours = new WDEntier4();
	public static final WDEntier4 NbCol = new WDEntier4();
	public static final WDEntier4 NbLig = new WDEntier4();
	/**
	 * Statut de la requête.
	 */
	public static final WDEntier4 Requete = new WDEntier4();
	/**
	 * Titres des colonnes, à partir de 1.
	 */
	public static final Tableau TitreCol = new Tableau();

	/**
	 * Tableau de chaînes, indicé à partir de 1, qui s'agrandit jusqu'à l'indice demandé.
	 */
	public static class Tableau extends WDObjet {
		private final List<WDObjet> elements = new ArrayList<>();

		@Override
		public WDObjet get(int indice) {
			while (elements.size() < indice) {
				elements.add(new WDChaineU());
			}
			return elements.get(indice - 1);
		}

		public void supprimerTout() {
			elements.clear();
		}
	}
}
