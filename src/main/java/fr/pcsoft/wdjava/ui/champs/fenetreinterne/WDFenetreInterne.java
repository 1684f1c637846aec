package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre interne : ses champs sont montrés dans une fenêtre hôte, qui est la fenêtre du contexte
 * de leurs traitements.
 */
public abstract class WDFenetreInterne extends WDConteneur {
	public WDFenetreInterne getWDFenetreInterneThis() {
		return this;
	}

	/**
	 * Crée la fenêtre interne pour une fenêtre hôte.
	 */
	public void ouvrir(WDFenetre hote) {
		setFenetre(hote);
		creer((WDObjet[]) null);
	}

	/**
	 * Elle remplit la place que l'hôte lui donne.
	 */
	@Override
	protected void majVue(View v) {
		super.majVue(v);
		v.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
}
