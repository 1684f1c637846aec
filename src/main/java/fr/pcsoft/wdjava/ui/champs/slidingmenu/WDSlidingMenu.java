package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Menu coulissant d'une fenêtre : une fenêtre interne montrée dans un panneau par-dessus un côté de
 * la fenêtre, sur une part de sa largeur. Il est caché à l'ouverture.
 */
public abstract class WDSlidingMenu extends WDChamp {
	private String nomFenetreInterne;
	private WDFenetreInterne menu;
	private int pourcentageLargeur = 100;

	@Override
	public void initialiserObjet() {
		setVisibleInitial(false);
	}

	/**
	 * Construit la fenêtre interne de ce nom : la classe GWDFI suivie du nom, dans le package du
	 * projet.
	 */
	public void setFenetreInterne(String nom) {
		nomFenetreInterne = nom;
		try {
			menu = (WDFenetreInterne) Class.forName(fenetre.getProjet().getClass().getPackage().getName() + ".GWDFI" + nom).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		menu.ouvrir(fenetre);
	}

	public String getNomFenetreInterne() {
		return nomFenetreInterne;
	}

	public WDFenetreInterne getMenu() {
		return menu;
	}

	public void setParamSlidingMenu(int pourcentageLargeur, boolean b, int i) {
		this.pourcentageLargeur = pourcentageLargeur;
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		FrameLayout panneau = new FrameLayout(contexte);
		// Le panneau reçoit les touchers : ils ne passent pas à la fenêtre dessous.
		panneau.setClickable(true);
		panneau.addView(menu.creerVue(contexte));
		return panneau;
	}

	@Override
	protected void majVue(View v) {
		v.setLayoutParams(new FrameLayout.LayoutParams(v.getResources().getDisplayMetrics().widthPixels * pourcentageLargeur / 100, ViewGroup.LayoutParams.MATCH_PARENT));
		v.setVisibility(isVisible() ? View.VISIBLE : View.GONE);
	}
}
