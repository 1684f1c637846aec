package fr.pcsoft.wdjava.ui.champs.natif;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Conteneur de vues natives : une vue avec un identifiant, qui est sa valeur. Une fois sa vue créée,
 * la fenêtre lui fait exécuter trtCreationVueNative().
 */
public abstract class WDChampConteneurNatif extends WDChamp {
	private final int idVue = View.generateViewId();

	public void trtCreationVueNative() {
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(idVue);
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		v.setId(idVue);
	}
}
