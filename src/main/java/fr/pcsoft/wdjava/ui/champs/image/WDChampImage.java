package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ image : sa valeur est le chemin de l'image, retrouvée parmi les images du projet.
 */
public abstract class WDChampImage extends WDChamp {
	private String image = "";

	@Override
	public void setValeurInitiale(String image) {
		this.image = image;
		majVue();
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		return new ImageView(contexte);
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		((ImageView) v).setImageResource(idImage(image));
	}
}
