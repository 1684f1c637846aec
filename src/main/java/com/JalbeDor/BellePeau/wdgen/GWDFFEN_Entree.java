/*
 * Builds the entry window: it sets the window's properties and two layouts, creates four child
 * controls, initializes and registers them, and wires two click handlers. The layout index chosen
 * by the framework sets sizes and positions. Layout 0 uses 360 by 360 and shows NATIF_Pub50, and
 * layout 1 uses 593 by 537 and shows NATIF_Pub90. The project singleton supplies the shared window
 * instance, the title text and the vWD_EstTablette flag that decides which native container calls
 * fWD_creationBanniere.
 */
package com.JalbeDor.BellePeau.wdgen;

import com.syvitec.composant_android.wdgen.GWDCPCOL_Externe;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.natif.WDChampConteneurNatif;

public class GWDFFEN_Entree extends WDFenetre
{
  /**
   * Child controls stay null until creerChamps assigns them. initialiserObjet dereferences all
   * four, so calling it before creerChamps would throw a NullPointerException.
   */
  public	GWDBTN_Entrer mWD_BTN_Entrer;
  public	GWDNATIF_Pub50 mWD_NATIF_Pub50;
  public	GWDBTN_Lien mWD_BTN_Lien;
  public	GWDNATIF_Pub90 mWD_NATIF_Pub90;

