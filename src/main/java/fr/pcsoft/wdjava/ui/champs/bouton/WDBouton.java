/*
 * Shows a button as an Android Button sized only by its layout, with its image to the left of the
 * label. Clicks run clicSurBoutonGauche() with the button as MoiMême, but only once
 * activerEcouteurClic() has been called. The stored button type decides isAnnulation(), which the
 * activity's back key uses.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * Bouton : son libellé, son image devant le libellé ; un clic appelle clicSurBoutonGauche().
 */
public abstract class WDBouton extends WDChamp {
	private String image = "";
	private boolean ecouteClic;
	private int typeBouton;

	public void setImage(String image, int mode, int i1, int i2, Object o1, Object o2, Object o3) {
		this.image = image;
		majVue();
	}

	/**
	 * Only the resting label style reaches the view; the hover and pressed styles below are
	 * accepted and dropped.
	 */
	public void setStyleLibelleRepos(int couleur, WDPolice police, int i, int couleur2) {
		setStyleTexte(couleur, police);
	}

	public void setStyleLibelleSurvol(int couleur, WDPolice police, int i, int couleur2) {
	}

	public void setStyleLibelleEnfonce(int couleur, WDPolice police, int i, int couleur2) {
	}

	@Override
	public void setTypeBouton(int type) {
		typeBouton = type;
	}

	/**
	 * Bouton d'annulation (type 3) : la touche retour de l'appareil le lance.
	 */
	public boolean isAnnulation() {
		return typeBouton == 3;
	}

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	public void clicSurBoutonGauche() {
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		Button bouton = new Button(contexte);
		// Zero minimums and padding make the button exactly the size and position that majVue()
		// sets.
		bouton.setAllCaps(false);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setMinWidth(0);
		bouton.setMinimumWidth(0);
		bouton.setPadding(0, 0, 0, 0);
		// Sans cadre coloré, le bouton n'a pas de fond.
		bouton.setBackground(null);
		// The flag is read at click time, so activerEcouteurClic() may come before or after the
		// view is created.
		bouton.setOnClickListener(v -> {
			if (ecouteClic) {
				executerTraitement(this::clicSurBoutonGauche);
			}
		});
		return bouton;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		Button bouton = (Button) v;
		majTexte(bouton);
		// An empty image path gives resource 0, which removes any left drawable.
		bouton.setCompoundDrawablesWithIntrinsicBounds(idImage(image), 0, 0, 0);
	}
}
