/*
 * Builds a side-menu panel with three full-width buttons stacked from the top: a "MENU" header, a
 * privacy-policy link and a quit button. creerChamps creates the three button objects.
 * initialiserObjet then configures the panel, initializes each button and registers it under its
 * name, so it depends on creerChamps having run first. Every click handler first calls the
 * inherited handler and then hides sliding window 0. The link button then opens an address built
 * from a constant plus the package name, and the quit button asks for confirmation before ending
 * the program.
 */
package com.JalbeDor.BellePeau.wdgen;

import com.syvitec.composant_android.wdgen.GWDCPCOL_Externe;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Fenêtre interne FI_Menu
 */
public class GWDFIFI_Menu extends WDFenetreInterne {
    /**
     * FI_Menu.BTN_Lien3
     */
    public GWDBTN_Lien3 mWD_BTN_Lien3;
    /**
     * FI_Menu.BTN_Quitter
     */
    public GWDBTN_Quitter mWD_BTN_Quitter;
    /**
     * FI_Menu.BTN_Menu
     */
    public GWDBTN_Menu mWD_BTN_Menu;

    /**
     * Activer les écouteurs de la fenêtre interne FI_Menu
     */
    @Override
    public void activerEcoute() {
    	// Pas d'écouteurs actifs
    }

    /**
     * Crée les champs BTN_Lien3, BTN_Quitter et BTN_Menu
     */
    @Override
    protected void creerChamps() {
        // These assignments are what initialiserObjet later dereferences; if this method has not
        // run first, the first mWD_BTN_ call there fails on a null field.
        mWD_BTN_Lien3 = new GWDBTN_Lien3();
        mWD_BTN_Quitter = new GWDBTN_Quitter();
        mWD_BTN_Menu = new GWDBTN_Menu();
    }

    /**
     * Initialise la fenêtre interne FI_Menu et ses champs
     */
    @Override
    public void initialiserObjet() {
        // Base initialization runs before any setter, and the identity values (quid, checksum,
        // name) are set before the size and colour values.
        super.initialiserObjet();
        super.setQuid(2746772950484305860L);
        super.setChecksum("778272822");
        super.setNom("FI_Menu");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        // The panel is 318 wide and 567 tall; each button is also 318 wide, so every button spans
        // the full panel width.
        super.setTailleInitiale(318, 567);
        super.setTailleMin(0, 0);
        // With a minimum of 0,0 and Integer.MAX_VALUE on both axes, the panel's size is
        // effectively unbounded.
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setCouleurFond(0xFFFFFF);
        
        // This panel's own activerEcoute is empty, so it registers no listeners; only the buttons
        // register click listeners.
        activerEcoute();
        // Each button is initialized before it is added, and the name passed to ajouter matches
        // the setNom value inside that button's initialiserObjet.
        mWD_BTN_Lien3.initialiserObjet();
        super.ajouter("BTN_Lien3", mWD_BTN_Lien3);

        mWD_BTN_Quitter.initialiserObjet();
        super.ajouter("BTN_Quitter", mWD_BTN_Quitter);

        mWD_BTN_Menu.initialiserObjet();
        super.ajouter("BTN_Menu", mWD_BTN_Menu);
        
        // This is called only after all three children are added, so the panel finishes with its
        // complete set of fields.
        super.terminerInitialisation();
    }

    /**
     * Déclare les variables globales de FI_Menu
     */
    @Override
    public void declarerGlobale(WDObjet[] occurrenceEnCours) { 
        // The two zero arguments are passed to the inherited declarerGlobale along with the
        // caller's array.
        super.declarerGlobale(occurrenceEnCours, 0, 0);
    }

    @Override
    public int getModeContexteHF() {
        // A fixed value, returned for every instance without reading any state.
        return 1;
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        // getEnsemble and getProjet return the same singleton, so the panel reports one object as
        // both its set and its project.
        return GWDPAvoirUneBellePeau.getInstance();
    }

    @Override
    public WDProjet getProjet() {
        return GWDPAvoirUneBellePeau.getInstance();
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }



    /**
     * Classe du champ BTN_Lien3
     */
    class GWDBTN_Lien3 extends WDBouton {
        /**
         * Activer les écouteurs du champ BTN_Lien3
         */
        @Override
        public void activerEcoute() {
            // Only the click listener is enabled, which matches the only event handler this class
            // overrides.
            super.activerEcouteurClic();
        }

