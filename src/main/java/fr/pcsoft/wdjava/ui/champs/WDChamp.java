package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Élément d'une fenêtre (la fenêtre elle-même, un champ, une barre...) rendu par une vue Android :
 * position et taille de conception (des pixels à 160 ppp, donc des dp), visibilité, libellé, couleur
 * de fond, police et couleur du texte. Les réglages que ce rendu n'affiche pas sont acceptés et
 * ignorés ; ils sont tous ici.
 */
public abstract class WDChamp extends WDObjet {
	private String nom;
	protected WDFenetre fenetre;
	protected WDFenetreInterne fenetreInterne;
	private int x, y, largeur, hauteur;
	private boolean visible = true;
	private int couleurFond = -1;
	private int couleurTexte = -1;
	private WDPolice police;
	protected String libelle = "";
	private View vue;

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne) {
		this.fenetreInterne = fenetreInterne;
	}

	/**
	 * Fenêtre du contexte des traitements de l'élément : sa fenêtre, ou celle qui accueille sa
	 * fenêtre interne.
	 */
	public WDFenetre getFenetreContexte() {
		return fenetre != null ? fenetre : fenetreInterne != null ? fenetreInterne.getFenetreContexte() : null;
	}

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void activerEcoute() {
	}

	public void appliquerAgencement(int indexAgencement) {
	}

	protected int getSurchargeAgencement() {
		return 0;
	}

	/**
	 * Exécute un traitement de l'élément : il est MoiMême le temps du traitement.
	 */
	public void executerTraitement(Runnable traitement) {
		WDObjet precedent = WDContexte.setMoiMeme(this);
		try {
			traitement.run();
		} finally {
			WDContexte.setMoiMeme(precedent);
		}
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
		majVue();
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
		majVue();
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
		majVue();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setCouleurFond(int couleur) {
		couleurFond = couleur;
		majVue();
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		majVue();
	}

	/**
	 * Un cadre donne au moins sa couleur de fond, quand il en a une.
	 */
	public void setCadreRepos(WDCadre cadre) {
		if (cadre.getCouleurFond() >= 0) {
			setCouleurFond(cadre.getCouleurFond());
		}
	}

	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) {
		setCadreRepos(cadre);
	}

	public WDPolice creerPolice_GEN(String nom, double taille, int graisse, int style, double echelle, double angle) {
		return new WDPolice(nom, taille);
	}

	protected void setStyleTexte(int couleur, WDPolice police) {
		couleurTexte = couleur;
		this.police = police;
		majVue();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_COULEURFOND:
				return new WDEntier4(couleurFond);
			case PROP_VALEUR:
				return getValeur();
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_COULEURFOND:
				setCouleurFond(valeur.getInt());
				break;
			case PROP_VALEUR:
				setValeur(valeur);
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	public View getVue() {
		return vue;
	}

	/**
	 * Crée la vue de l'élément et la garde : les réglages suivants s'y appliquent.
	 */
	public View creerVue(Context contexte) {
		vue = construireVue(contexte);
		return vue;
	}

	/**
	 * Nouvelle vue réglée comme l'élément, marquée de l'élément (une ligne de zone répétée en
	 * construit une par ligne).
	 */
	public View construireVue(Context contexte) {
		View v = nouvelleVue(contexte);
		v.setTag(this);
		majVue(v);
		return v;
	}

	protected View nouvelleVue(Context contexte) {
		return new FrameLayout(contexte);
	}

	protected final void majVue() {
		if (vue != null) {
			majVue(vue);
		}
	}

	/**
	 * Place la vue dans son parent (en dp), la montre ou la cache et lui donne sa couleur de fond.
	 */
	protected void majVue(View v) {
		FrameLayout.LayoutParams parametres = new FrameLayout.LayoutParams(enPixels(v, largeur), enPixels(v, hauteur));
		parametres.leftMargin = enPixels(v, x);
		parametres.topMargin = enPixels(v, y);
		v.setLayoutParams(parametres);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		majFond(v);
	}

	protected void majFond(View v) {
		if (couleurFond >= 0) {
			v.setBackgroundColor(couleur(couleurFond));
		}
	}

	/**
	 * Texte de l'élément : libellé, couleur et police.
	 */
	protected void majTexte(TextView v) {
		v.setText(libelle);
		if (couleurTexte >= 0) {
			v.setTextColor(couleur(couleurTexte));
		}
		if (police != null) {
			police.appliquer(v);
		}
	}

	/**
	 * Montre dans une vue de l'élément (une ligne de zone répétée) la valeur d'un attribut.
	 */
	public void afficherValeur(View v, WDObjet valeur) {
	}

	protected static int enPixels(View v, int dp) {
		return Math.round(dp * v.getResources().getDisplayMetrics().density);
	}

	/**
	 * Couleur du code (rouge dans l'octet de poids faible : 0xBBGGRR) en couleur Android opaque.
	 */
	public static int couleur(int bgr) {
		return 0xFF000000 | (bgr & 0xFF) << 16 | (bgr & 0xFF00) | (bgr >> 16 & 0xFF);
	}

	/**
	 * Ressource d'une image donnée par son chemin ; 0 si le projet ne la connaît pas.
	 */
	protected static int idImage(String chemin) {
		return chemin.isEmpty() ? 0 : WDProjet.getProjetPrincipal().getIdImage(chemin);
	}

	// Réglages acceptés que ce rendu n'affiche pas.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setBulle(String bulle) {}
	public void setMenuContextuelSysteme() {}
	public void setMenuContextuel(Object menu) {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setCurseurSouris(int curseur) {}
	public void setNavigable(boolean navigable) {}
	public void setEtatInitial(int etat) {}
	public void setPlan(int plan) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int a1, int a2, int a3, int a4, int a5, boolean b) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setTauxParallaxe(int x, int y, boolean b) {}
	public void setParamAnimationChamp(int type, int effet, int duree) {}
	public void setOpacite(int opacite) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(int couleur, WDPolice police, int i1, int i2, int couleur2) {}
	public void setValeurInitiale(String valeur) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setTypeSaisie(int type) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setEllipse(int ellipse) {}
	public void setMiseABlancSiZero(boolean b) {}
	public void setImageEtat(int nb) {}
	public void setImageFondEtat(int nb) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int type) {}
	public void setBoutonOnOff(boolean b) {}
	public void setLibelleVAlign(int alignement) {}
	public void setLibelleHAlign(int alignement) {}
	public void setCadreSurvol(WDCadre cadre) {}
	public void setCadreEnfonce(WDCadre cadre) {}
	public void setCadreGrise(WDCadre cadre) {}
	public void setImageFond(String image) {}
	public void setImageFond(String image, int mode, int i1, int i2, int i3) {}
	public void setImageFond9Images(int[] decoupage, int m1, int m2, int m3, int m4) {}
	public void setImageFondTroisImage() {}
	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int i1, boolean b, int i2) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean b) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int i1, int i2, boolean b1, int duree, boolean b2, boolean b3) {}
	public void setAnimationInitiale(boolean b) {}
	public void setParamSecurite(boolean b1, boolean b2) {}
	public void setParamZoom(boolean zoom) {}
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean b) {}
	public void setEnregistrementSortieLigne(boolean b) {}
	public void setPersistant(boolean b) {}
	public void setBtnEnrouleDeroule(boolean b) {}
	public void setScrollRapide(boolean b, Object o) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(int mode, String s1, boolean b1, boolean b2, String s2, boolean b3, boolean b4) {}
	public void setRecyclageChamp(boolean b) {}
	public void setStyleSeparateurVerticaux(boolean b, int couleur) {}
	public void setStyleSeparateurHorizontaux(int mode, int couleur) {}
	public void setDessinerLigneVide(boolean b) {}
	public void setCouleurCellule(int c1, int c2, int c3, int c4, int c5) {}
	public void setCadreFondLigne(WDCadre cadre) {}
	public void setImagePlusMoins(String image) {}
	public void declarerAgencement(int i, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int j) {}
	public void setAgencementEnEdition(int index) {}
	public void setCouleur(int couleur) {}
	public void setPositionFenetre(int position) {}
	public void setGFI(boolean b) {}
	public void setAnimationFenetre(int animation) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
	public void setCopieEcranAutorisee(boolean b) {}
	public void setModeClavierCompat22() {}
	public void setParamBoutonDroit(boolean present, int type, String s1, String s2) {}
	public void setStyleBarreNavigation(int c1, int c2) {}
	public void setHauteurBarre(int hauteur) {}
}
