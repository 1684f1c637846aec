/*
 * Builds and fills a detail screen showing one stored entry, with an ad slot on top, a title label
 * and an HTML view beneath. creerChamps creates the inner control objects, and initialiserObjet
 * must follow it: it declares two layouts (360x279 and 593x456), configures the window, then
 * initializes and registers each control in turn. declarerGlobale then receives Id and Titre,
 * reads a text file named from the data directory plus Id, and passes it through fWD_decryptage
 * into a JSON instance. It turns the JSON's FR entry into HTML if needed, merges it into an HTML
 * template and places the result in the HTML control. Layout 0 shows the 50-high ad container and
 * layout 1 shows the 90-high one; each control's appliquerAgencement picks its position and size
 * from the current layout index.
 */
package com.JalbeDor.BellePeau.wdgen;

import com.syvitec.composant_android.wdgen.GWDCPCOL_Externe;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier_Commun;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.natif.WDChampConteneurNatif;

/**
 * Each visible control is an inner class so it can reach the window through GWDFFEN_Detail.this;
 * the fields below hold one instance of each.
 */
public class GWDFFEN_Detail extends WDFenetre {

	/**
	 * The five window variables start as the shared unallocated marker (see the constructor) and
	 * are replaced in declarerGlobale: Id and Titre come from the caller, and the other three are
	 * built there.
	 */
	public WDObjet vWD_Id;
	public WDObjet vWD_Titre;
	public WDObjet vWD_Machaine;
	public WDObjet vWD_Contenu;


	public WDObjet vWD_MonHtml;

