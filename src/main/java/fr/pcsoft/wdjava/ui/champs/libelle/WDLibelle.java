/*
 * Shows text in a TextView whose value is its label. The style, label and font come through
 * setStyleTexte() and majTexte().
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * Libellé : sa valeur est le texte montré.
 */
public abstract class WDLibelle extends WDChamp {
	/**
	 * The background colour parameter is ignored here; only the text colour and font are kept.
	 */
	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int i1, int i2, int couleur2, int i3) {
		setStyleTexte(couleur, police);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// setLibelle() also refreshes the view if it exists.
		setLibelle(valeur.getString());
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(libelle);
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		return new TextView(contexte);
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		majTexte((TextView) v);
	}

	/**
	 * Writes into a given row view without changing libelle, so the field's own value stays as it
	 * was.
	 */
	@Override
	public void afficherValeur(View v, WDObjet valeur) {
		((TextView) v).setText(valeur.getString());
	}
}
