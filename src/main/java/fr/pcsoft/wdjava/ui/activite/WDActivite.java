package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activité d'une fenêtre : l'ouvre à sa création ; le bouton gauche de la barre d'action est celui
 * de la fenêtre, la touche retour son bouton d'annulation.
 */
public abstract class WDActivite extends Activity {
	protected abstract WDFenetre getFenetre();

	public WDFenetre getWDFenetre() {
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		getFenetre().ouvrir(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		getFenetre().clicBoutonGauche();
		return true;
	}

	/**
	 * La touche retour lance le bouton d'annulation de la fenêtre, comme un clic ; sans lui, elle
	 * fait ce que fait Android.
	 */
	@Override
	public void onBackPressed() {
		for (WDChamp champ : getFenetre().getChamps()) {
			if (champ instanceof WDBouton && ((WDBouton) champ).isAnnulation()) {
				champ.getVue().performClick();
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		getFenetre().detruire(this);
		super.onDestroy();
	}
}
