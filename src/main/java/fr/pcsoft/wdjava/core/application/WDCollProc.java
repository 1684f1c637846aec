package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Collection de procédures globales : ses procédures sont les méthodes statiques fWD_ de sa classe.
 */
public abstract class WDCollProc {
	/**
	 * Collections déclarées, dans lesquelles on cherche une procédure appelée par son nom.
	 */
	private static final List<WDCollProc> collections = new ArrayList<>();

	protected abstract String getNomCollection();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public void initDeclarationCollection() {
		if (!collections.contains(this)) {
			collections.add(this);
		}
	}

	public static void finDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
		collections.remove(this);
	}

	public static void finTerminaisonCollection() {
	}

	/**
	 * Une procédure globale s'exécute dans le contexte de son appelant : rien à préparer ni à
	 * rendre.
	 */
	public void initExecProcGlobale(String nomProcedure) {
	}

	public static void finExecProcGlobale() {
	}

	/**
	 * Appelle par son nom une procédure des collections déclarées : la méthode fWD_ suivie du nom
	 * (première lettre en minuscule) qui prend autant de paramètres. Les chaînes et les entiers Java
	 * deviennent des chaînes et des entiers du langage.
	 */
	public static WDObjet appelProcedureWL(String nom, Object... arguments) {
		String nomMethode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
		Object[] parametres = new Object[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			Object a = arguments[i];
			parametres[i] = a instanceof WDObjet ? a : a instanceof Integer ? new WDEntier4((Integer) a) : new WDChaineU(a == null ? "" : a.toString());
		}
		for (WDCollProc collection : new ArrayList<>(collections)) {
			for (Method m : collection.getClass().getMethods()) {
				if (m.getName().equals(nomMethode) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == parametres.length) {
					try {
						return (WDObjet) m.invoke(null, parametres);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		WDErreurManager.raiseError(Messages.getMessage("#PROCEDURE_INCONNUE", nom, String.valueOf(arguments.length)));
		return null;
	}
}
