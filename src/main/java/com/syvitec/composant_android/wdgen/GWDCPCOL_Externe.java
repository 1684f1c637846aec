/*
 * Entry points that the component offers to the host project for advertising. fWD_parametrePub
 * stores the ad identifiers and the click limit in shared variables of GWDPComposant_Android and
 * starts the first interstitial load. The banner and window-opening procedures read those
 * variables afterwards, so it must run first. Every window-opening overload goes through
 * ouvreAvecPub, which shares a click counter with the others and chooses between opening the
 * window directly and going through an interstitial. Each procedure is bracketed by
 * initExecProcGlobale and finExecProcGlobale, with the end call in a finally block.
 */
package com.syvitec.composant_android.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Procédures que le composant offre au projet : réglage des publicités, bannières, et ouverture de
 * fenêtres précédée d'un interstitiel tous les N clics.
 */
public class GWDCPCOL_Externe extends WDCollProcAndroid {
    /**
     * Single shared instance; the static procedures call initExecProcGlobale on it.
     */
    private static final GWDCPCOL_Externe instance = new GWDCPCOL_Externe();

    public static final GWDCPCOL_Externe getInstance() {
        return instance;
    }

    /**
     * Complète les identifiants de publicité du composant, fixe le nombre de clics entre deux
     * interstitiels et charge le premier. Le quatrième paramètre n'est pas lu.
     */
    public static void fWD_parametrePub(final WDObjet pIdInterstitiel, final WDObjet pIdBanniere, final WDObjet pNombreClic, final WDObjet pCle) {
        instance.initExecProcGlobale("ParametrePub");
        try {
            final WDObjet vWD_PIdInterstitiel = WDParametre.traiterParametre(pIdInterstitiel, 1, false, 16);
            final WDObjet vWD_PIdBanniere = WDParametre.traiterParametre(pIdBanniere, 2, false, 16);
            final WDObjet vWD_PNombreClic = WDParametre.traiterParametre(pNombreClic, 3, false, 8);
            try {
                // opPlus appends the given identifier to whatever the component variable already
                // holds, because it concatenates whenever either side is not numeric. The same
                // applies to the banner identifier on the next line.
                GWDPComposant_Android.vWD_MonIdPubInterstitiel.setValeur(GWDPComposant_Android.vWD_MonIdPubInterstitiel.opPlus(vWD_PIdInterstitiel));
                GWDPComposant_Android.vWD_MonIdPubBanniere.setValeur(GWDPComposant_Android.vWD_MonIdPubBanniere.opPlus(vWD_PIdBanniere));
                // The click limit is replaced, not appended, so a later call resets the ad
                // frequency.
                GWDPComposant_Android.vWD_MonNombreLimiteClicPub.setValeur(vWD_PNombreClic);
                // Number 1 asks fWD_lanceChargementPub to initialise the ad library before
                // loading. This step comes after the identifier is stored because the load reads
                // it.
                GWDCPCOL_Interne.fWD_lanceChargementPub(new WDEntier4(1));
            } catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e2) {
                e2.catch_GEN();
            } catch (final fr.pcsoft.wdjava.core.erreur.WDException e2) {
                e2.catch_GEN();
            }
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    /**
     * Nom du package de l'application en cours.
     */
    public static WDObjet fWD_packageName() {
        instance.initExecProcGlobale("PackageName");
        try {
            return new WDChaineU(WDCollProcAndroid.getActiviteEnCours().getPackageName());
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    /**
     * Le texte est livré sans chiffrement : aucune clé n'est fournie, il est rendu tel qu'il a été
     * chargé.
     */
    public static WDObjet fWD_decryptage(final WDObjet pTexte) {
        instance.initExecProcGlobale("Decryptage");
        try {
            return new WDChaineU(WDParametre.traiterParametre(pTexte, 1, false, 16).getString());
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    /**
     * Affiche une bannière dans la vue native d'identifiant donné.
     */
    public static void fWD_creationBanniere(final WDObjet pIdVue, final WDObjet pHauteur) {
        instance.initExecProcGlobale("CreationBanniere");
        try {
            final WDObjet vWD_PIdVue = WDParametre.traiterParametre(pIdVue, 1, false, 8);
            final WDObjet vWD_PHauteur = WDParametre.traiterParametre(pHauteur, 2, false, 8);
            try {
                // The banner identifier comes from the shared variable that fWD_parametrePub
                // fills, so before that call it holds only the component's own initial value.
                GWDCPCOL_PubAdmobV1a.showBanner(vWD_PIdVue.getInt(), vWD_PHauteur.getInt(), GWDPComposant_Android.vWD_MonIdPubBanniere.getString());
            } catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e2) {
                e2.catch_GEN();
            } catch (final fr.pcsoft.wdjava.core.erreur.WDException e2) {
                e2.catch_GEN();
            }
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    public static void fWD_utilisePub(final WDObjet pFenetre) {
        ouvreAvecPub("UtilisePub", pFenetre);
    }

    public static void fWD_utilisePub(final WDObjet pFenetre, final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3) {
        ouvreAvecPub("UtilisePub", pFenetre, pParam1, pParam2, pParam3);
    }

    public static void fWD_ouvreFillePub(final WDObjet pFenetre, final WDObjet pParam1, final WDObjet pParam2) {
        ouvreAvecPub("OuvreFillePub", pFenetre, pParam1, pParam2);
    }

    public static void fWD_ouvreFillePub(final WDObjet pFenetre, final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3) {
        ouvreAvecPub("OuvreFillePub", pFenetre, pParam1, pParam2, pParam3);
    }

    public static void fWD_ouvreSoeurPub(final WDObjet pFenetre, final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3) {
        ouvreAvecPub("OuvreSoeurPub", pFenetre, pParam1, pParam2, pParam3);
    }

    /**
     * Tant que le compteur de clics est sous la limite, compte le clic et ouvre la fenêtre avec ses
     * paramètres (UtilisePub ferme la fenêtre en cours). À la limite, remet le compteur à zéro et
     * montre l'interstitiel, dont la suite rappelle la même procédure, qui ouvre alors la fenêtre.
     */
    private static void ouvreAvecPub(final String procedure, final WDObjet... parametres) {
        instance.initExecProcGlobale(procedure);
        try {
            // parametres[0] is the window name and the rest are its parameters. They are processed
            // as parameters 2, 3 and so on, matching their position in the caller's call.
            final WDObjet[] vWD_Parametres = new WDObjet[parametres.length - 1];
            for (int i = 0; i < vWD_Parametres.length; i++) {
                vWD_Parametres[i] = WDParametre.traiterParametre(parametres[i + 1], i + 2, false, 16);
            }
            final String sFenetre = WDParametre.traiterParametre(parametres[0], 1, false, 16).getString();
            try {
                // Example with a limit of 3: the first three calls raise the counter 0→3 and open
                // the window here. The fourth call finds 3 < 3 false and goes to the ad branch.
                // With a limit of 0 or less, every call takes the ad branch.
                if (GWDPComposant_Android.vWD_MonCompteurClicPub.getInt() < GWDPComposant_Android.vWD_MonNombreLimiteClicPub.getInt()) {
                    GWDPComposant_Android.vWD_MonCompteurClicPub.opInc();
                    if (procedure.equals("UtilisePub")) {
                        WDAPIFenetre.utilise(sFenetre, vWD_Parametres);
                    } else {
                        WDAPIFenetre.ouvre(sFenetre, vWD_Parametres);
                    }
                    // Returning here skips the counter reset and the ad below.
                    return;
                }
                // The counter is reset before the ad is shown, so the next click starts a fresh
                // count.
                GWDPComposant_Android.vWD_MonCompteurClicPub.setValeur(0);
                // Pads the window parameters to exactly three strings, with null for each one the
                // caller did not supply. For example, OuvreFillePub with two parameters gives p[2]
                // = null.
                final String[] p = new String[3];
                for (int i = 0; i < p.length; i++) {
                    p[i] = i < vWD_Parametres.length ? vWD_Parametres[i].getString() : null;
                }
                if (procedure.equals("OuvreFillePub")) {
                    GWDCPCOL_PubAdmobV1a.openChildAd(sFenetre, p[0], p[1], p[2]);
                } else if (procedure.equals("OuvreSoeurPub")) {
                    GWDCPCOL_PubAdmobV1a.openSiblingAd(sFenetre, p[0], p[1], p[2]);
                } else if (vWD_Parametres.length == 0) {
                    GWDCPCOL_PubAdmobV1a.showInterstitial(sFenetre);
                } else {
                    GWDCPCOL_PubAdmobV1a.showInterstitialThen(procedure, sFenetre, p[0], p[1], p[2]);
                }
            } catch (final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e2) {
                e2.catch_GEN();
            } catch (final fr.pcsoft.wdjava.core.erreur.WDException e2) {
                e2.catch_GEN();
            }
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    @Override
    protected java.lang.String getNomCollection() {
        // Name under which this collection is registered.
        return "COL_Externe";
    }

    @Override
    public WDProjet getProjet() {
        // Both the project and the owning ensemble are the component's project singleton.
        return GWDPComposant_Android.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPComposant_Android.getInstance();
    }

    public static void declareCollection() {
        // Registers the instance so that appelProcedureWL can find these procedures by name.
        instance.initDeclarationCollection();
        WDCollProc.finDeclarationCollection();
    }

    public static void terminateCollection() {
        // Removes the instance from the declared collections; after this, name-based calls no
        // longer reach it.
        instance.initTerminaisonCollection();
        WDCollProc.finTerminaisonCollection();
    }
}