	public GWDNATIF_Pub50 mWD_NATIF_Pub50;
	public GWDNATIF_Pub90 mWD_NATIF_Pub90;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDHTM_Contenu mWD_HTM_Contenu;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Ad container for the smaller layout; in layout 1 it is hidden and GWDNATIF_Pub90 takes its
	 * place.
	 */
	class GWDNATIF_Pub50 extends WDChampConteneurNatif
	{
		public void activerEcoute() {
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The window reference must be set before appliquerAgencement runs below, since the
			// layout index is read from the enclosing window.
			super.setFenetre(GWDFFEN_Detail.this.getWDFenetreThis());
			super.setQuid(2746773457321431541L);
			super.setChecksum("809300101");
			super.setNom("NATIF_Pub50");
			super.setType(125);
			super.setBulle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			// The position is fixed for both layouts (y = 1, height 60, so it ends at y = 61),
			// which is why appliquerAgencement here changes only visibility.
			super.setPositionInitiale(0, 1);
			super.setTailleInitiale(360, 60);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			appliquerAgencement(GWDFFEN_Detail.this.getIndexAgencement());
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial( 8 ,1000,1000,1000,1000,0,false);
			super.setTauxParallaxe(0, 0, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs once the native view exists; a 50-high banner is requested only when the project's
		 * tablet flag is false, so on a tablet this container stays empty even if visible.
		 */
		public void trtCreationVueNative()
		{
			super.trtCreationVueNative();
			try {
				if ( !GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette.getBoolean()) {
					// The container's own value, read through the current-object context, is
					// passed along with the height 50 as the target for the banner.
					GWDCPCOL_Externe.fWD_creationBanniere ( WDContexte.getMoiMeme ().getProp(EWDPropriete.PROP_VALEUR) , new WDEntier4(50));
				}

			}
			catch( WDErreurNonFatale e )
			{
				// Framework errors raised while creating the banner are handled here, so a failed
				// ad does not stop the window from opening.
				e.catch_GEN();
			}
			catch( WDException e )
			{
				e.catch_GEN();
			}
		}
		protected int getSurchargeAgencement()
		{
			return 0;
		}
		public void appliquerAgencement(int nVersion)
		{
			super.appliquerAgencement(nVersion);
			switch(nVersion)
			{
				case 0:
					super.setVisibleInitial(true);
				break;
				case 1:
					super.setVisibleInitial(false);
				break;
			}
		}
	}
	/**
	 * Ad container for the larger layout, placed at the top (y = 0, height 90); it is the mirror
	 * of GWDNATIF_Pub50, with opposite visibility and the opposite tablet test.
	 */
	class GWDNATIF_Pub90 extends WDChampConteneurNatif
	{
		public void activerEcoute() {
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail.this.getWDFenetreThis());
			super.setQuid(2746773457321497077L);
			super.setChecksum("809365637");
			super.setNom("NATIF_Pub90");
			super.setType(125);
			super.setBulle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			// Unlike Pub50, the layout is applied before the size is set, because position here
			// depends on the layout.
			appliquerAgencement(GWDFFEN_Detail.this.getIndexAgencement());
			super.setTailleInitiale(360, 90);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial( 8 ,1000,1000,1000,0,0,false);
			super.setTauxParallaxe(0, 0, false);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void trtCreationVueNative()
		{
			super.trtCreationVueNative();
			try {
				// Requests a 90-high banner only when the tablet flag is true.
				if ( GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette.getBoolean()) {
					GWDCPCOL_Externe.fWD_creationBanniere ( WDContexte.getMoiMeme ().getProp(EWDPropriete.PROP_VALEUR) , new WDEntier4(90));
				}

			}
			catch( WDErreurNonFatale e )
			{
				e.catch_GEN();
			}
			catch( WDException e )
			{
				e.catch_GEN();
			}
		}
		protected int getSurchargeAgencement()
		{
			return 2;
		}
		public void appliquerAgencement(int nVersion)
		{
			super.appliquerAgencement(nVersion);
			switch(nVersion)
			{
				case 0:
					// In layout 0 the container sits hidden at y = 58, overlapping the area used
					// by Pub50 and the title.
					super.setPositionInitiale(0, 58);
					super.setVisibleInitial(false);
				break;
				case 1:
					super.setPositionInitiale(0, 0);
					super.setVisibleInitial(true);
				break;
			}
		}
	}
	/**
	 * Title label; the two-line default text set below is replaced by the caller's Titre in
	 * declarerGlobale.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		public void activerEcoute() {
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail.this.getWDFenetreThis());
			super.setQuid(2746773457321562613L);
			super.setChecksum("809375541");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Titre sur \r\ndeux lignes");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_Detail.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial( 8 ,1000,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921,-1 ,2,2 ,0, 1,null),0 ,0, 0, 0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		protected int getSurchargeAgencement()
		{
			return 3;
		}
		public void appliquerAgencement(int nVersion)
		{
			super.appliquerAgencement(nVersion);
			switch(nVersion)
			{
				case 0:
					// Layout 0 places the title just under the 60-high ad (1 + 60 = 61, title at
					// 62), ending at 62 + 54 = 116 above the HTML view at 125.
					super.setPositionInitiale(0, 62);
					super.setTailleInitiale(360, 54);
					super.setStyleLibelle(8388608, -1, creerPolice_GEN("Droid Serif",-11,2,3,1,0) , 3, 0, 2236962,0);
				break;
				case 1:
					// Layout 1 places it right under the 90-high ad at y = 90, ending at 90 + 70 =
					// 160 where the HTML view starts, with a larger font (-13 against -11).
					super.setPositionInitiale(0, 90);
					super.setTailleInitiale(593, 70);
					super.setStyleLibelle(8388608, -1, creerPolice_GEN("Droid Serif",-13,2,3,1,0) , 3, 0, 2236962,0);
				break;
			}
		}
	}
	/**
	 * HTML view that displays the merged template built in declarerGlobale; its initial value is
	 * empty until then.
	 */
	class GWDHTM_Contenu extends WDChampHTML
	{
		public void activerEcoute() {
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail.this.getWDFenetreThis());
			// Layout is applied first here, before identity and style settings, since position and
			// size come only from the layout switch.
			appliquerAgencement(GWDFFEN_Detail.this.getIndexAgencement());
			super.setQuid(2746773457321628149L);
			super.setChecksum("809450197");
			super.setNom("HTM_Contenu");
			super.setType(23);
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial( 10 ,1000,1000,1000,1000,0,false);
			super.setParamSecurite(false, false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Tahoma",-11,2,0,1,0), -1, 0,  8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240, -218103808,-1 ,2,2 ,0, 1,null),0 ,0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		protected int getSurchargeAgencement()
		{
			return 3;
		}
		public void appliquerAgencement(int nVersion)
		{
			super.appliquerAgencement(nVersion);
			switch(nVersion)
			{
				case 0:
					// Layout 0: a 350-wide view inset 5 on each side of the 360-wide window;
					// layout 1: 573 wide, inset 10 in the 593-wide window.
					super.setPositionInitiale(5, 125);
					super.setTailleInitiale(350, 153);
				break;
				case 1:
					super.setPositionInitiale(10, 160);
					super.setTailleInitiale(573, 295);
				break;
			}
		}
		/**
		 * Page-change handler called by name through the callback registered in
		 * trtChangementPageHTML; it checks its parameter and returns true whatever the page is.
		 */
		public WDObjet fWD_trtChangementPageHTML( WDObjet _wdLibelle_)
		{
			WDParametre.traiterParametre(_wdLibelle_ , 1, false, 16);
			try {
				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch( WDException e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		/**
		 * Resource-loading handler that takes a label and a type parameter and returns true for
		 * every resource.
		 */
		public WDObjet fWD_trtChargementRessourceHTML( WDObjet _wdLibelle_, WDObjet _wdref_Type)
		{
			WDParametre.traiterParametre(_wdLibelle_ , 1, false, 16);
			WDParametre.traiterParametre(_wdref_Type , 2, false, 8);
			try {
				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch( WDException e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		/**
		 * Link-click handler that returns true for every link.
		 */
		public WDObjet fWD_trtClicLienHTML( WDObjet _wdLibelle_)
		{
			WDParametre.traiterParametre(_wdLibelle_ , 1, false, 16);
			try {
				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			catch( WDException e )
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		/**
		 * The three trt* methods register the matching fWD_* method by its name string, so
		 * renaming a handler means updating the string here and in the returned WDVoid.
		 */
		public WDObjet trtChangementPageHTML()
		{
			setCallbackPCodeChangementPage("fWD_trtChangementPageHTML");
			return new WDVoid("fWD_trtChangementPageHTML");
		}
		public WDObjet trtChargementRessourceHTML()
		{
			setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML");
			return new WDVoid("fWD_trtChargementRessourceHTML");
		}
		public WDObjet trtClicLienHTML()
		{
			setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			return new WDVoid("fWD_trtClicLienHTML");
		}
	}
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Detail.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true ,1 , "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215,559597, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}


	/**
	 * All five variables share the single unallocated marker until declarerGlobale assigns real
	 * objects, so reading them earlier yields no value.
	 */
	public GWDFFEN_Detail()
	{
		super();

		WDVarNonAllouee ref = WDVarNonAllouee.ref ;
		vWD_Id = ref;
		vWD_Titre = ref;
		vWD_Machaine = ref;
		vWD_Contenu = ref;
		vWD_MonHtml = ref;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	public void activerEcoute() {
	}

	public void initialiserObjet()
	{
		// Two layouts are declared, the 360x279 one and the 593x456 one; the index chosen between
		// them drives every control's appliquerAgencement.
		declarerAgencement(0,360,279,360,650,160,2);
		declarerAgencement(0,593,456,800,1280,216,2);
		super.setQuid(2746773457321366005L);
		super.setChecksum("812327574");
		super.setNom("FEN_Detail");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Détail");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control's own initialiserObjet must run before it is registered with ajouter, and
		// creerChamps must already have created these objects or these calls fail.
		mWD_NATIF_Pub50.initialiserObjet();
		super.ajouter("NATIF_Pub50",mWD_NATIF_Pub50);
		mWD_NATIF_Pub90.initialiserObjet();
		super.ajouter("NATIF_Pub90",mWD_NATIF_Pub90);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre",mWD_LIB_Titre);
		mWD_HTM_Contenu.initialiserObjet();
		super.ajouter("HTM_Contenu",mWD_HTM_Contenu);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is registered through its own method rather than ajouter, as it is not a
		// regular control.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public void appliquerAgencement(int nVersion)
	{
		super.appliquerAgencement(nVersion);
		switch(nVersion)
		{
			case 0:
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(360, 279);
			break;
			case 1:
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(593, 456);
			break;
		}
	}
	@Override
	protected void creerChamps()
	{
		mWD_NATIF_Pub50 = new GWDNATIF_Pub50();
		mWD_NATIF_Pub90 = new GWDNATIF_Pub90();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_HTM_Contenu = new GWDHTM_Contenu();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAvoirUneBellePeau.getInstance();
	}
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	public WDProjet getProjet()
	{
		return GWDPAvoirUneBellePeau.getInstance();
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	protected int getSurchargeAgencement()
	{
		return 1;
	}
	/**
	 * Receives the caller's parameters in order, Id first and Titre second; a missing entry leaves
	 * that variable null.
	 */
	public void declarerGlobale(WDObjet[] tableauGlobaleAChainer)
	{
		int tailleLoc = 0;

		super.declarerGlobale(tableauGlobaleAChainer,2,2);;
		if(tableauGlobaleAChainer != null)
		{
			tailleLoc=tableauGlobaleAChainer.length;
		}

		// For example, an array of length 1 sets Id from element 0 and leaves Titre null, and a
		// null array leaves both null.
		if(0 < tailleLoc) {vWD_Id=tableauGlobaleAChainer[0];} else {vWD_Id=null;};
		super.ajouterVariableGlobale("Id",vWD_Id);
		if(1 < tailleLoc) {vWD_Titre=tableauGlobaleAChainer[1];} else {vWD_Titre=null;};
		super.ajouterVariableGlobale("Titre",vWD_Titre);


		// An error in any step of this block skips the remaining steps, so a failed file read
		// leaves the title set but the HTML view empty.
		try {


			// The window title shown in the bar is the application's title, not the entry's Titre,
			// which goes into the label instead.
			WDContexte.getMoiMeme ().setProp(EWDPropriete.PROP_TITRE,GWDPAvoirUneBellePeau.getInstance().vWD_TitreApplication);
			mWD_LIB_Titre.setValeur(vWD_Titre);
			vWD_Machaine = new WDBuffer();
			// The file path is the data directory value concatenated with Id; with a directory
			// ending in a separator and Id "12", the file "12" in that directory is read.
			vWD_Machaine.setValeur(WDAPIFichier_Commun.fChargeTexte ( (GWDPAvoirUneBellePeau.getInstance().vWD_RepBDD.opPlus(vWD_Id)).getString() ) );
			super.ajouterVariableGlobale("Machaine",vWD_Machaine);
			vWD_Contenu= new WDInstance(new WDJSON());
			// fWD_decryptage receives the raw file text and its result is assigned into a JSON
			// instance, whose "FR" member is read in the steps below.
			vWD_Contenu.setValeur(GWDCPCOL_Externe.fWD_decryptage(vWD_Machaine) );
			super.ajouterVariableGlobale("Contenu",vWD_Contenu);
			vWD_MonHtml= new WDChaineU();
			// Template with two placeholders: %1 receives the font size and %2 the FR content.
			vWD_MonHtml.setValeur("<html><div style=\"text-align: justify; font-family: 'Roboto','Open Sans',\r\n'Helvetica Neue'; font-size: %1; line-height: 1.4;\"> %2 </br></br></div></html>");
			super.ajouterVariableGlobale("MonHtml",vWD_MonHtml);
			// Convert the FR text to HTML when it contains none of the listed strings
			if ( !WDAPIChaine.contient( WDAPIChaine.minuscule(vWD_Contenu.get( "FR" ) ) , new WDSerie ( new WDObjet[] {new WDChaineU(WDContexte.compact("31162658E267ABC1C05797E296DE17F7F56D091E1202A71624FC7274927E6DB0")),new WDChaineU(WDContexte.compact("0B26E75F0E36597CC4EDE138F68C7DB1D8D079BC183BD000E20220F2F3DA9F0B")),new WDChaineU(WDContexte.compact("69AA5E4A6B864DCBC5B6278A02E50BF8EE501E0F4FA6A9617A43CFFA0838CAC7")),new WDChaineU(WDContexte.compact("43BCA6C354E825493436983FE441A23945ADA0D8861626AC999140E048C8815E")),new WDChaineU(WDContexte.compact("B484250F11DC9E04CA77B809E0FE55B99F9470D8375CBD09C94176BCEF63FEAF")),new WDChaineU(WDContexte.compact("772356EFB6368F2991B3105B9D9C7E54CE26C8334B8B6215A1FFA8E0E022A98E"))}) ).getBoolean() ) {
				// The converted text is written back into the JSON's FR member, so the merge below
				// reads the converted version; the check runs on a lowercased copy, making it
				// case-insensitive on the content side.
				vWD_Contenu.get( "FR" ).setValeur(WDAPIRtf.texteVersHTML(vWD_Contenu.get( "FR" ).getString() ) );
			}
			// %1 gets one of two constant strings chosen by the tablet flag, and %2 gets the FR
			// text; the finished string becomes the HTML view's value.
			mWD_HTM_Contenu.setValeur(WDAPIChaine.chaineConstruit(vWD_MonHtml, new String[] {((GWDPAvoirUneBellePeau.getInstance().vWD_EstTablette.getBoolean()) ? new WDChaineU(WDContexte.compact("E8EC58378C5DD378347E117B66C275A53B2AD5E2C6E3286856E4132F07F90781")).getString() : new WDChaineU(WDContexte.compact("AB5FDBCA1A303E0580CB68725FB91C80687208A1B9E83EBA6D1DD0D39DB0C5A3")).getString()),(vWD_Contenu.get( "FR" ) ).getString()}));

		}
		catch( WDErreurNonFatale e )
		{
			e.catch_GEN();
		}
		catch( WDException e )
		{
			e.catch_GEN();
		}
	}
	/**
	 * The Android activity does not own a window of its own: it returns the instance held by the
	 * project singleton, so activity and project share the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// This returns the project's field, which must be assigned before the activity asks
			// for it.
			return GWDPAvoirUneBellePeau.getInstance().mWD_FEN_Detail;
		}
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}

}
