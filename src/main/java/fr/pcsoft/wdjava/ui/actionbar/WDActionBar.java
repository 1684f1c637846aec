package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Barre d'action d'une fenêtre, rendue par celle de son activité : le titre de la fenêtre, les
 * couleurs de la barre et un bouton gauche (type 3 : ouvre ou ferme le menu coulissant gauche ;
 * type 1 : ferme la fenêtre).
 */
public abstract class WDActionBar extends WDChamp {
	private boolean boutonGauche;
	private int typeBoutonGauche;
	private int couleurTexte = -1;

	public abstract boolean isBarrePersonnalisee();

	public void setParamBoutonGauche(boolean present, int type, String image, String libelle) {
		boutonGauche = present;
		typeBoutonGauche = type;
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean b) {
		this.couleurTexte = couleurTexte;
		setCouleurFond(couleurFond);
	}

	public void installer(ActionBar barre) {
		int fond = getProp(EWDPropriete.PROP_COULEURFOND).getInt();
		if (fond >= 0) {
			barre.setBackgroundDrawable(new ColorDrawable(couleur(fond)));
		}
		barre.setDisplayHomeAsUpEnabled(boutonGauche);
	}

	/**
	 * Titre de la fenêtre dans la couleur de texte de la barre.
	 */
	public CharSequence colorerTitre(String titre) {
		if (couleurTexte < 0) {
			return titre;
		}
		SpannableString texte = new SpannableString(titre);
		texte.setSpan(new ForegroundColorSpan(couleur(couleurTexte)), 0, titre.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return texte;
	}

	public void clicBoutonGauche() {
		if (typeBoutonGauche == 3) {
			WDSlidingMenu menu = fenetre.getSlidingMenu(0);
			if (menu != null) {
				menu.setVisibleInitial(!menu.isVisible());
			}
		} else if (typeBoutonGauche == 1) {
			fenetre.fermer();
		}
	}
}
