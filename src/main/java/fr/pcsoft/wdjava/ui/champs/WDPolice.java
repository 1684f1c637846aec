package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Police d'un libellé : son nom et sa taille en points (négative dans le code).
 */
public class WDPolice {
	private final String nom;
	private final double taille;

	public WDPolice(String nom, double taille) {
		this.nom = nom;
		this.taille = taille;
	}

	/**
	 * Une police livrée par le projet se charge de ses assets, une autre est demandée au système par
	 * son nom. Un point vaut 4/3 de pixel de conception.
	 */
	public void appliquer(TextView vue) {
		String fichier = WDProjet.getProjetPrincipal().getFichierPolice(nom);
		vue.setTypeface(fichier != null ? Typeface.createFromAsset(vue.getContext().getAssets(), fichier) : Typeface.create(nom, Typeface.NORMAL));
		vue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Math.abs(taille) * 4 / 3);
	}
}
