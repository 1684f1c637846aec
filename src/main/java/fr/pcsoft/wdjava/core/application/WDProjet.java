package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Projet : ses fenêtres, ses ressources, ses composants et son code d'initialisation.
 */
public abstract class WDProjet implements IWDEnsembleElement {
	private static final String DOSSIER_FICHIERS = "##FILES##";

	private static WDProjet projetPrincipal;

	private final Map<String, WDObjet> fenetres = new HashMap<>();
	private final Map<String, Integer> images = new HashMap<>();
	private final Map<String, String> polices = new HashMap<>();
	private final List<Class<? extends WDComposantExterne>> composants = new ArrayList<>();
	private final List<WDComposantExterne> composantsDemarres = new ArrayList<>();

	/**
	 * Projet lancé par l'application.
	 */
	public static WDProjet getProjetPrincipal() {
		return projetPrincipal;
	}

	/**
	 * Construit le projet, déclare ses ressources, démarre ses composants puis exécute son code
	 * d'initialisation.
	 */
	static WDProjet demarrer(Class<? extends WDProjet> classe) {
		projetPrincipal = creer(classe);
		projetPrincipal.declarerRessources();
		for (Class<? extends WDComposantExterne> classeComposant : projetPrincipal.composants) {
			WDComposantExterne composant = creer(classeComposant);
			composant.initCollections();
			composant.trtInitProjet();
			projetPrincipal.composantsDemarres.add(composant);
		}
		projetPrincipal.trtInitProjet();
		return projetPrincipal;
	}

	private static <T> T creer(Class<T> classe) {
		try {
			return classe.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Composants démarrés avec le projet.
	 */
	public List<WDComposantExterne> getComposants() {
		return composantsDemarres;
	}

	/**
	 * Première fenêtre ouverte au lancement ; aucune par défaut.
	 */
	public String getPremiereFenetre() {
		return null;
	}

	/**
	 * Fenêtre du projet de ce nom exact, null si le projet n'en a pas.
	 */
	public WDObjet getFenetre(String nom) {
		return fenetres.get(nom);
	}

	/**
	 * Ressource image d'un chemin : on compare le dernier élément du chemin, sans casse, sans
	 * l'indication @dpi placée avant l'extension et avec son suffixe ?... ; 0 si l'image est
	 * inconnue.
	 */
	public int getIdImage(String chemin) {
		Integer id = images.get(cleImage(chemin));
		return id == null ? 0 : id;
	}

	private static String cleImage(String chemin) {
		String nom = chemin.substring(Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1);
		return nom.toLowerCase(Locale.ROOT).replaceAll("@dpi[^.]*(?=\\.)", "");
	}

	/**
	 * Fichier (dans les assets) d'une police propre au projet, null pour une autre police.
	 */
	public String getFichierPolice(String nom) {
		return polices.get(nom);
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode) {
	}

	protected void setPaletteCouleurGabarit(int[] couleurs) {
	}

	protected void ajouterFenetre(String nom, WDObjet fenetre) {
		fenetres.put(nom, fenetre);
	}

	/**
	 * La classe d'une fenêtre interne est retrouvée par son nom quand une fenêtre l'utilise.
	 */
	protected void ajouterFenetreInterne(String nom) {
	}

	protected void ajouterComposantExterne(String nom, Class<? extends WDComposantExterne> classe, boolean optionnel) {
		composants.add(classe);
	}

	/**
	 * Les globales sont des champs de la classe du projet : les nommer n'a pas d'autre effet.
	 */
	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
	}

	/**
	 * Fichier livré avec l'application : une ressource brute destinée à ##FILES## est copiée dans le
	 * dossier de fichiers de l'application si elle n'y est pas encore ; une image est retenue avec
	 * son identifiant.
	 */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String destination) {
		if (!destination.startsWith(DOSSIER_FICHIERS)) {
			images.put(cleImage(chemin), idRessource);
			return;
		}
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		File fichier = new File(activite.getFilesDir(), destination.substring(DOSSIER_FICHIERS.length()));
		if (!fichier.exists()) {
			try (InputStream source = activite.getResources().openRawResource(idRessource)) {
				Files.copy(source, fichier.toPath());
			} catch (IOException e) {
				WDErreurManager.reportMessage(e.toString());
			}
		}
	}

	protected void ajouterPolicePerso(String nom, String fichier, int options) {
		polices.put(nom, fichier);
	}

	public int getIdNomApplication() {
		return 0;
	}

	public int getIdIconeApplication() {
		return 0;
	}

	protected abstract void declarerRessources();

	public abstract void trtInitProjet();

	public abstract String getNomProjet();

	public abstract String getNomConfiguration();

	public abstract String getNomSociete();

	public abstract String getAdresseEmail();

	public abstract String getPackageRacine();

	public abstract String getNomAnalyse();

	public abstract String getMotDePasseAnalyse();

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract String getFichierWDM();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	public abstract boolean isModeAnsi();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isUniteAffichageLogique();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();
}
