package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Champ HTML : une WebView qui montre sa valeur. Les procédures que le champ enregistre par leur nom
 * décident des clics sur les liens, des changements de page et des chargements de ressources :
 * vrai les laisse faire.
 */
public abstract class WDChampHTML extends WDChamp {
	private String html = "";
	private String procChangementPage;
	private String procChargementRessource;
	private String procClicLien;

	public WDObjet trtChangementPageHTML() {
		return null;
	}

	public WDObjet trtChargementRessourceHTML() {
		return null;
	}

	public WDObjet trtClicLienHTML() {
		return null;
	}

	public void setCallbackPCodeChangementPage(String procedure) {
		procChangementPage = procedure;
	}

	public void setCallbackPCodeChargementRessourceHTML(String procedure) {
		procChargementRessource = procedure;
	}

	public void setCallbackPCodeClicLienHTML(String procedure) {
		procClicLien = procedure;
	}

	/**
	 * À la fin de son initialisation, le champ enregistre ses procédures.
	 */
	@Override
	public void terminerInitialisation() {
		trtChangementPageHTML();
		trtChargementRessourceHTML();
		trtClicLienHTML();
	}

	@Override
	public void setValeurInitiale(String html) {
		setValeur(new WDChaineU(html));
	}

	@Override
	public void setValeur(WDObjet valeur) {
		html = valeur.getString();
		majVue();
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(html);
	}

	/**
	 * Demande son avis à une procédure enregistrée (avec le champ pour MoiMême) ; sans procédure,
	 * c'est oui.
	 */
	private boolean consulter(String procedure, WDObjet... parametres) {
		if (procedure == null) {
			return true;
		}
		Class<?>[] types = new Class<?>[parametres.length];
		Arrays.fill(types, WDObjet.class);
		boolean[] reponse = {true};
		executerTraitement(() -> {
			try {
				Method methode = getClass().getMethod(procedure, types);
				methode.setAccessible(true);
				reponse[0] = ((WDObjet) methode.invoke(this, (Object[]) parametres)).getBoolean();
			} catch (NoSuchMethodException e) {
				WDErreurManager.raiseError(Messages.getMessage("#PROCEDURE_INCONNUE", procedure, String.valueOf(parametres.length)));
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
		return reponse[0];
	}

	@Override
	protected View nouvelleVue(Context contexte) {
		WebView vue = new WebView(contexte);
		vue.setWebViewClient(new WebViewClient() {
			/**
			 * Un lien mène à une autre page : le clic et le changement de page sont demandés.
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView v, String url) {
				return !(consulter(procClicLien, new WDChaineU(url)) && consulter(procChangementPage, new WDChaineU(url)));
			}

			/**
			 * Le type de la ressource n'est pas connu ici : 0.
			 */
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView v, String url) {
				if (consulter(procChargementRessource, new WDChaineU(url), new WDEntier4(0))) {
					return null;
				}
				return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
			}
		});
		return vue;
	}

	@Override
	protected void majVue(View v) {
		super.majVue(v);
		((WebView) v).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
