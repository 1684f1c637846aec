package fr.pcsoft.wdjava.database.hf.sqlexec;

/**
 * Source des données d'un jeu d'enregistrements.
 */
public interface QuerySource {
	/**
	 * Signale ce que la réponse à la requête dit de son résultat.
	 */
	void notifyResult();
}
