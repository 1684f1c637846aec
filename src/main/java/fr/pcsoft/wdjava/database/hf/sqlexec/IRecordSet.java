package fr.pcsoft.wdjava.database.hf.sqlexec;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Jeu d'enregistrements d'une requête SQL : un curseur sur ses lignes. Les déplacements publient
 * l'état de la requête dans WDAPISQL. Les indices de ligne et de colonne partent de 0.
 */
public interface IRecordSet {
	boolean moveFirst();

	boolean moveNext();

	boolean movePrevious();

	boolean moveLast();

	boolean moveTo(int position);

	/**
	 * Ligne suivante, sans rien publier.
	 */
	boolean advance();

	QuerySource getSource();

	WDObjet getColumnValue(int numColonne);

	/**
	 * Variables mises à jour à chaque déplacement, une par colonne dans l'ordre des colonnes.
	 */
	void bindVariables(WDObjet... variables);

	void refreshBoundVariables();

	/**
	 * Remplace les valeurs d'une ligne par celles du texte, séparées par des tabulations.
	 */
	void setRow(int indice, String valeur);

	String getSqlText();

	int getStatus();

	void setStatus(int status);

	String getName();

	/**
	 * Publie l'état de la requête et le titre de ses colonnes.
	 */
	void updateSqlInfo();

	/**
	 * @param ligne
	 *            vrai : la description brute ; faux : les noms des colonnes, un par ligne
	 */
	String getDescription(boolean ligne);

	void release();
}
