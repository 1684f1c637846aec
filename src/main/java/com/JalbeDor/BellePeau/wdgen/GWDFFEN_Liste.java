package com.JalbeDor.BellePeau.wdgen;

import com.syvitec.composant_android.wdgen.GWDCPCOL_Externe;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier_Commun;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.natif.WDChampConteneurNatif;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

//Classe Java de la fenêtre "FEN_Liste"
public class GWDFFEN_Liste extends WDFenetre {
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDFEN_Liste_LeftSliding mWD_FEN_Liste_LeftSliding;
	public GWDNATIF_Pub50 mWD_NATIF_Pub50;
	public GWDNATIF_Pub90 mWD_NATIF_Pub90;
	public GWDZR_Contenu mWD_ZR_Contenu;

	@Override
	public void activerEcoute() {
	}
	
	@Override
	public void appliquerAgencement(int indexAgencement) {
		super.appliquerAgencement(indexAgencement);
		int largeur;
		int hauteur;
		switch(indexAgencement) {
			case 0 : {
				super.setPositionInitiale(0, 0);
				largeur = 360;
				hauteur = 279;
			} break;
			case 1 : {
				super.setPositionInitiale(0, 0);
				largeur = 593;
				hauteur = 456;
			} break;
			default : return;
		}
		super.setTailleInitiale(largeur,hauteur);
	}			

	@Override
	protected void creerChamps() {
		mWD_ZR_Contenu = new GWDZR_Contenu();
		mWD_NATIF_Pub50 = new GWDNATIF_Pub50();
		mWD_NATIF_Pub90 = new GWDNATIF_Pub90();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Liste_LeftSliding = new GWDFEN_Liste_LeftSliding();

	}

