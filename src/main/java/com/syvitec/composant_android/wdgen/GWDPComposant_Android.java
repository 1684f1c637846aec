/*
 * Registers and configures the component as a project. The constructor stores itself as the
 * singleton and adds three procedure collections. initCollections declares those collections in
 * order, and terminaisonCollections ends them in reverse order. trtInitProjet creates the four
 * global variables and registers them by name so WLanguage code can read them; until then the
 * static fields share the unallocated sentinel.
 */
package com.syvitec.composant_android.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDComposantExterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDPComposant_Android extends WDComposantExterne {
    /**
     * Set only by the constructor, so getInstance returns null before one is built.
     */
    private static GWDPComposant_Android instance;
    public static WDObjet vWD_MonIdPubInterstitiel;
    public static WDObjet vWD_MonIdPubBanniere;
    public static WDObjet vWD_MonNombreLimiteClicPub;
    public static WDObjet vWD_MonCompteurClicPub;
    static {
        // All four fields point to the same unallocated marker until trtInitProjet replaces each
        // one with its own value.
        vWD_MonIdPubInterstitiel = vWD_MonIdPubBanniere = vWD_MonNombreLimiteClicPub = vWD_MonCompteurClicPub = WDVarNonAllouee.ref;
    }
    public GWDPComposant_Android()
    {
        super();
        // Assigned before the collections are added, so getProjet and getEnsemble in those
        // collections already return this object.
        instance = this;
        setLangueProjet(new int[]{1},new int[]{0}, 1, false);

        //Ajout des collections de procédures externes
        ajouterCollectionProcedures( GWDCPCOL_Externe.getInstance());

        //Ajout des collections de procédures  internes
        ajouterCollectionProcedures( GWDCPCOL_Interne.getInstance());

        // Registration order here matches the declaration order in initCollections.
        ajouterCollectionProcedures( GWDCPCOL_PubAdmobV1a.getInstance());
        setPaletteCouleurGabarit(new int[]{16024898,3227602,42738,5214221,11099384,12084626,12012126,10855829,6639172,3684408,0});
    }

    public static GWDPComposant_Android getInstance()
    {
        return instance;
    }
    @Override
    public String getNomProjet()
    {
        return "Composant Android";
    }

    @Override
    public String getNomAnalyse()
    {
        return "";
    }

    @Override
    public String getMotDePasseAnalyse()
    {
        return "";
    }

    @Override
    public String getNomSociete()
    {
        return "";
    }

    @Override
    public String getAdresseEmail()
    {
        return "";
    }

    @Override
    public String getNomAPK()
    {
        return "Composant Android";
    }

    @Override
    public String getNomConfiguration()
    {
        return "Composant";
    }

    @Override
    public String getVersionApplication()
    {
        return "1.00Eq";
    }

    @Override
    public String getPackageRacine()
    {
        return "com.syvitec.composant_android";
    }

    @Override
    public boolean isAffectationTableauParCopie()
    {
        return true;
    }

    @Override
    public boolean isCreationAutoFichierDonnees()
    {
        return true;
    }

    @Override
    public boolean isModeAnsi()
    {
        return false;
    }
    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    @Override
    public boolean isAssistanceAutoHFActive()
    {
        return true;
    }

    @Override
    public void initCollections()
    {
        GWDCPCOL_Externe.declareCollection();
        GWDCPCOL_Interne.declareCollection();
        GWDCPCOL_PubAdmobV1a.declareCollection();
    }

    @Override
    public void terminaisonCollections()
    {

        // Terminates the collections in reverse of the order in which they were declared, so the
        // last one declared is ended first.
        GWDCPCOL_PubAdmobV1a.terminateCollection();
        GWDCPCOL_Interne.terminateCollection();
        GWDCPCOL_Externe.terminateCollection();

    }

    @Override
    public boolean isIgnoreErreurCertificatHTTPS()
    {
        return false;
    }

    @Override
    public boolean isActiveThemeMaterialDesign()
    {
        return false;
    }

    @Override
    protected void declarerRessources() {

    }


    /**
     * Gives the launcher base class the project class through c().
     */
    public static class WDLanceur extends WDAbstractLanceur
    {
        public Class<? extends WDProjet> c()
        {
            return GWDPComposant_Android.class;
        }
    }

    @Override
    public String getFichierWDM()
    {
        return null;
    }

    @Override
    public boolean isModeGestionFichierMultiUtilisateur()
    {
        return true;
    }

    @Override
    public int getInfoPlateforme(EWDInfoPlateforme pInfoDemandee)
    {
        // Returns fixed design-time metrics rather than measured ones; for example, LARGEUR_ECRAN
        // always yields 360, and any key not listed yields 0.
        switch (pInfoDemandee)
        {
            case DPI_ECRAN : return 160;
            case LARGEUR_ECRAN : return 360;
            case HAUTEUR_ECRAN : return 650;
            case HAUTEUR_BARRE_TITRE : return 25;
            case HAUTEUR_BARRE_SYSTEME : return 25;
            case HAUTEUR_ACTION_BAR : return 56;
            default : return 0;
        }
    }
    @Override
    public void trtInitProjet()
    {
        try {
            // Each ad identifier is a new string object. The field is set before the prefix value,
            // and the object is registered by name, so the field and the global variable are the
            // same object.
            WDChaine chaineInterstitiel = new WDChaineU();
            vWD_MonIdPubInterstitiel = chaineInterstitiel;
            chaineInterstitiel.setValeur("ca-app-pub-");
            ajouterVariableGlobale("MonIdPubInterstitiel", vWD_MonIdPubInterstitiel);
            WDChaine chaineBanniere = new WDChaineU();
            vWD_MonIdPubBanniere = chaineBanniere;
            chaineBanniere.setValeur("ca-app-pub-");
            ajouterVariableGlobale("MonIdPubBanniere", vWD_MonIdPubBanniere);
            // The click limit and click counter start as fresh integer values, with no explicit
            // initial value set here.
            ajouterVariableGlobale("MonNombreLimiteClicPub", vWD_MonNombreLimiteClicPub = new WDEntier4());
            ajouterVariableGlobale("MonCompteurClicPub", vWD_MonCompteurClicPub = new WDEntier4());
        }

        catch(final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
        {
            e.catch_GEN();
        }
        catch(final fr.pcsoft.wdjava.core.erreur.WDException e)
        {
            e.catch_GEN();
        }

    }
}
