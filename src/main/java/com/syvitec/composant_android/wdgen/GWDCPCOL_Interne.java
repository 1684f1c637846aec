/*
 * Internal procedure that loads the next interstitial. It reads the interstitial identifier that
 * fWD_parametrePub stored in GWDPComposant_Android, so that identifier must be set before any
 * load. Like the external collection, it registers and unregisters a single instance through
 * declareCollection and terminateCollection.
 */
package com.syvitec.composant_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Procédures internes du composant : le chargement des interstitiels.
 */
public class GWDCPCOL_Interne extends WDCollProcAndroid {
    /**
     * Single shared instance used for the execution bracket and for registration.
     */
    private static final GWDCPCOL_Interne instance = new GWDCPCOL_Interne();

    public static final GWDCPCOL_Interne getInstance() {
        return instance;
    }

    /**
     * Charge l'interstitiel suivant ; 1 initialise d'abord la bibliothèque de publicité.
     */
    public static void fWD_lanceChargementPub(final WDObjet pNumero) {
        instance.initExecProcGlobale("LanceChargementPub");
        try {
            // The number is read as an integer parameter.
            final WDObjet vWD_PNumero = WDParametre.traiterParametre(pNumero, 1, false, 8);
            try {
                // Only the value 1 passes true; any other number loads without initialising the
                // library again.
                GWDCPCOL_PubAdmobV1a.loadInterstitial(GWDPComposant_Android.vWD_MonIdPubInterstitiel.getString(), vWD_PNumero.getInt() == 1);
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
        // Collection name; this collection holds only the loading procedure.
        return "COL_Interne";
    }

    @Override
    public WDProjet getProjet() {
        return GWDPComposant_Android.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPComposant_Android.getInstance();
    }

    /**
     * Registration makes fWD_lanceChargementPub reachable through appelProcedureWL as well as by
     * direct call.
     */
    public static void declareCollection() {
        instance.initDeclarationCollection();
        WDCollProc.finDeclarationCollection();
    }

    public static void terminateCollection() {
        instance.initTerminaisonCollection();
        WDCollProc.finTerminaisonCollection();
    }
}