	@Override
	public void declarerGlobale(WDObjet[] tNomParametres) {
		super.declarerGlobale(tNomParametres, 0, 0);	

try {
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, GWDPAvoirUneBellePeau.getInstance().vWD_TitreApplication);

	WDAppelContexte.getContexte().getMaFenetreCoulissanteGauche().get("BTN_Menu").setProp(EWDPropriete.PROP_COULEURFOND, mWD_ACTB_ActionBar.getProp(EWDPropriete.PROP_COULEURFOND));

} catch (WDErreurNonFatale erreur){erreur.catch_GEN(); }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN(); }//FIN ACTION-traitement exception
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPAvoirUneBellePeau.getInstance();
	}
	
	@Override
	public int getModeActionBar() {
		return 1;
	} 
	
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public WDProjet getProjet() {
		return GWDPAvoirUneBellePeau.getInstance();
	}
	
	@Override
	protected int getSurchargeAgencement() {
		return 1;
	}
	
	@Override
	public void init() {
		super.init();

		WDBuffer vWD_sAvant = new WDBuffer();

try {
	//Extraction des données du fichier source 
	vWD_sAvant.setValeur(WDAPIFichier_Commun.fChargeTexte(GWDPAvoirUneBellePeau.getInstance().vWD_RepBDD.opPlus(WDContexte.compact("DA2344E952922D05DF015381F97AAA917EEB438EF0BA15232C38BA4BCE6B97D0")).getString()));

	//Extraction et décryptage
	WDInstance vWD_chaine = new WDInstance(new WDJSON());
	vWD_chaine.setValeur(GWDCPCOL_Externe.fWD_decryptage(vWD_sAvant));

	//Testé si j entre la valeur minimale et la valeur maximale 
	WDEntier4 vWD_nb = new WDEntier4(vWD_chaine.getProp(EWDPropriete.PROP_OCCURRENCE));
	for (WDEntier4 vWD_j = new WDEntier4(1); vWD_j.opInfEgal(vWD_nb); vWD_j.opInc()){
		//Affiche pour l'occurrence précisée par la variable j la valeur présente dans la colonne "Id" et "Titre"
		//Les occurrences dont le titre est vide ou vaut 0 sont ignorées
		if (!WDAPIChaine.sansEspace(vWD_chaine.get(vWD_j).get("Titre"), 7).opDans(new WDObjet[] {new WDChaineU(""), new WDChaineU("0"), new WDEntier4(0), new WDChaineU("\u0004")})){
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Contenu, new WDObjet[] {vWD_chaine.get(vWD_j).get("Id"), vWD_chaine.get(vWD_j).get("Titre")});

		}//FIN SI
	}//FIN POUR

} catch (WDErreurNonFatale erreur){erreur.catch_GEN();  }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN();  }//FIN ACTION-traitement exception
	}
	
	@Override
	public void initialiserObjet() {
		declarerAgencement(0,360,279,360,650,160,2);
		declarerAgencement(0,593,456,800,1280,216,2);
		super.setQuid(2746769033460439841l);
		super.setChecksum("769718260");
		super.setNom("FEN_Liste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Liste");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("E:\\Mes Projets Mobile\\STUDIO\\BellePeau\\Exe\\DOSSIER BELLE PEAU\\FOND.jpg",8,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setModeClavierCompat22();
		super.setCopieEcranAutorisee(true);
		activerEcoute();	
		mWD_ZR_Contenu.initialiserObjet();
		super.ajouter("ZR_Contenu",mWD_ZR_Contenu);
		mWD_NATIF_Pub50.initialiserObjet();
		super.ajouter("NATIF_Pub50",mWD_NATIF_Pub50);
		mWD_NATIF_Pub90.initialiserObjet();
		super.ajouter("NATIF_Pub90",mWD_NATIF_Pub90);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Liste_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Liste_LeftSliding,0);
		super.terminerInitialisation();
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
		
	} 
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;	}
	
	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
		
	} 
	
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAvoirUneBellePeau.getInstance().mWD_FEN_Liste;
		}
	}

	class GWDFEN_Liste_LeftSliding extends WDSlidingMenu {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Menu");
			super.setParamSlidingMenu(90,true,0);
			super.terminerInitialisation();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,3,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,559597,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
	
		@Override
		public boolean isBarrePersonnalisee() {
			return false;
			
		}
	}

	class GWDBTN_Annuler extends WDBouton {
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			int x;
			int y;
			switch(indexAgencement) {
				case 0 : {
					x = 79;
					y = -123;
				} break;
				case 1 : {
					x = -35;
					y = -109;
				} break;
				default : return;
			}
			super.setPositionInitiale(x,y);
		}			
		
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
try {
	//Si vrai on quitte l'application 
	//Si faux on revient à la liste 
	if (WDAPIDialogue.ouiNon(WDContexte.compact("EC6681A310E3B60D58C1F1F3F5515EEE942D8CE8C1A72FE2481D9AA964CE15C5F7AFD96F4EAE1FE0E0CBD2EDB329938B13B942CCD164854F856D15C296CDF4AC")).getBoolean()){
		WDAPIVM_Commun.finProgramme();
	}//FIN OUI

	
} catch (WDErreurNonFatale erreur){erreur.catch_GEN(); }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN(); }//FIN ACTION-traitement exception

		}
		
		@Override
		protected int getSurchargeAgencement() {
			return 2;
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			super.setQuid(2746769033461029665l);
			super.setChecksum("765156899");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
			super.setTailleInitiale(106,34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(2960685,creerPolice_GEN("Trebuchet MS",-8.0f,2,0,1.0f,0.0f),0,2960685);
			super.setStyleLibelleSurvol(2960685,creerPolice_GEN("Trebuchet MS",-8.0f,2,0,1.0f,0.0f),0,2960685);
			super.setStyleLibelleEnfonce(2960685,creerPolice_GEN("Trebuchet MS",-8.0f,2,0,1.0f,0.0f),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,0,0,12566463,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,0,0,12566463,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,0,0,12566463,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,0,0,12566463,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);			
			super.setImageFond("",1,0,1,6);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();	
			super.terminerInitialisation();
		}
	}

	class GWDNATIF_Pub50 extends WDChampConteneurNatif {
		@Override
		public void activerEcoute() {
		}
		
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 : {
					super.setPositionInitiale(0,0);
					super.setVisibleInitial(true);
				} break;
				case 1 : {
					super.setPositionInitiale(0,8);
					super.setVisibleInitial(false);
				} break;
			}
		}			
		
		@Override
		protected int getSurchargeAgencement() {
			return 2;
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			super.setQuid(2746769033460898593l);
			super.setChecksum("765081003");
			super.setNom("NATIF_Pub50");
			super.setType(125);
			super.setBulle("");
			super.setNote("","");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
			super.setTailleInitiale(593,60);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
			super.setTauxParallaxe(0,0,false);
			activerEcoute();	
			super.terminerInitialisation();
		}
		
		@Override
		public void trtCreationVueNative() {
			super.trtCreationVueNative();
try {
	// Ici, on affiche la bannière Pub sur Téléphone
	if (!(GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette.getBoolean())){
		//Vue connectée
		//Hauteur du bandeau
		GWDCPCOL_Externe.fWD_creationBanniere(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDEntier4(50));
	}//FIN SI

	
} catch (WDErreurNonFatale erreur){erreur.catch_GEN(); }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN(); }//FIN ACTION-traitement exception

		}
	}

	class GWDNATIF_Pub90 extends WDChampConteneurNatif {
		@Override
		public void activerEcoute() {
		}
		
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 : {
					super.setPositionInitiale(0,12);
					super.setTailleInitiale(360,90);
					super.setVisibleInitial(false);
					super.setAncrageInitial(8,1000,1000,1000,0,0,false);
				} break;
				case 1 : {
					super.setPositionInitiale(0,1);
					super.setTailleInitiale(593,90);
					super.setVisibleInitial(true);
					super.setAncrageInitial(8,1000,1000,1000,0,0,false);
				} break;
			}
		}			
		
		@Override
		protected int getSurchargeAgencement() {
			return 7;
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			super.setQuid(2746769033460964129l);
			super.setChecksum("765146539");
			super.setNom("NATIF_Pub90");
			super.setType(125);
			super.setBulle("");
			super.setNote("","");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setPlan(0);
			super.setAltitude(3);
			super.setTauxParallaxe(0,0,false);
			activerEcoute();	
			super.terminerInitialisation();
		}
		
		@Override
		public void trtCreationVueNative() {
			super.trtCreationVueNative();
try {
	// Ici on affiche la bannière Pub sur Tablette 
	if (GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette.getBoolean()){
		//Vue connectée
		//Hauteur du bandeau
		GWDCPCOL_Externe.fWD_creationBanniere(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDEntier4(90));
	}//FIN SI

	
} catch (WDErreurNonFatale erreur){erreur.catch_GEN(); }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN(); }//FIN ACTION-traitement exception

		}
	}

	class GWDZR_Contenu extends WDZoneRepetee {
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		public GWDIMG_Vignette mWD_IMG_Vignette = new GWDIMG_Vignette();
		public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();
	
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			int dimensionLigne;
			switch(indexAgencement) {
				case 0 : {
					super.setRectCompPrincipal(0,0,360,55);
					super.setPositionInitiale(0,60);
					super.setTailleInitiale(360,219);
					dimensionLigne = 55;
				} break;
				case 1 : {
					super.setRectCompPrincipal(0,0,593,69);
					super.setPositionInitiale(0,91);
					super.setTailleInitiale(593,365);
					dimensionLigne = 69;
				} break;
				default : return;
			}
			super.setParamAffichage(0,0,1,593,dimensionLigne);
		}			
		
		@Override
		protected int getSurchargeAgencement() {
			return 3;
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
			appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
			super.setQuid(2746769033460505377l);
			super.setChecksum("764644467");
			super.setNom("ZR_Contenu");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,14803425);
			super.setStyleSeparateurHorizontaux(3,14803425);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2236962,14869218,16777215);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5,null));
			super.setImagePlusMoins("E:\\Mes Projets Mobile\\STUDIO\\BellePeau\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();	
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre",mWD_LIB_Titre);
			mWD_IMG_Vignette.initialiserObjet();
			super.ajouterChamp("IMG_Vignette",mWD_IMG_Vignette);
			mWD_IMG_Puce.initialiserObjet();
			super.ajouterChamp("IMG_Puce",mWD_IMG_Puce);
			creerAttributAuto();
		}
		
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDAppelContexte.getContexte().activerGestionAutoException(0, null);
try {
	GWDCPCOL_Externe.fWD_ouvreFillePub(new WDChaineU(WDContexte.compact("0A362FE49BBEFDE7E520971961FE411A22B150D72959434EC6BC03362E0381D4")), mWD_ATT_ID, mWD_ATT_Titre);

} catch (WDErreurNonFatale erreur){erreur.catch_GEN(); }//FIN ACTION-traitement exception
 catch (WDException e){e.catch_GEN(); }//FIN ACTION-traitement exception
			
		}
		
		class GWDATT_ID extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setProprieteAssocie(EWDPropriete.PROP_UNDEF);
				GWDZR_Contenu.this.activerEcoute();	
				super.terminerInitialisation();
			}
		}

		class GWDATT_Titre extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Titre");
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_Titre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Contenu.this.activerEcoute();	
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void activerEcoute() {
			}
			
			@Override
			public void appliquerAgencement(int indexAgencement) {
				super.appliquerAgencement(indexAgencement);
				switch(indexAgencement) {
				case 0 : {
					super.setPositionInitiale(56,3);
					super.setTailleInitiale(278,47);
					super.setStyleLibelle(0,-1,creerPolice_GEN("Droid Serif",-9.0f,2,2,1.0f,0.0f),3,0,2236962,0);
				} break;
				case 1 : {
					super.setPositionInitiale(74,4);
					super.setTailleInitiale(494,62);
					super.setStyleLibelle(0,-1,creerPolice_GEN("Droid Serif",-12.0f,2,2,1.0f,0.0f),3,0,2236962,0);
				} break;
				}
			}			
			
			@Override
			protected int getSurchargeAgencement() {
				return 3;
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
				super.setQuid(2746769033460701985l);
				super.setChecksum("764828763");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libell\u00E9");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();	
				super.terminerInitialisation();
			}
		}

		class GWDIMG_Puce extends WDChampImage {
			@Override
			public void activerEcoute() {
			}
			
			@Override
			public void appliquerAgencement(int indexAgencement) {
				super.appliquerAgencement(indexAgencement);
				int x;
				int y;
				switch(indexAgencement) {
					case 0 : {
						x = 336;
						y = 3;
					} break;
					case 1 : {
						x = 575;
						y = 8;
					} break;
					default : return;
				}
				super.setPositionInitiale(x,y);
			}			
			
			@Override
			protected int getSurchargeAgencement() {
				return 2;
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
				super.setQuid(2746769033460833057l);
				super.setChecksum("764962115");
				super.setNom("IMG_Puce");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
				super.setTailleInitiale(10,48);
				super.setValeurInitiale("E:\\Mes Projets Mobile\\STUDIO\\BellePeau\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(5,1000,1000,1000,500,0,false);
				super.setTransparence(1);
				super.setParamImage(2097162,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(true);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),-1,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();	
				super.terminerInitialisation();
			}
		}

		class GWDIMG_Vignette extends WDChampImage {
			@Override
			public void activerEcoute() {
			}
			
			@Override
			public void appliquerAgencement(int indexAgencement) {
				super.appliquerAgencement(indexAgencement);
				int dimension;
				switch(indexAgencement) {
					case 0 : {
						super.setPositionInitiale(3,3);
						dimension = 47;
					} break;
					case 1 : {
						super.setPositionInitiale(4,4);
						dimension = 62;
					} break;
					default : return;
				}
				super.setTailleInitiale(dimension,dimension);
				super.setAncrageInitial(2,1000,1000,1000,1000,0,false);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),-1,0,2236962);
			}			
			
			@Override
			protected int getSurchargeAgencement() {
				return 7;
			}
			
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste.this.getWDFenetreThis());
				appliquerAgencement(GWDFFEN_Liste.this.getIndexAgencement());
				super.setQuid(2746769033460767521l);
				super.setChecksum("764896579");
				super.setNom("IMG_Vignette");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setValeurInitiale("E:\\Mes Projets Mobile\\STUDIO\\BellePeau\\belle_36.png");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setTransparence(1);
				super.setParamImage(2097162,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				activerEcoute();	
				super.terminerInitialisation();
			}
		}
	}
	
}
