package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Zone répétée : une liste de lignes bâties sur ses champs de ligne. Ses attributs portent les
 * valeurs de chaque ligne, dans leur ordre ; toucher une ligne la rend courante (les attributs
 * donnent alors ses valeurs) et appelle selectionLigne().
 */
public abstract class WDZoneRepetee extends WDChamp {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<WDChamp> champs = new ArrayList<>();
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private int ligneEnCours = -1;
	private int hauteurLigne;
	private boolean ecouteSelection;
	private final BaseAdapter adaptateur = new BaseAdapter() {
		public int getCount() {
			return lignes.size();
		}

		public Object getItem(int position) {
			return lignes.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View recyclage, ViewGroup parent) {
			return vueLigne(parent.getContext(), lignes.get(position));
		}
	};

	public void initialiserSousObjets() {
	}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.setZoneRepetee(this);
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ) {
		champs.add(champ);
	}

	/**
	 * Aucun champ de ligne ne change d'une ligne à l'autre sans attribut : il n'y a pas d'attribut
	 * à ajouter.
	 */
	public void creerAttributAuto() {
	}

	public void setParamAffichage(int i1, int i2, int i3, int largeurLigne, int hauteurLigne) {
		this.hauteurLigne = hauteurLigne;
	}

	public void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	public void selectionLigne() {
	}

	/**
	 * Ajoute une ligne, ses valeurs dans l'ordre des attributs.
	 */
	public void ajouterLigne(WDObjet[] valeurs) {
		WDObjet[] ligne = new WDObjet[valeurs.length];
		for (int i = 0; i < valeurs.length; i++) {
			ligne[i] = valeurs[i].inferCopie();
		}
		lignes.add(ligne);
		adaptateur.notifyDataSetChanged();
	}

	/**
	 * Valeur d'un attribut dans la ligne courante ; vide sans ligne courante.
	 */
	WDObjet getValeurAttribut(WDAttributZR attribut) {
		int indice = attributs.indexOf(attribut);
		if (ligneEnCours < 0 || indice >= lignes.get(ligneEnCours).length) {
			return new WDChaineU();
		}
		return lignes.get(ligneEnCours)[indice];
	}

	private View vueLigne(Context contexte, WDObjet[] valeurs) {
		FrameLayout ligne = new FrameLayout(contexte);
		ligne.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, enPixels(ligne, hauteurLigne)));
		for (WDChamp champ : champs) {
			View vue = champ.construireVue(contexte);
			for (int i = 0; i < attributs.size() && i < valeurs.length; i++) {
				if (attributs.get(i).getChampAssocie() == champ && attributs.get(i).getProprieteAssocie() == EWDPropriete.PROP_VALEUR) {
					champ.afficherValeur(vue, valeurs[i]);
				}
			}
			ligne.addView(vue);
		}
		return ligne;
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		ListView liste = new ListView(contexte);
		liste.setAdapter(adaptateur);
		liste.setOnItemClickListener((parent, vue, position, id) -> {
			ligneEnCours = position;
			if (ecouteSelection) {
				executerTraitement(this::selectionLigne);
			}
		});
		return liste;
	}
}
