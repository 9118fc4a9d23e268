/*
 * Shows recent matches fetched through RecentMatchViewModel, with a banner pager that advances
 * every four seconds and an interstitial ad tried on resume. onViewCreated sets up fields, the
 * refresh button, LiveData observers and the list, then starts the banner read and the match
 * fetch. The observers switch the screen between the list, the error panel and the loading dialog.
 * onResume fetches remote app settings and passes the configured action to controlInterstitialAds,
 * which picks one ad network whose callbacks close the shared loading dialog. Static Ads flags and
 * the static instance field are shared with other code.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.FragmentRecentMatchBinding;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.helper.autoslideviewpager.AdSliderAdapter;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomBannerAdData;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomRunnable;
import com.daltenia.cricketlive.ui.fragments.recentmatches.adapter.RecentScoreAdapter;
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Screen listing recent matches, with rotating custom banners from the realtime database and one
 * interstitial ad per resume, picked from remote settings. It registers itself as a Unity Ads
 * listener and keeps a static reference to the latest instance in instance until it is destroyed.
 */
public class RecentMatchFragment extends Fragment implements IUnityAdsListener , EasyPermissions.PermissionCallbacks{

    private SessionManager sessionManager;
    private RecentMatchViewModel mViewModel;
    private static final int RC_SYSTEM_ALERT_WINDOW = 121;
    public static RecentMatchFragment instance;
    private StartAppAd startAppAd;

    private FragmentRecentMatchBinding binding;
    private CompositeDisposable compositeDisposable;

    private CustomRunnable bannerSlideRunnable;
    /**
     * Passed to RecentScoreAdapter. It defaults to 1 and is replaced by the remote setting in
     * initializeProperties, falling back to 1 when that setting is missing or not an integer.
     */
    private int adPosition = 1;

    public static RecentMatchFragment newInstance() {
        return new RecentMatchFragment();
    }

    /**
     * Returns null before any fragment has run onViewCreated, and after the current one is
     * destroyed.
     */
    public static RecentMatchFragment getInstance() {
        return instance;
    }

    private ProgressDialog loadingDialog;
    private RecentScoreAdapter recentScoreAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to container
        // itself.
        binding = FragmentRecentMatchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeProperties must come first, because the later steps use mViewModel, the
        // loading dialog and the adPosition it sets.
        initializeProperties();
        initializeListeners();
        initializeObservers();
        initializeRecentMatchRecyclerView();
        loadCustomBannerAdData();