        /**
         * Initialiser le champ BTN_Lien3
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            // The outer instance is reached through GWDFIFI_Menu.this, tying the button to the
            // panel that created it.
            super.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
            super.setQuid(2746772950484371396L);
            super.setChecksum("778325590");
            super.setNom("BTN_Lien3");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("   Règle de confidentialité");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(32649);
            super.setNavigable(true);
            super.setEtatInitial(0);
            // With BTN_Menu covering y 0 to 56, this button at y 70 with height 48 ends at 118.
            // BTN_Quitter then starts at 128 and ends at 176, well inside the panel's height of
            // 567.
            super.setPositionInitiale(0, 70);
            super.setTailleInitiale(318, 48);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            // 134217727 is 2^27 - 1; BTN_Menu uses Integer.MAX_VALUE instead.
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            // The altitudes 1, 2 and 3 give the three buttons distinct stacking values, with
            // BTN_Menu highest.
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            // Tab numbers 1, 2 and 3 follow the top-to-bottom order: BTN_Menu, then this button,
            // then BTN_Quitter.
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(6);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2, 5, null, null, null);
            super.setOpacite(100);
            // The rest, hover and pressed label styles are identical grey 0x808080, so the label
            // does not change with the button's state.
            super.setStyleLibelleRepos(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            super.setStyleLibelleSurvol(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            super.setStyleLibelleEnfonce(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            // All four frame states receive the same parameters, so the border also stays the same
            // across states.
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setImageFondTroisImage();
            super.setImageFond("", 1, 0, 2, 1);
            // The same two animation settings appear in all three buttons.
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Ferme la fenêtre coulissante puis lance l'application associée
         * à l'adresse complétée du nom du package.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            // The inherited click handler runs before the menu-specific behaviour.
            super.clicSurBoutonGauche();
            
			try {
				// Hiding comes first, so if launching later throws, the menu is already closed; if
				// hiding throws, nothing is launched.
				WDAPIFenetre.fenCoulissanteVisible(0, false);
				// WDContexte.compact turns the constant into text, opPlus appends the package name
				// from GWDCPCOL_Externe, and getString yields the Java string passed to the
				// launcher.
				WDAPIDiversSTD_Commun.lanceAppliAssociee(new WDChaineU(WDContexte.compact("762A11DAD40F178425C661C33ECC5AB61728E02790C56B4352C27A4440E604187CEEFA1A59B250A12D7B811A8D5F44BF")).opPlus(GWDCPCOL_Externe.fWD_packageName()).getString());
			} catch (WDErreurNonFatale | WDException e) {
				// Errors of either type, from hiding or launching, go to catch_GEN and do not
				// leave the click handler.
				e.catch_GEN();
			}
        }
    }

    /**
     * Classe du champ BTN_Quitter
     */
    class GWDBTN_Quitter extends WDBouton {
        /**
         * Activer les écouteurs du champ BTN_Quitter
         */
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * Initialiser le champ BTN_Quitter
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
            super.setQuid(2746772950484436932L);
            super.setChecksum("778391126");
            super.setNom("BTN_Quitter");
            super.setType(4);
            super.setBulle("");
            // The leading spaces, as in BTN_Lien3, accompany horizontal alignment 6; BTN_Menu has
            // no such spaces and uses alignment 4.
            super.setLibelle("   Quitter");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(32649);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 128);
            super.setTailleInitiale(318, 48);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            // This value sits between BTN_Lien3's 1 and BTN_Menu's 3.
            super.setAltitude(2);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(6);
            super.setPresenceLibelle(true);
            super.setImage("", 0, 2, 5, null, null, null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            super.setStyleLibelleSurvol(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            super.setStyleLibelleEnfonce(0, creerPolice_GEN("Cool jazz", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -234881024, -218103808, -1, 2.0d, 2.0d, 0, 1, null));
            super.setImageFondTroisImage();
            super.setImageFond("", 1, 0, 2, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Ferme la fenêtre coulissante, demande une confirmation à l'utilisateur
         * et, s'il accepte, ferme le programme.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            
			try {
				// The menu is hidden before the dialog appears, and it stays hidden whatever the
				// user answers.
				WDAPIFenetre.fenCoulissanteVisible(0, false);
				//On vérifie si l'utilisateur veut fermer l'application
				if( WDAPIDialogue.ouiNon(WDContexte.compact("D4F9920A01BD0731ECAB54C42E009B0DA2F0D35AF7CFA63A40385594DCC7080FB3EE352FF45811ECFA330C747510E73753D6157FEA420E162BB4EAE81B180251")).getBoolean() ) { 
		            WDAPIVM_Commun.finProgramme( );
		        }
			} catch (WDErreurNonFatale | WDException e) {
				// Errors from hiding, from the dialog or from ending the program are all handled
				// here rather than propagated.
				e.catch_GEN();
			}
        }
    }

    /**
     * Classe du champ BTN_Menu
     */
    class GWDBTN_Menu extends WDBouton {
        /**
         * Activer les écouteurs du champ BTN_Menu
         */
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * Initialiser le champ BTN_Menu
         */
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
            super.setQuid(2746772950484502468L);
            super.setChecksum("778456662");
            super.setNom("BTN_Menu");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("MENU");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            // Unlike the other two buttons, which use 32649, this one passes 0 as the cursor.
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(318, 56);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            // The upper size bound here is Integer.MAX_VALUE, not the 134217727 used by the other
            // buttons.
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            // The first anchoring argument is 8 here, against 0 for the other two buttons; the
            // remaining values are the same.
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("E:\\Mes Projets Mobile\\EXEMPLEDEV\\BellePeau\\Menu24@dpi1x.png?E5", 0, 2, 5, null, null, null);
            super.setOpacite(100);
            // Labels in all three states are 0x222222 with a white 0xFFFFFF first argument, in
            // Roboto rather than the font used by the other buttons.
            super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0x222222);
            super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0x222222);
            super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 0, 0x222222);
            // The four frame states share identical parameters, so the frame does not vary with
            // state.
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15963681, 2.0d, 2.0d, 0, 1, null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15963681, 2.0d, 2.0d, 0, 1, null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15963681, 2.0d, 2.0d, 0, 1, null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15963681, 2.0d, 2.0d, 0, 1, null));
            // The nine values form a 3x3 grid: the corners are 1, and the edges and centre are 2.
            // The four 10 values are the margins passed with the grid.
            super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Ferme la fenêtre coulissante.
         */
        @Override
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            
			try {
				// This button only hides sliding window 0, so a click on the header closes the
				// menu and does nothing else.
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			} catch (WDErreurNonFatale | WDException e) {
				// A failure while hiding is passed to catch_GEN, so the click handler never
				// throws.
				e.catch_GEN();
			}
        }
    }

}
