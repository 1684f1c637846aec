package fr.pcsoft.wdjava.core.erreur;

/**
 * Ce qu'ont en commun une erreur non fatale et une exception capturées ensemble (catch multiple) :
 * les signaler.
 */
public interface IWDErreur {
	void catch_GEN();
}