        // The fetch starts after the observers are registered, so its loading flag, result or
        // error reaches this view.
        mViewModel.fetchRecentMatches();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which reports it back through onPermissionsGranted
        // or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initializeRecentMatchRecyclerView(){
        binding.rvScore.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recentScoreAdapter = new RecentScoreAdapter(requireContext(), adPosition);
        binding.rvScore.setAdapter(recentScoreAdapter);
    }

    private void initializeProperties(){
        compositeDisposable = new CompositeDisposable();
        instance = this;
        startAppAd = new StartAppAd(getActivity());
        sessionManager = new SessionManager(requireActivity());
        loadingDialog = new ProgressDialog.Builder(requireActivity()).build();
        mViewModel = new ViewModelProvider(this).get(RecentMatchViewModel.class);

        try {
            // Reads an integer from the remote ad settings list. For example, an action of "3"
            // gives 3, while a short list, a null value or text such as "x" throws and falls back
            // to 1.
            adPosition = Integer.parseInt(Ads.adModels.get(16).getScoreNative().getAction());
        } catch (Exception e){
            e.printStackTrace();
            adPosition = 1;
        }
    }

    private void initializeListeners(){
        // Refetches from the network; the loading and result observers then update the screen as
        // on the first load.
        binding.icRefresh.setOnClickListener(v -> {
            mViewModel.fetchRecentMatches();
        });
    }

    private void initializeObservers(){
        // Maps the view model's loading flag onto the same progress dialog instance that the ad
        // code opens and closes.
        mViewModel.getIsLoading().observe(getViewLifecycleOwner(), loading -> {
            if(loading){
                showLoadingDialog();
            }else {
                dismissLoadingDialog();
            }
        });

        mViewModel.observeRecentScoreData().observe(getViewLifecycleOwner(), matchList -> {
            // The view model posts a MatchList here only after a successful network fetch or a
            // same-day cache hit, and its items drive the list.
            initRecentMatches(matchList.getResponse().getItems());
        });

        mViewModel.observeErrorData().observe(getViewLifecycleOwner(), error -> {
            // A successful fetch posts an empty string, which matches neither message, so this
            // branch then only closes the dialog; any other text is ignored the same way.
            dismissLoadingDialog();
            if(error.equals(getString(R.string.internet_error))) {
                showInternetError();
            } else if(error.equals(getString(R.string.server_error))){
                showServerError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped entirely for premium users, or when Ads.isShowingAds is already false.
        if (Ads.isShowingAds && !sessionManager.getIsPremiumUser()) {
            showLoadingDialog();
            // The settings base URL is set before the settings fetch through andThen, and the
            // subscription is kept in compositeDisposable so that leaving the view cancels it.
            Disposable adInitSinglePost = APIInitializationHelperKt.initializeAppSettingsBaseURL()
                    .andThen(APIInitializationHelperKt.fetchAppSettings())
                    .subscribe(appSettingsResponse -> {
                        try {
                            // An action of "1" means no interstitial on this screen: the flag
                            // stays set and the loading dialog closes. Any other value clears the
                            // flag before controlInterstitialAds picks a network.
                            if(!Ads.adModels.get(1).getScore().getAction().equals("1")) {
                                Ads.isShowingAds = false;
                                showLoadingDialog();
                                controlInterstitialAds( Ads.adModels.get(1).getScore().getAction() );
                            } else {
                                dismissLoadingDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure reading the settings also clears the flag, so this
                            // screen's next onResume skips the fetch unless other code sets it
                            // again. The error callback below leaves the flag as it was.
                            Ads.isShowingAds = false;
                            dismissLoadingDialog();
                        }
                    }, e -> {
                        Timber.e(e);
                        dismissLoadingDialog();
                    });

            compositeDisposable.add(adInitSinglePost);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear in onDestroyView, also disposes anything added later at once,
        // which suits a fragment that is finished.
        compositeDisposable.dispose();

        if(bannerSlideRunnable != null){
            bannerSlideRunnable.kill();
        }
        // Clears the static field only if no newer fragment has already replaced it.
        if(instance == this){
            instance = null;
        }
    }

    /**
     * Keeps the banner pager from being set up twice when the database read succeeds again for the
     * same view. Reset in onDestroyView, so a view made again sets up its own pager.
     */
    private boolean viewPagerInitialized = false;
    private void loadCustomBannerAdData(){
        // Reads custom-banner-ads/2/banners once. The Task listeners run on the main thread, so
        // they use the binding directly.
        FirebaseDatabase.getInstance().getReference()
                .child("custom-banner-ads")
                .child("2")
                .child("banners")
                .get()
                .addOnSuccessListener(snapshot -> {
                    if(snapshot.exists()) {
                        Boolean isVisible = snapshot.child("visible").getValue(Boolean.class);
                        // A missing visible flag counts as visible. Only an explicit false stops
                        // the banners, and it leaves the holder as it is.
                        if(isVisible != null && !isVisible)
                            return;

                        List<CustomBannerAdData> list = new ArrayList<>();
                        for (DataSnapshot customSnapshot : snapshot.getChildren()) {
                           // Every child except the visible flag is one banner. For children
                           // visible, a and b, where b has no banner-url, the list gets only a.
                           // The action fields may be null.
                           if(!Helper.INSTANCE.stringEqual(customSnapshot.getKey(), "visible")){
                               String bannerUri = customSnapshot.child("banner-url").getValue(String.class);
                               String clickAction = customSnapshot.child("action-type").getValue(String.class);
                               String actionData = customSnapshot.child("action-url").getValue(String.class);

                               if(bannerUri != null){
                                   list.add(new CustomBannerAdData(bannerUri, clickAction, actionData));
                               }
                           }
                        }

                        // With no usable banners, the holder's visibility is left untouched.
                        if(!list.isEmpty() && !viewPagerInitialized){
                            binding.customBannerHolder.setVisibility(View.VISIBLE);
                            viewPagerInitialized = true;
                            initializeAdSliderViewPager(list);
                        }
                    }
                }).addOnFailureListener(Timber::e);
    }

    private void initializeAdSliderViewPager(List<CustomBannerAdData> list){
        binding.customBannerPager.setAdapter(new AdSliderAdapter( list));
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // while the pager slides.
        binding.customBannerPager.setOffscreenPageLimit(3);
        autoChangeViewPagerPages();
    }

    /**
     * Schedules one advance four seconds from now on the main looper. Each run schedules the next,
     * which forms the loop.
     */
    private void autoChangeViewPagerPages(){
        try {
            bannerSlideRunnable = new CustomRunnable(()-> {
                // Pages are left alone while the fragment is below STARTED, but the loop keeps
                // rescheduling itself.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if(binding.customBannerHolder.getVisibility() == View.VISIBLE) {
                        // Wraps at the end. With three pages, index 2 equals count minus one and
                        // jumps back to 0 with animation, while 0 and 1 step forward by one.
                        if (binding.customBannerPager.getCurrentItem() != (binding.customBannerPager.getAdapter() != null ? binding.customBannerPager.getAdapter().getCount() : 0) - 1) {
                            binding.customBannerPager.setCurrentItem(binding.customBannerPager.getCurrentItem() + 1);
                        } else {
                            binding.customBannerPager.setCurrentItem(0, true);
                        }
                    }
                }
                // Each run posts a new CustomRunnable and replaces bannerSlideRunnable. onDestroyView and
                // onDestroy therefore only kill the most recently scheduled one.
                autoChangeViewPagerPages();
                return null;
            });

            new Handler(Looper.getMainLooper()).postDelayed(bannerSlideRunnable, 4000);

        } catch (Exception e){
            Timber.e(e);
    }
    }

    /**
     * Runs for each posted MatchList. It brings back the list and refresh button that an error
     * panel hid, and shows the empty-data view only for an empty list.
     */
    private void initRecentMatches(List<RecentItem> recentItemList) {
        binding.errorLayout.setVisibility(View.GONE);
        binding.rvScore.setVisibility(View.VISIBLE);
        binding.icRefresh.setVisibility(View.VISIBLE);

        recentScoreAdapter.submitItems(recentItemList);
        binding.rvScore.scheduleLayoutAnimation();

        if (recentItemList.size() == 0) {
            binding.noDataView.dataError.setVisibility(View.VISIBLE);
        } else {
            binding.noDataView.dataError.setVisibility(View.GONE);
        }
    }

//    ---------------------------------------------------------------------------
//                              AD INTEGRATION SECTION START
//    ---------------------------------------------------------------------------
    private void showLoadingDialog(){
        // Relies on initializeProperties having built the dialog; unlike dismissLoadingDialog, it
        // makes no null check.
        loadingDialog.show();
    }

    private void dismissLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Counts every call in the shared Constant.adLoadCount, whichever network is chosen. Remote
     * text maps to states as follows: "0" to 0 (AdMob), "2" to 1 (Facebook), "3" to 2 (StartApp),
     * "4" to 3 (AdColony) and "5" to 4 (Unity). Any other text, such as "7", stays -1 and only
     * closes the dialog. onResume never passes "1".
     */
    private void controlInterstitialAds(@NonNull String stateValue){
        Constant.adLoadCount++;
        Timber.d("Ad load count: %s", Constant.adLoadCount);
        
        int state = -1;
        switch (stateValue){
            case "0":
                state = 0; break;
            case "2":
                state = 1; break;
            case "3":
                state = 2; break;
            case "4":
                state = 3; break;
            case "5": state = 4; break;
        }

        switch (state) {
            case 0://adMobad
                // Sets the shared AdMob flag before the load starts.
                Ads.isAdMobAds = true;
                initAdMobInterstitial();
                break;

            case 1://facebookAds
                initFbInterstitial();
                break;

            case 2: //startapp
                initStartupInterstitial();
                break;

            case 3:
                initAdColonyInterstitial();
                break;

            case 4:
                Log.d("TAG", "state 5: ");
                initializeUnityAds();
                break;

            default: //closeAlready...
                loadingDialog.dismiss();
                break;
        }
    }
    /**
     * Loads a new AdMob interstitial on each call; nothing keeps the ad object after onAdLoaded.
     */
    private void initAdMobInterstitial(){

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(), getString(R.string.interstitial_ad_normal), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        loadingDialog.dismiss();
                        // The ad is shown only if this screen is still the visible one, since the
                        // load completes asynchronously, and while it is still attached. The dialog
                        // is dismissed either way.
                        if(Ads.currentVisibleFragment.equals("score") && isAdded()) {
                            interstitialAd.show(requireActivity());
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Timber.e(loadAdError.getMessage());
                        // A failed load only closes the dialog; no other network is tried.
                        loadingDialog.dismiss();
                    }
                });
    }

    private void initFbInterstitial(){
        com.facebook.ads.InterstitialAd interstitialAdFb;
        // The ad object lives only in this method and its listener, which shows it once it has
        // loaded.
        interstitialAdFb = new com.facebook.ads.InterstitialAd(requireActivity(), getResources().getString(R.string.fb_interstitial_live));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown only while this screen is still the visible one. The dialog closes in
                // onInterstitialDisplayed or onError.
                if(Ads.currentVisibleFragment.equals("score")) {
                    interstitialAdFb.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                loadingDialog.dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        };

        interstitialAdFb.loadAd(interstitialAdFb.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    private void initStartupInterstitial(){
        // Shows through the StartAppAd made in initializeProperties, and only while this screen is
        // visible. Each display outcome (hidden, displayed or not displayed) closes the dialog.
        if(Ads.currentVisibleFragment.equals("score")) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    Log.e("BANGLADESH", "adHidden: " + ad.getAdId());
                    loadingDialog.dismiss();
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    Log.e("BANGLADESH", "adDisplayed: " + ad.getAdId());
                    loadingDialog.dismiss();
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    Log.e("BANGLADESH", "adNotDisplayed: " + ad.getErrorMessage());
                    loadingDialog.dismiss();
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                }

            });
        }
    }

    private void initAdColonyInterstitial(){
        AdColonyInterstitialListener acInterstitialListener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // A filled request is shown at once, with no visible-screen check, and then the
                // dialog closes.
                adColonyInterstitial.show();
                loadingDialog.dismiss();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                loadingDialog.dismiss();
            }
        };

        // Requests an ad for the zone id from resources; both outcome callbacks close the dialog.
        AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), acInterstitialListener);
    }

    // Unity Ad Section
    private void initializeUnityAds(){
        // Registers this fragment as a Unity listener and starts initialization with
        // Ads.unityGameID and Ads.testMode. It then tries to show at once; if the placement is not
        // ready yet, showing is left to onUnityAdsReady.
        Log.d("TAG", "initializeUnityAds: ");
    UnityAds.addListener(this);
        UnityAds.initialize(getContext(), Ads.unityGameID, Ads.testMode, new IUnityAdsInitializationListener() {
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
        // Each ready placement closes the dialog. A show is retried only when the action at index
        // 0 of Ads.adModels, read through getGetHome, equals "5".
        loadingDialog.dismiss();
        if (Ads.adModels.get(0).getGetHome().
                getAction().equals("5")){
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
        // The listener is removed only after a completed view; skipped or failed ads leave this
        // fragment registered.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            UnityAds.removeListener(this);

        } else if (finishState == UnityAds.FinishState.SKIPPED) {
            Log.d("TAG", "onUnityAdsFinish: SKIPPED");
        } else if (finishState == UnityAds.FinishState.ERROR) {
            Log.d("TAG", "onUnityAdsFinish: ERROR");
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.d("TAG", "onUnityAdsError: "+message);
        loadingDialog.dismiss();
    }
    private void initUnityAds() {
            // Shows Ads.placementId only when the SDK reports it ready; otherwise this does
            // nothing.
            if(UnityAds.isReady(Ads.placementId))
            UnityAds.show(getActivity(), Ads.placementId);
    }
//    ---------------------------------------------------------------------------
//                              AD INTEGRATION SECTION END
//    ---------------------------------------------------------------------------


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending settings fetch so its callbacks never reach a view that is gone. A new
        // view gets a fresh container from initializeProperties.
        compositeDisposable.clear();
        // Closes the dialog so it is not left open after the view is gone.
        dismissLoadingDialog();
        // The banner loop and pager belong to this view; the next view starts its own.
        if(bannerSlideRunnable != null){
            bannerSlideRunnable.kill();
        }
        viewPagerInitialized = false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    public void showInternetError() {
        // Only the internet_error view from the inflated layout goes into errorLayout, after
        // removeAllViews, so repeated errors show a single panel.
        View errorLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_internet_error, null);
        LinearLayout internetErrorLayout = errorLayout.findViewById(R.id.internet_error);
        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(internetErrorLayout);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.rvScore.setVisibility(View.GONE);
        binding.icRefresh.setVisibility(View.GONE);

        Button tryAgain = errorLayout.findViewById(R.id.btn_intenrnet_retry);
        // Retry hides the panel at once. When the fetch succeeds, initRecentMatches brings back
        // the list and refresh button; otherwise the error observer shows a panel again.
        tryAgain.setOnClickListener(v -> {
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.fetchRecentMatches();
        });
    }

    public void showServerError() {
        // Same steps as showInternetError, using the server error layout and its retry button.
        View errorLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_server_error, null);
        LinearLayout serverErrorLayout = errorLayout.findViewById(R.id.server_error);
        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(serverErrorLayout);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.rvScore.setVisibility(View.GONE);
        binding.icRefresh.setVisibility(View.GONE);

        Button tryAgain = errorLayout.findViewById(R.id.btn_server_retry);
        tryAgain.setOnClickListener(v -> {
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.fetchRecentMatches();
        });
    }
}
