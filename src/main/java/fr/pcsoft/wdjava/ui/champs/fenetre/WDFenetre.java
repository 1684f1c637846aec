/*
 * Binds a window to an Activity on each opening. ouvrir() resets the action bar and sliding menus,
 * rebuilds the fields, runs init as MoiMême, then builds the views and installs the title bar. The
 * activite field is shared: setTitre(), checkOuverture() and fermer() act only while it is set,
 * and detruire() clears it. setParametres() must be called before ouvrir() to take effect.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.natif.WDChampConteneurNatif;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Fenêtre : un objet du projet, ouvert dans son activité à chaque ouverture.
 */
public abstract class WDFenetre extends WDConteneur {
	/**
	 * An empty array by default, so an opening without setParametres() passes no parameters.
	 */
	private WDObjet[] parametres = new WDObjet[0];
	private String titre = "";
	private String imageFond = "";
	private WDActionBar actionBar;
	/**
	 * Indexed by side: only 0 and 1 are valid, and any other side throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final WDSlidingMenu[] slidingMenus = new WDSlidingMenu[2];
	/**
	 * It is null before the first opening and after detruire() for the same activity.
	 */
	private Activity activite;

	public abstract String getNomGabarit();

	public abstract boolean isGabaritSombre();

	public abstract boolean isAvecBarreDeTitre();

	public abstract boolean isMaximisee();

	public abstract boolean isMasquageAutomatiqueActionBar();

	public abstract boolean isIgnoreModeNuit();

	public abstract int getModeActionBar();

	public abstract int getModeBarreSysteme();

	public abstract boolean isAvecAscenseurAuto();

	public void init() {
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	@Override
	public WDFenetre getFenetreContexte() {
		return this;
	}

	/**
	 * Fenêtre du contexte : celle de l'élément dont un traitement s'exécute, sinon celle de
	 * l'activité au premier plan.
	 */
	public static WDFenetre getFenetreEnCours() {
		// MoiMême wins. A field running a handler yields its context window, even if another
		// activity is in front.
		WDObjet moiMeme = WDContexte.getMoiMeme();
		WDFenetre fenetre = moiMeme instanceof WDChamp ? ((WDChamp) moiMeme).getFenetreContexte() : null;
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		if (fenetre == null && activite instanceof WDActivite) {
			fenetre = ((WDActivite) activite).getWDFenetre();
		}
		return fenetre;
	}

	/**
	 * Agencement : 0 sur un téléphone, 1 sur une tablette.
	 */
	public int getIndexAgencement() {
		// Screen types of 3 and above pick layout 1. For example, type 2 gives 0.
		return WDAPIDivers.typeEcran().getInt() >= 3 ? 1 : 0;
	}

	public void setTitre(String titre) {
		this.titre = titre;
		// Before opening, the title is only stored. ouvrir() applies it once the activity and
		// action bar are ready.
		if (activite != null) {
			activite.setTitle(actionBar != null ? actionBar.colorerTitre(titre) : titre);
		}
	}

	public void setImageFond(String image, int mode, int i1, int i2) {
		imageFond = image;
		majVue();
	}

	public void ajouterActionBar(WDActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int cote) {
		slidingMenus[cote] = menu;
	}

	public WDSlidingMenu getSlidingMenu(int cote) {
		return slidingMenus[cote];
	}

	/**
	 * Fenêtre interne de ce nom montrée par un menu coulissant de la fenêtre, null s'il n'y en a pas.
	 */
	public WDFenetreInterne getFenetreInterne(String nom) {
		for (WDSlidingMenu menu : slidingMenus) {
			// Menus with no internal window name never match, because nom.equals(null) is false.
			if (menu != null && nom.equals(menu.getNomFenetreInterne())) {
				return menu.getMenu();
			}
		}
		return null;
	}

	/**
	 * Paramètres de la prochaine ouverture.
	 */
	public void setParametres(WDObjet[] parametres) {
		this.parametres = parametres;
	}

	public void checkOuverture() {
		// A finishing activity also counts as closed, for example after fermer() but before
		// onDestroy.
		if (activite == null || activite.isFinishing()) {
			WDErreurManager.raiseError(Messages.getMessage("#FENETRE_NON_OUVERTE", getNom() != null ? getNom() : getClass().getSimpleName()));
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return propriete == EWDPropriete.PROP_TITRE ? new WDChaineU(titre) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (propriete == EWDPropriete.PROP_TITRE) {
			setTitre(valeur.getString());
		} else {
			super.setProp(propriete, valeur);
		}
	}

	/**
	 * Ouvre la fenêtre dans son activité : champs, globales et init, puis les vues ; chaque conteneur
	 * natif reçoit ensuite sa vue.
	 */
	public void ouvrir(Activity activite) {
		this.activite = activite;
		actionBar = null;
		// Cleared before creer(), so a reopening does not keep the previous opening's action bar
		// or menus.
		slidingMenus[0] = slidingMenus[1] = null;
		creer(parametres);
		executerTraitement(this::init);
		// Android requires requestWindowFeature() before setContentView(); called later, it
		// throws.
		if (!isAvecBarreDeTitre()) {
			activite.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		activite.setContentView(creerVue(activite));
		// If the activity's theme has no action bar, getActionBar() is null and the window's bar
		// is skipped.
		if (actionBar != null && activite.getActionBar() != null) {
			actionBar.installer(activite.getActionBar());
		}
		setTitre(titre);
		// This runs after setContentView(), so each native container's view already exists with
		// its id.
		for (WDChamp champ : getChamps()) {
			if (champ instanceof WDChampConteneurNatif) {
				champ.executerTraitement(((WDChampConteneurNatif) champ)::trtCreationVueNative);
			}
		}
	}

	public void clicBoutonGauche() {
		if (actionBar != null) {
			// The action bar's handler runs with the action bar as MoiMême.
			actionBar.executerTraitement(actionBar::clicBoutonGauche);
		}
	}

	public void fermer() {
		if (activite != null) {
			// finish() leads to onDestroy, which calls detruire().
			activite.finish();
		}
	}

	/**
	 * L'activité de la fenêtre est détruite.
	 */
	public void detruire(Activity activite) {
		// The check stops an older activity's late destroy from clearing the activity of a newer
		// opening.
		if (this.activite == activite) {
			this.activite = null;
		}
	}

	@Override
	public View creerVue(Context contexte) {
		// Menus are added after the fields, so the FrameLayout draws them on top.
		ViewGroup racine = (ViewGroup) super.creerVue(contexte);
		for (WDSlidingMenu menu : slidingMenus) {
			if (menu != null) {
				racine.addView(menu.creerVue(contexte));
			}
		}
		return racine;
	}

	/**
	 * La fenêtre occupe son activité ; son image de fond passe devant sa couleur.
	 */
	@Override
	protected void majVue(View v) {
		// No super call, so position, size and visibility are not applied; the root keeps the
		// layout setContentView gives it.
		int image = idImage(imageFond);
		if (image != 0) {
			v.setBackgroundResource(image);
		} else {
			majFond(v);
		}
	}
}
