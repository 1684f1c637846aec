package fr.pcsoft.wdjava.core.application;

/**
 * Ensemble (projet ou composant) auquel appartient un élément.
 */
public interface IWDEnsembleElement {
}
