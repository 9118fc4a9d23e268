/*
 * Shows the standings table of one competition and puts paid ad placements around it. onCreate
 * takes the competition id from the intent extras and registers observers on
 * PointsTableDetailsViewModel before it asks for the load. The observers then either fill the
 * RecyclerView or put one of three error panels into the shared errorLayout, and each panel's
 * retry button repeats the same load. Entry 14 of the shared Ads.adModels list supplies one action
 * string, and that string picks both the banner network and the interstitial network. Premium
 * users get neither. When Unity is chosen, the activity registers itself as the UnityAds listener,
 * so the ad is shown from its own callbacks.
 */
package com.daltenia.cricketlive.ui.pointstable_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ActivityPointsTableDetailsBinding;
import com.daltenia.cricketlive.helper.ShowCustomLoading;
import com.daltenia.cricketlive.ui.pointstable_details.adapters.SeriesPointTableAdapter;
import com.daltenia.cricketlive.ui.pointstable_details.models.Standing;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.List;

import timber.log.Timber;

/**
 * Implements IUnityAdsListener so that initializeUnityAds can pass this activity to
 * UnityAds.addListener. The callbacks near the end of the class react to every placement.
 */
public class PointsTableDetailsActivity extends AppCompatActivity implements IUnityAdsListener {
    /**
     * Tag for the AdColony banner logs and the interstitial switch. The Unity callbacks log under
     * the literal "TAG" instead.
     */
    private String TAG = "POINT_TABLE_DETAILS";
    private ActivityPointsTableDetailsBinding pointsTableDetailsBinding;
    private SeriesPointTableAdapter seriesPointTableAdapter;
    /**
     * Latest non-empty standings list. setDataToView assigns it just before setRecyclerView builds
     * a new adapter around it.
     */
    private List<Standing> tempList;
    private PointsTableDetailsViewModel pointsTableDetailsViewModel;
    private Bundle bundle;
    /**
     * Starts as "" and is replaced by the "pass_id" extra in onCreate. The retry buttons reuse it
     * so they reload the same competition.
     */
    private String series_id = "";
    private String series_name = "";
    private ShowCustomLoading customLoading;
    /**
     * Created in onCreate and used only by initStartupInterstitial.
     */
    private StartAppAd startAppAd;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disable automatic Start App Ads
        StartAppAd.disableAutoInterstitial();
        // Together these three calls stop StartApp from showing its own interstitials, splash and
        // return ads. StartApp ads then appear only through banner action 3 or interstitial action
        // "3".
        StartAppAd.disableSplash();
        StartAppSDK.enableReturnAds(false);

        // Create Custom Loading
        customLoading = new ShowCustomLoading(this);

        // initializeObservers needs both the ViewModel and the binding, so it runs after both
        // exist and before the first load is requested.
        pointsTableDetailsViewModel = new ViewModelProvider(this).get(PointsTableDetailsViewModel.class);

        pointsTableDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_points_table_details);
        sessionManager = new SessionManager(this);
        initializeObservers();
        startAppAd = new StartAppAd(this);

        bundle = getIntent().getExtras();
        // "pass_id" becomes the competition id in the standings path. getExtras must be non-null
        // here, or these calls throw.
        series_id = bundle.getString("pass_id");
        series_name = bundle.getString("series_name");

        pointsTableDetailsViewModel.loadSeriesPointTable(series_id);

        // Action "1", or one that is not a number, means no banner at all.
        try {
            // size() > 14 means the list needs at least 15 entries before index 14 is read.
            // Example: action "0" parses to 0 and gives an AdMob banner, while "abc" throws
            // NumberFormatException, which is logged and leaves no banner.
            if (Ads.adModels != null && Ads.adModels.size() > 14 && !sessionManager.getIsPremiumUser() && Ads.adModels.get(14).getPointTableDetails() != null && Ads.adModels.get(14).getPointTableDetails().getAction() != null && !Ads.adModels.get(14).getPointTableDetails().getAction().equals("1")) {
                bannerAdsControl(this, Integer.parseInt(Ads.adModels.get(14).getPointTableDetails().getAction()));
            }
        } catch (NumberFormatException e) {
            Timber.e(e);
        }

        pointsTableDetailsBinding.includeToolbar.toolbarTitle.setText(series_name);
        setSupportActionBar(pointsTableDetailsBinding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pointsTableDetailsBinding.includeToolbar.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        try {
            // This condition does no size or null checks, so a short list or a null link throws,
            // and the broad catch logs it and skips the interstitial. The loading dialog shown
            // first is dismissed by the AdMob, Facebook, StartApp and Unity paths and by unknown
            // actions.
            if (!sessionManager.getIsPremiumUser() && !Ads.adModels.get(14).getPointTableDetails().getAction().equals("1")) {
                customLoading.showDialog();
                controlInterstitialAds(Ads.adModels.get(14).getPointTableDetails().getAction());
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    // Reload the banner ad when the configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the banner with the same guard as onCreate. getAdSize then measures the new
        // screen width, and adLoadCount rises again.
        super.onConfigurationChanged(newConfig);
        try {
            if (Ads.adModels != null && Ads.adModels.size() > 14 && !sessionManager.getIsPremiumUser() && Ads.adModels.get(14).getPointTableDetails() != null && Ads.adModels.get(14).getPointTableDetails().getAction() != null && !Ads.adModels.get(14).getPointTableDetails().getAction().equals("1")) {
                bannerAdsControl(this, Integer.parseInt(Ads.adModels.get(14).getPointTableDetails().getAction()));
            }
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
    }

    /**
     * Shows the "no points table" panel. It follows the same steps as showServerError and
     * showInternetError, with a different layout and header text.
     */
    public void noPointsTableAvailable() {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_match_availabe, null);
        LinearLayout noPointsTableLayout = view.findViewById(R.id.no_match_avilable);

        // Add View to Error Layout on Activity
        pointsTableDetailsBinding.errorLayout.removeAllViews();
        // removeAllViews runs first, so errorLayout holds at most one panel and a later error
        // replaces the earlier one.
        pointsTableDetailsBinding.errorLayout.addView(noPointsTableLayout);

        pointsTableDetailsBinding.errorLayout.setVisibility(View.VISIBLE);
        pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.GONE);

        TextView txtNoPointsTableHeader = view.findViewById(R.id.txt_no_match_header);
        txtNoPointsTableHeader.setText(getString(R.string.no_points_table));

        Button btnRetry = view.findViewById(R.id.btn_no_match_available);
        // Retry hides the panel and reloads. The list stays hidden until the observers receive the
        // new result and decide what to show.
        btnRetry.setOnClickListener(view1 -> {
            pointsTableDetailsBinding.errorLayout.setVisibility(View.GONE);
            pointsTableDetailsViewModel.loadSeriesPointTable(series_id);
        });
    }

    public void showServerError() {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.layout_server_error, null);
        LinearLayout serverErrorLayout = view.findViewById(R.id.server_error);

        // Add View to Error Layout on Activity
        pointsTableDetailsBinding.errorLayout.removeAllViews();
        pointsTableDetailsBinding.errorLayout.addView(serverErrorLayout);

        pointsTableDetailsBinding.errorLayout.setVisibility(View.VISIBLE);
        pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.GONE);

        Button serverRetryButton = view.findViewById(R.id.btn_server_retry);
        // Same retry flow as the no-data panel: hide the panel, reload, and let the observers
        // react.
        serverRetryButton.setOnClickListener(view1 -> {
            pointsTableDetailsBinding.errorLayout.setVisibility(View.GONE);
            pointsTableDetailsViewModel.loadSeriesPointTable(series_id);
        });
    }

    public void showInternetError() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.layout_internet_error, null);
        LinearLayout internetErrorLayout = view.findViewById(R.id.internet_error);

        // Add View to Error Layout on Activity
        pointsTableDetailsBinding.errorLayout.removeAllViews();
        pointsTableDetailsBinding.errorLayout.addView(internetErrorLayout);

        pointsTableDetailsBinding.errorLayout.setVisibility(View.VISIBLE);
        pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.GONE);

        Button internetRetryButton = view.findViewById(R.id.btn_intenrnet_retry);
        // Same retry flow. The ViewModel also reports an internet error when the base URL is not
        // http(s).
        internetRetryButton.setOnClickListener(view1 -> {
            pointsTableDetailsBinding.errorLayout.setVisibility(View.GONE);
            pointsTableDetailsViewModel.loadSeriesPointTable(series_id);
        });
    }

    /**
     * This method will evaluate the action and load banner ad.
     */
    private void bannerAdsControl(Context context, int bannerAction) {

        // Increase Ad load count on each ad load
        Constant.adLoadCount++;
        Timber.d("Ad load count: %s", Constant.adLoadCount);

        // Clear previous ad resources
        pointsTableDetailsBinding.bannerContainer.removeAllViews();

        // Mapping: 0 gives an AdMob adaptive banner, 2 a Facebook 50 dp banner, 3 a StartApp
        // banner and 5 an AdColony banner. Any other value, such as 4, hides the container. Both
        // callers filter out "1" before calling.
        if (bannerAction == 0) {

            AdView adView = new AdView(context);
            // The width comes from getAdSize, so a rebuild after a configuration change uses the
            // current screen width.
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(getString(R.string.banner_ad_live));

            pointsTableDetailsBinding.bannerContainer.addView(adView);

            // Load Ads
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            pointsTableDetailsBinding.bannerContainer.setVisibility(View.VISIBLE);

        } else if (bannerAction == 2) {

            com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(context, getString(R.string.fb_banner_live), AdSize.BANNER_HEIGHT_50);

            pointsTableDetailsBinding.bannerContainer.addView(fbAdView);

            // Load Ads
            fbAdView.loadAd();
            pointsTableDetailsBinding.bannerContainer.setVisibility(View.VISIBLE);

        } else if (bannerAction == 3) {

            // All listener callbacks are empty. The banner is displayed by showBanner after it has
            // been added to the container.
            Banner startAppBanner = new Banner(context, new BannerListener() {
                @Override
                public void onReceiveAd(View view) {

                }

                @Override
                public void onFailedToReceiveAd(View view) {

                }

                @Override
                public void onImpression(View view) {

                }

                @Override
                public void onClick(View view) {

                }
            });

            LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            pointsTableDetailsBinding.bannerContainer.addView(startAppBanner, bannerParameters);
            pointsTableDetailsBinding.bannerContainer.setVisibility(View.VISIBLE);

            startAppBanner.showBanner();

        } else if (bannerAction == 5) {

            // The AdColony view arrives asynchronously. It is added to the container only in
            // onRequestFilled, after requestAdView has returned.
            AdColonyAdViewListener listener = new AdColonyAdViewListener() {
                @Override
                public void onRequestFilled(AdColonyAdView ad) {
                    Log.d(TAG, "onRequestFilled");
                    // Ad passed in is available to be shown!

                    LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    pointsTableDetailsBinding.bannerContainer.addView(ad, bannerParameters);
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    super.onRequestNotFilled(zone);
                    Log.d(TAG, "onRequestNotFilled");
                    // Ad request was not filled
                }

                @Override
                public void onOpened(AdColonyAdView ad) {
                    super.onOpened(ad);
                    Log.d(TAG, "onOpened");
                    // Ad opened
                }

                @Override
                public void onClosed(AdColonyAdView ad) {
                    super.onClosed(ad);
                    Log.d(TAG, "onClosed");
                    // Ad closed
                }

                @Override
                public void onClicked(AdColonyAdView ad) {
                    super.onClicked(ad);
                    Log.d(TAG, "onClicked");
                    // Ad was clicked
                }

                @Override
                public void onLeftApplication(AdColonyAdView ad) {
                    super.onLeftApplication(ad);
                    Log.d(TAG, "onLeftApplication");
                    // User was sent to another application
                }
            };

            AdColonyAdOptions adOptions = new AdColonyAdOptions();
            // Requests a banner-sized ad for the banner zone. An unfilled request only logs.
            AdColony.requestAdView(getString(R.string.adcolony_banner_zoneId_live), listener, AdColonyAdSize.BANNER, adOptions);

        } else {
            pointsTableDetailsBinding.bannerContainer.setVisibility(View.GONE);
        }
    }

    // Set up the recycler view and its adapter
    private void setRecyclerView() {
        // Set layout manager to position the items
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pointsTableDetailsBinding.pointTableViewItem.setLayoutManager(linearLayoutManager);
        // The list is hidden here; setDataToView makes it visible right after building the
        // adapter.
        pointsTableDetailsBinding.pointTableViewItem.setHasFixedSize(true);
        // Create our adapter
        seriesPointTableAdapter = new SeriesPointTableAdapter(this, tempList);
        // Stable ids let RecyclerView keep item identity across notifyDataSetChanged.
        seriesPointTableAdapter.setHasStableIds(true);
        pointsTableDetailsBinding.pointTableViewItem.setAdapter(seriesPointTableAdapter);
        pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.GONE);
    }

    private void initializeObservers() {
        // A missing, empty or null standings list is treated as a server error here, so
        // setDataToView's empty branch and noPointsTableAvailable are not reached from this observer.
        pointsTableDetailsViewModel.getMutableSeriesPointTableLiveData().observe(this, seriseDetailsModel -> {
            // Only a non-null model with a non-empty standings list reaches setDataToView.
            if (seriseDetailsModel != null && seriseDetailsModel.getResponse() != null && seriseDetailsModel.getResponse().getStandings() != null && seriseDetailsModel.getResponse().getStandings().size() > 0) {
                setDataToView(seriseDetailsModel.getResponse().getStandings());
            } else {
                // Hides the binding's linearLayout view before the server error panel is shown.
                pointsTableDetailsBinding.linearLayout.setVisibility(View.GONE);
                showServerError();
            }
        });

        pointsTableDetailsViewModel.getErrorLiveData().observe(this, errorMessage -> {
            // Compares against the same resource strings the ViewModel posts. The "" set on a
            // successful response matches neither branch, so nothing changes then.
            if (errorMessage.equals(getString(R.string.internet_error))) {
                showInternetError();
            } else if (errorMessage.equals(getString(R.string.server_error))) {
                showServerError();
            }
        });
    }

    private void setDataToView(List<Standing> seriesPointTableItems) {
        if (seriesPointTableItems == null || seriesPointTableItems.size() == 0) {
            // Waits 100 ms on the main looper before building the "no points table" panel.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noPointsTableAvailable();
                }
            }, 100);
        } else {
            // Each non-empty result builds a new adapter around the new list rather than updating
            // the old one.
            tempList = seriesPointTableItems;
            setRecyclerView();
            seriesPointTableAdapter.notifyDataSetChanged();
            pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.VISIBLE);
            // Hides any error panel left from an earlier failed attempt.
            pointsTableDetailsBinding.errorLayout.setVisibility(View.GONE);
        }
    }

    private void controlInterstitialAds(String interstitialAdAction) {

        // Increase Ad load count on each ad load
        Constant.adLoadCount++;
        Timber.d("Ad load count: %s", Constant.adLoadCount);

        int interstitialAction;

        // Translates the action string into a provider index. "0" gives 0 (AdMob), "2" gives 1
        // (Facebook), "3" gives 2 (StartApp), "4" gives 3 (AdColony) and "5" gives 4 (Unity).
        // Anything else, such as "7", gives -1.
        switch (interstitialAdAction) {
            case "0":
                interstitialAction = 0;
                break;
            case "3":
                interstitialAction = 2;
                break;
            case "2":
                interstitialAction = 1;
                break;
            case "4":
                interstitialAction = 3;
                break;
            case "5":
                interstitialAction = 4;
                break;
            default:
                interstitialAction = -1;
                break;
        }

        switch (interstitialAction) {
            case 0:
                initAdMobInterstitial();
                break;

            case 1:
                initFbInterstitial();
                break;

            case 2:
                initStartupInterstitial();
                break;

            case 3:
                initAdColonyInterstitial();
                break;

            case 4:
                Log.d(TAG, "state 5: ");
                initializeUnityAds();
                break;

            // Unknown actions only close the loading dialog that onCreate opened.
            default:
                customLoading.dismiss();
                break;
        }
    }

    /**
     * This method will initialize Admob Interstitial Ad.
     */
    private void initAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads the interstitial and shows it as soon as it loads. The dialog is closed on both
        // load and failure, and failure also makes the list visible.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_normal), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                customLoading.dismiss();
                interstitialAd.show(PointsTableDetailsActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Timber.e(loadAdError.getMessage());
                customLoading.dismiss();
                pointsTableDetailsBinding.pointTableViewItem.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This method will initialize Facebook Interstitial Ad.
     */
    private void initFbInterstitial() {

        // The dialog closes before the Facebook request starts, so it does not wait for the ad.
        // The ad shows in onAdLoaded, and onError does nothing.
        customLoading.dismiss();

        com.facebook.ads.InterstitialAd interstitialAdFb = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial_live));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAdFb.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAdFb.loadAd(
                interstitialAdFb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * This method will initialize Startup Interstitial Ad.
     */
    private void initStartupInterstitial() {
        customLoading.dismiss();
        // Shows a StartApp interstitial through the instance created in onCreate.
        startAppAd.showAd();
    }

    /**
     * This method will initialize AdColony Interstitial Ad.
     */
    private void initAdColonyInterstitial() {
        //ADC Listener to basic events
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // Ad passed in is available to be shown!
                ad.show();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                // Ad request was not filled
            }
        };

        //Request an interstitial ad from AdColony
        AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), listener);
    }

    /**
     * This method will initialize UnityAds InterstitialAd.
     */
    private void initializeUnityAds() {
        Log.d("TAG", "initializeUnityAds: ");
        // The listener is added before initialize, and initUnityAds then tries to show at once. If
        // the placement is not ready yet, nothing shows, and a later onUnityAdsReady call retries.
        UnityAds.addListener(this);
        UnityAds.initialize(this, Ads.unityGameID, Ads.testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        });

        initUnityAds();
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("TAG", "onUnityAdsReady: ");
        customLoading.dismiss();
        // Shows only when entry 0's getGetHome action is "5"; this is a different entry from index
        // 14, which chose Unity for this screen. The dialog is closed either way.
        if (Ads.adModels.get(0).getGetHome().getAction().equals("5")) {
            initUnityAds();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d("TAG", "onUnityAdsStart: ");

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d("TAG", "onUnityAdsFinish: ");

        if (finishState == UnityAds.FinishState.COMPLETED) {
            // The listener is removed only after a completed view. Skipped or errored views leave
            // this activity registered.
            UnityAds.removeListener(this);
        } else if (finishState == UnityAds.FinishState.SKIPPED) {
            Log.d("TAG", "onUnityAdsFinish: SKIPPED");
        } else if (finishState == UnityAds.FinishState.ERROR) {
            Log.d("TAG", "onUnityAdsFinish: ERROR");
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        Log.d("TAG", "onUnityAdsError: " + message);
        // A Unity error also closes the loading dialog.
        customLoading.dismiss();
    }

    private void initUnityAds() {
        // Shows only when the configured placement reports ready. Otherwise the call does nothing.
        if (UnityAds.isReady(Ads.placementId)) {
            UnityAds.show(this, Ads.placementId);
        }
    }

    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so the width
        // is 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
