/*
 * Declares the project object for an Android application on the pcsoft runtime. The constructor
 * registers three windows, one internal window and an external component with the WDProjet base,
 * and sets a colour palette and a language setting. declarerRessources maps image, raw data and
 * font resources to their runtime names, and a block of fixed-value getters answers configuration
 * questions such as the starting window and screen metrics. trtInitProjet fills four static
 * globals in sequence and registers each one by name, with later values depending on earlier ones.
 * A static instance pointer set at construction gives other code access to the most recently built
 * project object and its window accessors.
 */
package com.JalbeDor.BellePeau.wdgen;

import com.JalbeDor.BellePeau.R;
import com.syvitec.composant_android.wdgen.GWDCPCOL_Externe;
import com.syvitec.composant_android.wdgen.GWDPComposant_Android;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier_Commun;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDPAvoirUneBellePeau extends WDProjet
{
	
	/**
	 * Holds the last object built by the constructor; it stays null until the first construction,
	 * so getInstance returns null before then.
	 */
	private static GWDPAvoirUneBellePeau instance;
	
	public GWDFFEN_Detail mWD_FEN_Detail=new GWDFFEN_Detail();
	public GWDFFEN_Liste mWD_FEN_Liste=new GWDFFEN_Liste();
	public GWDFFEN_Entree mWD_FEN_Entree=new GWDFFEN_Entree();
	
	/**
	 * These statics hold the unallocated placeholder until trtInitProjet replaces and registers
	 * them, so reading one earlier gives the placeholder rather than a value.
	 */
	public static WDObjet vWD_TitreApplication=WDVarNonAllouee.ref;
	public static WDObjet vWD_EstTablette=WDVarNonAllouee.ref;
	public static WDObjet vWD_gNumeroAgencement=WDVarNonAllouee.ref;
	
	public static WDObjet vWD_RepBDD=WDVarNonAllouee.ref;
	
	public GWDFIFI_Menu mWD_FI_Menu=new GWDFIFI_Menu();
	
	public GWDPAvoirUneBellePeau()
	{
		super();
		// Set before any registration below, so getInstance already returns this object while the
		// windows are being added.
		instance = this;		
		
		setLangueProjet(new int[] {1}, new int[] {0}, 1, false);
		
		setPaletteCouleurGabarit(new int[]{
					0x394ae1,
					0x26a0fa,
					0x6dbc61,
					0x85a800,
					0xd2ac54,
					0xc9822b,
					0xa95cf8,
					0xb86592,
					0xb74a5e,
					0x654e44,
					0xa5a595
				});
		
		// Each window is registered under a string name; the entry window's name, written with a
		// unicode escape for é, must match what getPremiereFenetre returns.
		ajouterFenetre("FEN_Detail", mWD_FEN_Detail);
		ajouterFenetre("FEN_Liste", mWD_FEN_Liste);
		ajouterFenetre("FEN_Entr\u00e9e", mWD_FEN_Entree);
		
		// Only the name is given here; getFiMenu resolves the live instance through the context by
		// this same name.
		ajouterFenetreInterne("FI_Menu");
		
		ajouterComposantExterne("Composant Android", GWDPComposant_Android.class, false);
		
	}
	
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
			super();
		}
		
		/**
		 * Ties the launcher to this project type by returning its class object.
		 */
		public Class<? extends WDProjet> c()
		{
			return GWDPAvoirUneBellePeau.class;
		}
		
	}
	
	public static GWDPAvoirUneBellePeau getInstance()
	{
		return instance;
	}
	
	/**
	 * Each window getter runs checkOuverture on its field before handing it out, rather than
	 * returning the field directly.
	 */
	public GWDFFEN_Detail getFenDetail()
	{
		mWD_FEN_Detail.checkOuverture();
		return mWD_FEN_Detail;
	}
	
	public GWDFFEN_Entree getFenEntree()
	{
		mWD_FEN_Entree.checkOuverture();
		return mWD_FEN_Entree;
	}
	
	public GWDFFEN_Liste getFenListe()
	{
		mWD_FEN_Liste.checkOuverture();
		return mWD_FEN_Liste;
	}
	
	public GWDFIFI_Menu getFiMenu()
	{
		WDAppelContexte.getContexte();
		// An internal window found in the current context under FI_Menu takes precedence; the
		// field built at construction is the fallback when the lookup gives null.
		GWDFIFI_Menu objetFenInterne=(GWDFIFI_Menu)WDContexte.getFenetreInterne("FI_Menu");
		if(objetFenInterne!=null)
			return objetFenInterne;
		else
			return mWD_FI_Menu;
	}
	
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	
	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________0;
	}
	
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_26,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG", R.drawable.material_design_blue_rollover_25,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_break_pict_24_selector,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG", R.drawable.material_design_blue_break_23,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\EXE\\DOSSIER BELLE PEAU\\FOND.JPG", R.drawable.fond_22,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\BELLE_36.PNG", R.drawable.belle_36_21,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\EXE\\DOSSIER BELLE PEAU\\ACCEUIL.JPG", R.drawable.acceuil_20,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\EXE\\BOUTTON.PNG", R.drawable.boutton_19,"");
		super.ajouterFichierAssocie("E:\\MES PROJETS MOBILE\\EXAMPLESOFT\\BELLEPEAU\\MENU24.PNG?E5", R.drawable.menu24_18_selector,"");
		// Raw data entries pair a short name with a target under ##FILES## of that same name, for
		// example "15" maps to ##FILES##/15, whereas the image entries above pass an empty third
		// argument.
		super.ajouterFichierAssocie("5", R.raw.a_17,"##FILES##/5");
		super.ajouterFichierAssocie("6", R.raw.a_16,"##FILES##/6");
		super.ajouterFichierAssocie("7", R.raw.a_15,"##FILES##/7");
		super.ajouterFichierAssocie("8", R.raw.a_14,"##FILES##/8");
		super.ajouterFichierAssocie("9", R.raw.a_13,"##FILES##/9");
		super.ajouterFichierAssocie("15", R.raw.a5_12,"##FILES##/15");
		super.ajouterFichierAssocie("14", R.raw.a4_11,"##FILES##/14");
		super.ajouterFichierAssocie("Liste", R.raw.liste_10,"##FILES##/Liste");
		super.ajouterFichierAssocie("16", R.raw.a6_9,"##FILES##/16");
		super.ajouterFichierAssocie("11", R.raw.a1_8,"##FILES##/11");
		super.ajouterFichierAssocie("10", R.raw.a0_7,"##FILES##/10");
		super.ajouterFichierAssocie("13", R.raw.a3_6,"##FILES##/13");
		super.ajouterFichierAssocie("12", R.raw.a2_5,"##FILES##/12");
		super.ajouterFichierAssocie("1", R.raw.a_4,"##FILES##/1");
		super.ajouterFichierAssocie("2", R.raw.a_3,"##FILES##/2");
		super.ajouterFichierAssocie("3", R.raw.a_2,"##FILES##/3");
		super.ajouterFichierAssocie("4", R.raw.a_1,"##FILES##/4");
		// Fonts are registered by family name and bundled ttf file, each with 0 as the last
		// argument.
		super.ajouterPolicePerso("charlotte", "charlotte_18.ttf",0);
		super.ajouterPolicePerso("College Condensed", "collegec_18.ttf",0);
		super.ajouterPolicePerso("Isle Body PERSONAL USE", "islebodybo_personal_18.ttf",0);
		super.ajouterPolicePerso("Ananda Black", "ananda_black_personal_use_18.ttf",0);
		super.ajouterPolicePerso("HugeParty", "hugeparty_18.ttf",0);
		super.ajouterPolicePerso("CollegiateBlackFLF", "collegiateblackflf_18.ttf",0);
		super.ajouterPolicePerso("Allstar", "all_star_resort_18.ttf",0);
	}
	
	@Override
	public String getPremiereFenetre()
	{
		// Must stay identical to the name passed to ajouterFenetre for the entry window in the
		// constructor.
		return "FEN_Entr\u00e9e";
	}
	
	public String getNomProjet()
	{
		return "AvoirUneBellePeau";
	}
	
	public String getNomConfiguration()
	{
		return "Application Android";
	}
	
	public boolean isModeAnsi()
	{
		return false;
	}
	
	public String getNomSociete()
	{
		return "ExampleSoft";
	}
	
	public String getAdresseEmail()
	{
		return "";
	}
	
	/**
	 * Fixed screen metrics: for example HAUTEUR_BARRE_TITRE and HAUTEUR_BARRE_SYSTEME both fall
	 * through to 25, and any value not listed gives 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme nInfoPlateforme)
	{
		switch(nInfoPlateforme) {
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_ECRAN:
				return 650;
			case LARGEUR_ECRAN:
				return 360;
			case HAUTEUR_BARRE_TITRE:
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			default:
				return 0;
		}
	}
	
	public String getPackageRacine()
	{
		return "com.ExampleSoft.BellePeau";
	}
	
	public String getNomAnalyse()
	{
		return "";
	}
	
	public String getMotDePasseAnalyse()
	{
		return "";
	}
	
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public String getVersionApplication()
	{
		return "2.0.11.0";
	}
	
	public String getNomAPK()
	{
		return "Avoir une belle peau";
	}
	
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}
	
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	
	public String getFichierWDM()
	{
		return null;
	}
	
	/**
	 * Errors of both caught kinds are handed to catch_GEN instead of propagating, so a failure
	 * part-way leaves the later globals at their placeholder and unregistered.
	 */
	public void trtInitProjet()
	{
		try {
			
			// Runs before any global is set, passing two compacted strings, the integer 3 and a
			// literal string to the external component.
			GWDCPCOL_Externe.fWD_parametrePub(new WDChaineU(WDContexte.compact("4CEDFB52A3A544E664F368EF1AC7E95F6FB03F9932B68FCE453CEBC2D8ABE02694AD69D4C460EA25C5DD35D1BDA98631")),new WDChaineU(WDContexte.compact("D77D41D0E4578157851C79C3E57445A80F2063E21216061C014DC144821EC81A8D103942734FF18FB4731A32F5957132")),new WDEntier4(3),new WDChaineU("1F8B080000000000000A4BCECFD573CDC92C4E74492DD3734ACDC9490D484D2C050083A990D416000000"));
			
			vWD_TitreApplication=new WDChaineU();
			vWD_TitreApplication.setValeur(WDContexte.compact("AC765A174EAB79BDF82C3DE3CC1D256195D074FF6985DCF9B315D934A480D589DBD4BA22546987415DD3BC117D39409B"));
			super.ajouterVariableGlobale("TitreApplication",vWD_TitreApplication);
			vWD_EstTablette=new WDChaineU();
			// True only when typeEcran() is 3 or 4; any other screen type gives false.
			vWD_EstTablette=(WDAPIDivers.typeEcran().opDans(new WDObjet[]{new WDEntier4(3), new WDEntier4(4)}) ? new WDBooleen(true) : new WDBooleen(false)).inferCopie();
			super.ajouterVariableGlobale("EstTablette",vWD_EstTablette);
			vWD_gNumeroAgencement=new WDChaineU();
			// Reads EstTablette, so it must come after that global is set: the value is 2 when it
			// is true, otherwise 1.
			vWD_gNumeroAgencement=(vWD_EstTablette.getBoolean() ? new WDEntier4(2) : new WDEntier4(1)).inferCopie();
			super.ajouterVariableGlobale("gNumeroAgencement",vWD_gNumeroAgencement);
			
			vWD_RepBDD=new WDChaineU();
			// Built as the current directory plus a separator, followed in simulator mode by an
			// extra compacted folder name with its own separator; outside the simulator the suffix
			// is empty, so the path ends at the first separator.
			vWD_RepBDD=WDAPIFichier_Commun.fRepEnCours().opPlus(WDAPIFichier_Commun.fSep()).opPlus(WDAPIVM_Commun.enModeSimulateur().getBoolean() ? new WDChaineU(WDContexte.compact("B0B9E1B18E2A087F688AA56462B8DE24296D1B593B5AA9BC6FB749A826066E4E")).opPlus(WDAPIFichier_Commun.fSep()) : new WDChaineU("")).inferCopie();
			super.ajouterVariableGlobale("RepBDD",vWD_RepBDD);
		}
		catch(WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch(WDException e) {
			e.catch_GEN();
		}
	}
	
	
}
