package fr.pcsoft.wdjava.core.application;

/**
 * Mesures de l'écran de référence du projet.
 */
public enum EWDInfoPlateforme {
	DPI_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_BARRE_SYSTEME
}