  /**
   * Activity wrapper whose getFenetre returns whatever instance the singleton's mWD_FEN_Entree
   * field holds when it is called, so no new window is built here.
   */
  static public class WDActiviteFenetre extends WDActivite
  {

    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPAvoirUneBellePeau.getInstance().mWD_FEN_Entree;
    }
  }

  /**
   * Only constructs the four objects. Their properties, layout and registration happen later in
   * initialiserObjet.
   */
  protected void creerChamps()
  {
    mWD_BTN_Entrer = new GWDBTN_Entrer();
    mWD_NATIF_Pub50 = new GWDNATIF_Pub50();
    mWD_BTN_Lien = new GWDBTN_Lien();
    mWD_NATIF_Pub90 = new GWDNATIF_Pub90();
  }

  /**
   * Calls the base with zero for both numeric arguments, then sets the title from the project's
   * vWD_TitreApplication through the current-object context. A non-fatal error or exception from
   * that call goes to catch_GEN instead of propagating.
   */
  public void declarerGlobale( WDObjet [] vParam )
  {

    super.declarerGlobale( vParam,   0 , 0 );

    try
    {
      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE,GWDPAvoirUneBellePeau.getInstance().vWD_TitreApplication);
    }
    catch(WDErreurNonFatale e)
    {
      e.catch_GEN();
    }
    catch(WDException e)
    {
      e.catch_GEN();
    }

  }

  /**
   * Left empty: the window registers no listeners of its own, and only the two buttons enable
   * click listening.
   */
  public void activerEcoute()
  {
    
  }

  public void initialiserObjet()
  {

    // Two layouts are declared in order, and their leading sizes match the cases in
    // appliquerAgencement: 360 by 360 for index 0 and 593 by 537 for index 1. Both exist before
    // the current index is applied further down.
    declarerAgencement(  0 ,   360 , 360,   360 , 650 , 160 , 2);
    declarerAgencement(  0 ,   593 , 537,   800 , 1280 , 216 , 2);
    setQuid(2746760121380975252l );
    setChecksum("746197796");
    setNom("FEN_Entrée");
    setType(1);
    setBulle("");
    setMenuContextuelSysteme();
    setCurseurSouris(0);
    setNote("","");
    setCouleur(  0);
    setCouleurFond(  16777215);
    setAgencementEnEdition(0);
    // Applies the selected layout. For example, index 1 sets the initial size to 593 by 537. Each
    // child later reads the same index through getIndexAgencement.
    appliquerAgencement(getIndexAgencement());

    setTitre("Entrée");

    setTailleMin(  -1 , -1 );
    setTailleMax(20000, 20000);
    setVisibleInitial(true);
    setPositionFenetre(3);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond("E:\\Mes Projets Mobile\\DEVSTUDIO\\BellePeau\\Exe\\DOSSIER BELLE PEAU\\ACCEUIL.jpg",  8, 0, 1);
    setCouleurTexteAutomatique(-201326592);
    setCouleurBarreSysteme(0);
    setCopieEcranAutorisee(true);
    activerEcoute();

    // Each child is initialized before it is added under its name, and all four are added before
    // terminerInitialisation closes the window's setup.
    mWD_BTN_Entrer.initialiserObjet();
    ajouter("BTN_Entrer",  mWD_BTN_Entrer);
    mWD_NATIF_Pub50.initialiserObjet();
    ajouter("NATIF_Pub50",  mWD_NATIF_Pub50);
    mWD_BTN_Lien.initialiserObjet();
    ajouter("BTN_Lien",  mWD_BTN_Lien);
    mWD_NATIF_Pub90.initialiserObjet();
    ajouter("NATIF_Pub90",  mWD_NATIF_Pub90);
    terminerInitialisation();
  }

  /**
   * Calls the base first, then sets the initial position and size for the index. Any index other
   * than 0 or 1 gets only the base behavior.
   */
  public void appliquerAgencement(int indexAgencement)
  {
    super.appliquerAgencement(indexAgencement);
    switch(indexAgencement)
    {
      case 1:
        setPositionInitiale( 0 , 0 );

        setTailleInitiale( 593 , 537 );
        break;
      case 0:
        setPositionInitiale( 0 , 0 );

        setTailleInitiale( 360 , 360 );
        break;
    }
  }

  /**
   * The element set and the project both resolve to the same singleton.
   */
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPAvoirUneBellePeau.getInstance();
  }


  public WDProjet getProjet()
  {
    return GWDPAvoirUneBellePeau.getInstance();
  }

  /**
   * Fixed answers the framework reads: light template, no title bar, maximized, no logical display
   * units, action bar not hidden automatically, night mode not ignored, and automatic scrollbars.
   */
  public boolean isGabaritSombre() {
    return false;
  }

  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE#WM";
  }

  public boolean isAvecBarreDeTitre() {
    return false;
  }

  public boolean isMaximisee() {
    return true;
  }

  public boolean isUniteAffichageLogique() {
    return false;
  }


  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public int getModeBarreSysteme() {
    return 0;
  }

  @Override
  protected int getSurchargeAgencement() {
    return 1; 
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  /**
   * Button whose layout case picks a larger box at index 1 (496 by 278 at 89,256) than at index 0
   * (315 by 159 at 42,199), with the same label font and colour in both.
   */
  class GWDBTN_Entrer extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());

      setQuid(2746760121381040788l );
      setChecksum("742305147");
      setNom("BTN_Entrer");
      setType(4);
      setBulle("");
      setLibelle("Entrer");
      setMenuContextuelSysteme();
      setNote("","");
      setCurseurSouris(0);
      setNavigable(true);
      setEtatInitial(0);
      // Runs before the frame and image settings below, using the window's current layout index.
      appliquerAgencement(GWDFFEN_Entree.this.getIndexAgencement());


      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin( 0 , 0 );
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(1);
      setAncrageInitial(  5 , 0,   1000,   500,   500 , 0, false);
      setNumTab(2);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setTauxParallaxe(0,0, false);
      setLibelleVAlign(1);
      setLibelleHAlign(1);
      setPresenceLibelle(true);
      setImage("E:\\Mes Projets Mobile\\DEVSTUDIO\\BellePeau\\Exe\\BOUTTON.png", 0, 2, 1,null,null,null);
      setOpacite(100);
      // The same frame is built for the rest, hover, pressed and greyed states, so the border does
      // not change with the button's state.
      setCadreRepos(WDCadreFactory.creerCadre_GEN(  1,  1967396906,  262144,  -1,  2,  2, 0, 1,null));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(  1,  1967396906,  262144,  -1,  2,  2, 0, 1,null));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(  1,  1967396906,  262144,  -1,  2,  2, 0, 1,null));
      setCadreGrise(WDCadreFactory.creerCadre_GEN(  1,  1967396906,  262144,  -1,  2,  2, 0, 1,null));
      setImageFond9Images(new int[]{  1,  4,  1,  2,  2,  2,  1,  4,  1}, 10, 10, 8, 8);
      setImageFond("",  1, 0, 1,  6);

    setParamAnimationChamp(41,  32, 300);
    setParamAnimationChamp(42,  1, 200);

      activerEcoute();

      terminerInitialisation();
    }
    
    /**
     * Enables click listening for this button.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }


    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      switch(indexAgencement)
      {
        case 1:
          setPositionInitiale( 89 , 256 );

          setTailleInitiale( 496 , 278 );

          setStyleLibelleRepos(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          setStyleLibelleSurvol(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          setStyleLibelleEnfonce(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          break;
        case 0:
          setPositionInitiale( 42 , 199 );

          setTailleInitiale( 315 , 159 );

          setStyleLibelleRepos(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          setStyleLibelleSurvol(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          setStyleLibelleEnfonce(0, creerPolice_GEN("Ananda Black",-19,  2,  2, 1, 0),0, 8421504);
          break;
      }
    }

    protected int getSurchargeAgencement() {
      return 3; 
    }


    /**
     * Runs the base click behavior and then sets automatic handling of non-fatal errors and
     * exceptions in the call context, using the same arguments for both. It then passes the
     * expanded WDContexte.compact string to the external component's fWD_utilisePub. An error
     * raised by that call goes to catch_GEN rather than escaping the handler.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();

      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(       0,                   null);
      WDAppelContexte.getContexte().activerGestionAutoException(       0,                   null);
      try
      {
        GWDCPCOL_Externe.fWD_utilisePub(new WDChaineU(WDContexte.compact("EC66F88F69C7EDF5C5C71ECB24B94FB401A0ECB6296858B9757CE9E6238CA8DD")));
      }
      catch(WDErreurNonFatale e)
      {
        e.catch_GEN();
      }
      catch(WDException e)
      {
        e.catch_GEN();
      }


    }
  }

  /**
   * Native container whose position (0,58) and size (360 by 60) are set directly in
   * initialiserObjet rather than per layout case.
   */
  class GWDNATIF_Pub50 extends WDChampConteneurNatif
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());

      setQuid(2746760121381106324l );
      setChecksum("742425859");
      setNom("NATIF_Pub50");
      setType(125);
      setBulle("");
      setNote("","");
      setEtatInitial(0);
      setPositionInitiale( 0 , 58 );
      setTailleInitiale( 360 , 60 );
      setTailleMin( 0 , 0 );
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      appliquerAgencement(GWDFFEN_Entree.this.getIndexAgencement());


      setPlan(0);
      setAltitude(2);
      setAncrageInitial(  8 , 1000,   1000,   1000,   1000 , 0, false);
      setTauxParallaxe(0,0, false);
      activerEcoute();

      terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      
    }


    /**
     * Only visibility depends on the layout: visible at index 0, hidden at index 1.
     */
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      switch(indexAgencement)
      {
        case 1:
          setVisibleInitial(false);
          break;
        case 0:
          setVisibleInitial(true);
          break;
      }
    }

    protected int getSurchargeAgencement() {
      return 0; 
    }


    /**
     * After the base creates the native view, this calls fWD_creationBanniere with the control's
     * value and the number 50, but only when vWD_EstTablette is false. This test uses the project
     * flag, independently of the layout index that sets visibility.
     */
    public void trtCreationVueNative()
    {
      super.trtCreationVueNative();
      try
      {
        if(!GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette .getBoolean())
        {
          GWDCPCOL_Externe.fWD_creationBanniere(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR),new WDEntier4(50));
        }
      }
      catch(WDErreurNonFatale e)
      {
        e.catch_GEN();
      }
      catch(WDException e)
      {
        e.catch_GEN();
      }
    }
  }

  /**
   * Button near the top of the window. Its position, size and label font depend on the layout,
   * while its frame, anchor and label colours are the same in both cases.
   */
  class GWDBTN_Lien extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());

      setQuid(2746760121381171860l );
      setChecksum("742436219");
      setNom("BTN_Lien");
      setType(4);
      setBulle("");
      setLibelle("Règles de confidentialité");
      setMenuContextuelSysteme();
      setNote("","");
      setCurseurSouris(32649);
      setNavigable(true);
      setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Entree.this.getIndexAgencement());


      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(1);
      setTailleMin( 0 , 0 );
      setTailleMax(134217727, 134217727);
      setVisibleInitial(true);
      setAltitude(3);
      setNumTab(1);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      // Unlike BTN_Entrer, this button is configured as an on/off button.
      setBoutonOnOff(true);
      setTauxParallaxe(0,0, false);
      setLibelleVAlign(1);
      setLibelleHAlign(2);
      setPresenceLibelle(true);
      setImage("", 0, 1, 1,null,null,null);
      setOpacite(100);
      setCadreRepos(WDCadreFactory.creerCadre_GEN(  1,  12231986,  3810560,  -1,  2,  2, 0, 1,null));
      setCadreSurvol(WDCadreFactory.creerCadre_GEN(  1,  12231986,  3810560,  -1,  2,  2, 0, 1,null));
      setCadreEnfonce(WDCadreFactory.creerCadre_GEN(  1,  12231986,  3810560,  -1,  2,  2, 0, 1,null));
      setCadreGrise(WDCadreFactory.creerCadre_GEN(  1,  12231986,  3810560,  -1,  2,  2, 0, 1,null));
      setImageFond("",  1, 0, 1,  1);

    setParamAnimationChamp(41,  32, 300);
    setParamAnimationChamp(42,  1, 200);

      activerEcoute();

      terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }


    /**
     * Index 1 gives 272 by 39 at 318,8 with font size -11, and index 0 gives 218 by 24 at 139,8
     * with -8. The anchor and colours match in both cases.
     */
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      switch(indexAgencement)
      {
        case 1:
          setPositionInitiale( 318 , 8 );

          setTailleInitiale( 272 , 39 );


          setAncrageInitial(  4 , 0,   1000,   1000,   1000 , 0, false);
          setStyleLibelleRepos(12231986, creerPolice_GEN("Trebuchet MS",-11,  2,  4, 1, 0),0, 8684162);
          setStyleLibelleSurvol(12231986, creerPolice_GEN("Trebuchet MS",-11,  2,  4, 1, 0),0, 8684162);
          setStyleLibelleEnfonce(12231986, creerPolice_GEN("Trebuchet MS",-11,  2,  4, 1, 0),0, 8684162);
          break;
        case 0:
          setPositionInitiale( 139 , 8 );

          setTailleInitiale( 218 , 24 );


          setAncrageInitial(  4 , 0,   1000,   1000,   1000 , 0, false);
          setStyleLibelleRepos(12231986, creerPolice_GEN("Trebuchet MS",-8,  2,  4, 1, 0),0, 8684162);
          setStyleLibelleSurvol(12231986, creerPolice_GEN("Trebuchet MS",-8,  2,  4, 1, 0),0, 8684162);
          setStyleLibelleEnfonce(12231986, creerPolice_GEN("Trebuchet MS",-8,  2,  4, 1, 0),0, 8684162);
          break;
      }
    }

    protected int getSurchargeAgencement() {
      return 7; 
    }


    /**
     * Joins the expanded WDContexte.compact text with the external component's fWD_packageName
     * using opPlus, converts the result to a Java string and asks lanceAppliAssociee to open it
     * with its associated application. Errors go to catch_GEN.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        WDAPIDiversSTD_Commun.lanceAppliAssociee(new WDChaineU(WDContexte.compact("31A7A48EA75844F360980877DB989161186B29CA0E3928E088D880BE007469B891C582104620415B895ED2CF1D7A3788")).opPlus(GWDCPCOL_Externe.fWD_packageName() ).getString());
      }
      catch(WDErreurNonFatale e)
      {
        e.catch_GEN();
      }
      catch(WDException e)
      {
        e.catch_GEN();
      }


    }
  }

  /**
   * Counterpart of NATIF_Pub50, sized 360 by 90 at 0,103, and visible only at layout index 1.
   */
  class GWDNATIF_Pub90 extends WDChampConteneurNatif
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());

      setQuid(2746760121381237396l );
      setChecksum("742556931");
      setNom("NATIF_Pub90");
      setType(125);
      setBulle("");
      setNote("","");
      setEtatInitial(0);
      setPositionInitiale( 0 , 103 );
      setTailleInitiale( 360 , 90 );
      setTailleMin( 0 , 0 );
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      appliquerAgencement(GWDFFEN_Entree.this.getIndexAgencement());


      setPlan(0);
      setAltitude(4);
      setAncrageInitial(  8 , 1000,   1000,   1000,   0 , 0, false);
      setTauxParallaxe(0,0, false);
      activerEcoute();

      terminerInitialisation();
    }
    
    public void activerEcoute()
    {
      
    }


    /**
     * Mirrors NATIF_Pub50: hidden at index 0 and visible at index 1, so in either layout only one
     * of the two containers starts visible.
     */
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      switch(indexAgencement)
      {
        case 1:
          setVisibleInitial(true);
          break;
        case 0:
          setVisibleInitial(false);
          break;
      }
    }

    protected int getSurchargeAgencement() {
      return 0; 
    }


    /**
     * Calls fWD_creationBanniere with the number 90 only when vWD_EstTablette is true, the
     * opposite test from NATIF_Pub50. For any single flag value, only one of the two containers
     * makes the call.
     */
    public void trtCreationVueNative()
    {
      super.trtCreationVueNative();
      try
      {
        if(GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette .getBoolean())
        {
          GWDCPCOL_Externe.fWD_creationBanniere(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR),new WDEntier4(90));
        }
      }
      catch(WDErreurNonFatale e)
      {
        e.catch_GEN();
      }
      catch(WDException e)
      {
        e.catch_GEN();
      }
    }
  }

}
