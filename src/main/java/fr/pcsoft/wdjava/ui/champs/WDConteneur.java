package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fenêtre ou fenêtre interne : ses champs, nommés, placés dans sa vue.
 */
public abstract class WDConteneur extends WDChamp {
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();

	protected abstract void creerChamps();

	public abstract void declarerGlobale(WDObjet[] parametres);

	/**
	 * Les paramètres reçus sont lus par le code de la fenêtre lui-même.
	 */
	public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbMax) {
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract int getModeContexteHF();

	public abstract boolean isUniteAffichageLogique();

	/**
	 * Les globales sont des champs de la classe : les nommer n'a pas d'autre effet.
	 */
	protected void ajouterVariableGlobale(String nom, WDObjet variable) {
	}

	protected void ajouter(String nom, WDChamp champ) {
		champs.put(nom, champ);
	}

	public List<WDChamp> getChamps() {
		return new ArrayList<>(champs.values());
	}

	@Override
	public WDObjet get(String nom) {
		WDChamp champ = champs.get(nom);
		return champ != null ? champ : super.get(nom);
	}

	/**
	 * Crée les champs, les initialise, puis déclare les globales avec le conteneur pour MoiMême.
	 */
	protected void creer(WDObjet[] parametres) {
		champs.clear();
		creerChamps();
		initialiserObjet();
		executerTraitement(() -> declarerGlobale(parametres));
	}

	@Override
	public View creerVue(Context contexte) {
		ViewGroup vue = (ViewGroup) super.creerVue(contexte);
		for (WDChamp champ : champs.values()) {
			vue.addView(champ.creerVue(contexte));
		}
		return vue;
	}
}
