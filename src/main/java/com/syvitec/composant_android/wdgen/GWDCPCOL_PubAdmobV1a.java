/*
 * Exposes static AdMob helpers as a procedure collection that WLanguage code calls.
 * loadInterstitial fetches an interstitial ad and keeps it in the shared static interstitialAd
 * field. showInterstitial, openChildAd, openSiblingAd and showInterstitialThen each show the held
 * ad and run a follow-up WLanguage procedure once it is dismissed or fails to show, or at once
 * when no ad is held; each path then clears the field and calls "LanceChargementPub" with 0. A
 * failed load calls "LanceChargementPub" with 1 instead. A show call displays nothing until a load
 * has finished.
 */
package com.syvitec.composant_android.wdgen;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_PubAdmobV1a extends WDCollProcAndroid {
    /**
     * Holds at most one loaded ad and is shared by every show method. Only the load callback sets
     * it; the show callbacks and a failed load reset it to null, so each ad is shown once.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Created eagerly, so the project constructor can register it and declareCollection can run on
     * it without any null check.
     */
    private static final GWDCPCOL_PubAdmobV1a instance = new GWDCPCOL_PubAdmobV1a();

    public static final GWDCPCOL_PubAdmobV1a getInstance()      {
        return instance;
    }

    /**
     * Builds the banner on the current activity and loads it. If frameResId matches no view, the
     * banner is never attached but the load request is still sent.
     */
    public static void showBanner( int frameResId, int adSize, String adUnitId)
    {

        // Create a new ad view.
        final BaseAdView adView = new AdView( WDCollProcAndroid.getActiviteEnCours());
		// The banner size is fixed here.
		adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnitId);

        // Every callback is empty, so banner load failures and clicks never reach WLanguage code.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
            @Override
            public void onAdClicked() {

            }
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdOpened() {
            }

        });

        // Add the AdView to the view hierarchy.
        final ViewGroup layout = WDCollProcAndroid.getActiviteEnCours().findViewById( frameResId);
        if (layout != null) {
            layout.addView( adView);

        }

        // Initiate a generic request to load it with an ad.
        adView.loadAd(new AdRequest.Builder().build());

    }




    /**
     * The pubId value is passed to "UtilisePub" whether or not an ad is shown.
     */
    public static void showInterstitial( final String pubId)
    {
        if (interstitialAd != null)
        {
            // The callback is replaced before every show, so the follow-up calls belong to the
            // current request and not to an earlier one.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdFailedToShowFullScreenContent( AdError adError) {

                    // Runs the follow-up first, then drops the used ad, then asks WLanguage to
                    // start a new load; 0 marks a reload after use, not after a load failure.
                    WDCollProc.appelProcedureWL("UtilisePub", pubId);
                    // After this, show calls take the no-ad branch until a new ad has finished
                    // loading.
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdDismissedFullScreenContent()
                {
                    WDCollProc.appelProcedureWL("UtilisePub", pubId);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {
                }

            });

            // Requires a current activity; the follow-up runs only later, from the callback.
            interstitialAd.show(WDCollProcAndroid.getActiviteEnCours());
        }
        else
        {
            // With no ad loaded, the follow-up and the reload request run synchronously inside
            // this call.
            WDCollProc.appelProcedureWL("UtilisePub", pubId);
            WDCollProc.appelProcedureWL("LanceChargementPub", 0);
        }
    }

    /**
     * Same flow as showInterstitial, but the follow-up is "OuvreFillePub", called with the four
     * strings unchanged.
     */
    public static void openChildAd( final String param1, final String param2, final String param3, final String param4)
    {
        if (interstitialAd != null)
        {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdFailedToShowFullScreenContent( AdError adError)
                {
                    WDCollProc.appelProcedureWL("OuvreFillePub", param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdDismissedFullScreenContent()
                {
                    WDCollProc.appelProcedureWL("OuvreFillePub", param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }
                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {



                }

            });
            interstitialAd.show(WDCollProcAndroid.getActiviteEnCours());
        }
        else
        {
            WDCollProc.appelProcedureWL("OuvreFillePub", param1, param2, param3, param4);
            WDCollProc.appelProcedureWL("LanceChargementPub", 0);
        }
    }

    /**
     * Same flow, with "OuvreSoeurPub" as the follow-up procedure.
     */
    public static void openSiblingAd( final String param1, final String param2, final String param3, final String param4)
    {
        if (interstitialAd != null)
        {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdFailedToShowFullScreenContent( AdError adError)
                {
                    WDCollProc.appelProcedureWL("OuvreSoeurPub", param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdDismissedFullScreenContent()
                {
                    WDCollProc.appelProcedureWL("OuvreSoeurPub", param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {
                }

            });
            interstitialAd.show(WDCollProcAndroid.getActiviteEnCours());
        }
        else
        {
            WDCollProc.appelProcedureWL("OuvreSoeurPub", param1, param2, param3, param4);
            WDCollProc.appelProcedureWL("LanceChargementPub", 0);
        }
    }

    /**
     * The named procedure is called after the ad when one is held, and at once without one; the
     * reload is requested in both cases.
     */
    public static void showInterstitialThen(final String proc, final String param1, final String param2,final String param3, final String param4)
    {
        if (interstitialAd != null)
        {
            // proc is looked up by name only when the callback fires, so a wrong name fails after
            // the ad, not here.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
            {
                @Override
                public void onAdFailedToShowFullScreenContent( AdError adError) {

                    WDCollProc.appelProcedureWL(proc, param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdDismissedFullScreenContent()
                {
                    WDCollProc.appelProcedureWL(proc, param1, param2, param3, param4);
                    interstitialAd = null;
                    WDCollProc.appelProcedureWL("LanceChargementPub", 0);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdClicked() {
                }


            });
            interstitialAd.show(WDCollProcAndroid.getActiviteEnCours());
        }
        else
        {
            WDCollProc.appelProcedureWL(proc, param1, param2, param3, param4);

            WDCollProc.appelProcedureWL("LanceChargementPub", 0);
        }
    }

    /**
     * Wraps the dialog call between initExecProcGlobale and finExecProcGlobale. The finally block
     * makes sure the global procedure context is closed even when an error escapes.
     */
    public static void fWD_afficher( final WDObjet pMessage)
    {
        instance.initExecProcGlobale("Afficher");
        try {
            // Converts the argument at parameter position 1 into the value used by the dialog.
            final WDObjet vWD_PMessage = WDParametre.traiterParametre( pMessage, 1, false, 16);
            try {
                WDAPIDialogue.info( vWD_PMessage.getString());
            } catch( final fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e2) {
                e2.catch_GEN();
            }catch( final fr.pcsoft.wdjava.core.erreur.WDException e2) {
                e2.catch_GEN();
            }
        } finally {
            WDCollProc.finExecProcGlobale();
        }
    }

    /**
     * Initialization, when requested, is not awaited: the load below starts at once and the
     * completion listener does nothing.
     */
    public static void loadInterstitial(final String adUnitId, final boolean bInitializeBeforeLoad )
    {
        if (bInitializeBeforeLoad)
        {
			MobileAds.initialize(WDCollProcAndroid.getActiviteEnCours(), new OnInitializationCompleteListener()
            {
                @Override
                public void onInitializationComplete( InitializationStatus initializationStatus) {


                }
            });
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives later through the callback, so this method returns before any ad is
        // held.
        InterstitialAd.load(WDCollProcAndroid.getActiviteEnCours(), adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        // On failure, WLanguage gets "LanceChargementPub" with 1, whereas the show
                        // paths pass 0. For example, a no-fill response calls it with 1.
                        GWDCPCOL_PubAdmobV1a.interstitialAd = null;
                        WDCollProc.appelProcedureWL("LanceChargementPub", 1);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd)
                    {
                        // The callback parameter hides the static field of the same name, so the
                        // class name is needed to store the ad. No WLanguage procedure is called
                        // on success.
                        GWDCPCOL_PubAdmobV1a.interstitialAd = interstitialAd;
                    }
                });
    }

    @Override
    protected java.lang.String getNomCollection()
    {
        return "COL_PubAdmobV1a";
    }

    @Override
    public WDProjet getProjet()
    {
        // Returns the project singleton, which stays null until GWDPComposant_Android has been
        // constructed.
        return GWDPComposant_Android.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPComposant_Android.getInstance();
    }

    /**
     * Called from the project's initCollections; the start and end of the declaration step run
     * back to back, with nothing declared between them.
     */
    public static void declareCollection() {
        instance.initDeclarationCollection();
        WDCollProc.finDeclarationCollection();
    }

    /**
     * Called from the project's terminaisonCollections, first in that sequence.
     */
    public static void terminateCollection() {


        instance.initTerminaisonCollection();
        WDCollProc.finTerminaisonCollection();
    }

}
