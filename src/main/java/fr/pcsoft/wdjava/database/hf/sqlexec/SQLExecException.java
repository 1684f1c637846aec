/*
 * Checked exception that carries the message and cause of unreadable query data.
 */
package fr.pcsoft.wdjava.database.hf.sqlexec;

/**
 * Données d'une requête illisibles.
 */
public class SQLExecException extends Exception {
	public SQLExecException(String message, Throwable cause) {
		super(message, cause);
	}
}
