/*
 * Shows a list of point-table series from PointsTableViewModel and opens a detail screen for a
 * tapped series. Around the list it runs two ad features: an auto-sliding banner pager fed from
 * Firebase Realtime Database, and an interstitial chosen on resume. onActivityCreated creates the
 * view model and session, wires the adapter to seriesListTemp, observes data and errors, then
 * requests the table. onResume picks an ad network from Ads.adModels and shows a blocking loading
 * dialog that the network's callbacks close; Unity Ads reports back through this class as its
 * listener. The banner loop is a self-reposting runnable that onDestroyView and onDestroy kill.
 */
package com.daltenia.cricketlive.ui.fragments.pointstable;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import androidx.databinding.DataBindingUtil;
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
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.PointsTableFragmentBinding;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.helper.autoslideviewpager.AdSliderAdapter;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomBannerAdData;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomRunnable;
import com.daltenia.cricketlive.ui.fragments.pointstable.adapters.RecyclerPointTableAdapter;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Compitition;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Item;
import com.daltenia.cricketlive.ui.fragments.pointstable.view.PointTableView;
import com.daltenia.cricketlive.ui.pointstable_details.PointsTableDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PointsTableFragment extends Fragment implements PointTableView, IUnityAdsListener {
    private static final String TAG = "PointsTableFragment";
    /**
     * Each onCreateView replaces it, and the last inflated view is what every method here touches.
     */
    private PointsTableFragmentBinding binding;
    private PointsTableViewModel mViewModel;
    private RecyclerPointTableAdapter recyclerPointTableAdapter;
    private StartAppAd startAppAd;
    /**
     * Blocking dialog shown while an interstitial loads; each showDialog call replaces it, so
     * dismissProgress and the ad callbacks close only the latest one.
     */
    private KProgressHUD customLoading;
    /**
     * The banner-slide step currently waiting to run; it is replaced on every round.
     */
    private CustomRunnable bannerSlideRunnable;
    /**
     * Set once the banner pager gets its adapter; onDestroyView resets it so that the next view
     * can set up its own pager.
     */
    private boolean viewPagerInitialized;
    /**
     * The list handed to the adapter; setDataToView refills this same instance and then notifies
     * the adapter.
     */
    private List<Item> seriesListTemp = new ArrayList<>();
    private SessionManager sessionManager;

    public static PointsTableFragment newInstance() {
        return new PointsTableFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.points_table_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Properties come first because the later steps use mViewModel and sessionManager.
        initializeProperties();
        initializeRecyclerView();
        // Observers are attached before the request so that both the result and any error reach
        // this view.
        initializeObservers();
        loadCustomBannerAdData();
        mViewModel.getPointsTableList();
    }

    // initialize recyclerview
    private void initializeRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerPointTableData.setLayoutManager(linearLayoutManager);
        binding.recyclerPointTableData.setHasFixedSize(true);
        recyclerPointTableAdapter = new RecyclerPointTableAdapter(getContext(), seriesListTemp,PointsTableFragment.this);
        // Stable ids are switched on for this adapter; the ids come from the adapter's getItemId.
        recyclerPointTableAdapter.setHasStableIds(true);
        binding.recyclerPointTableData.setAdapter(recyclerPointTableAdapter);
    }

    private void initializeProperties() {
        startAppAd = new StartAppAd(getActivity());
        sessionManager = new SessionManager(requireActivity());
        // Scoped to this fragment, so the view model outlives a recreated view but not the
        // fragment.
        mViewModel = new ViewModelProvider(this).get(PointsTableViewModel.class);
    }


    // initialize observers
    private void initializeObservers() {
        // Only a status of exactly "ok" updates the list; any other status is ignored, and the
        // current rows and error view stay as they are.
        mViewModel.getMutablePointTableLiveData().observe(getViewLifecycleOwner(), pointsTableCompetition -> {
            if (pointsTableCompetition.getStatus().equals("ok")){
                setDataToView(pointsTableCompetition);
            }
        });

        // Any error closes the loading dialog. Only the internet and server messages, compared
        // with their string resources, show an error layout; any other message changes nothing
        // else.
        mViewModel.getMutableErrorData().observe(getViewLifecycleOwner(), errorMessage -> {
            dismissProgress();
            if (errorMessage.equals(getString(R.string.internet_error))){
                showInternetError();
            }else if (errorMessage.equals(getString(R.string.server_error))){
                showServerError();
            }
        });
    }

    /**
     * Replaces whatever is in the error container with the server error layout and hides the list.
     * Retry hides the container and asks the view model to reload, and the list comes back only
     * when setDataToView runs.
     */
    public void showServerError() {
        LayoutInflater li = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View errorView = li.inflate(R.layout.layout_server_error, null);
        LinearLayout errorLayout = errorView.findViewById(R.id.server_error);

        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(errorLayout);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.recyclerPointTableData.setVisibility(View.GONE);

        Button serverRetry = errorView.findViewById(R.id.btn_server_retry);
        serverRetry.setOnClickListener(v ->{
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.refreshPointsTableFromServer();
        });
    }

    /**
     * Follows the same steps as showServerError, using the internet error layout and its retry
     * button.
     */
    public void showInternetError() {
        LayoutInflater li = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View errorView = li.inflate(R.layout.layout_internet_error, null);
        LinearLayout errorLayout = errorView.findViewById(R.id.internet_error);

        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(errorLayout);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.recyclerPointTableData.setVisibility(View.GONE);

        Button internetRetry = errorView.findViewById(R.id.btn_intenrnet_retry);
        internetRetry.setOnClickListener(v ->{
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.refreshPointsTableFromServer();
        });
    }


    @Override
    public void clickPointTable(Item item) {
        Bundle bundle = new Bundle();
        bundle.putString("pass_id", item.getCid().toString());
        bundle.putString("series_name", item.getTitle());
        startActivity(new Intent(getContext(), PointsTableDetailsActivity.class).putExtras(bundle));
    }

    // set data to recyclerview
    private void setDataToView(Compitition pointsTableList) {
        // Refills the adapter's list in place, so the adapter sees the new rows after
        // notifyDataSetChanged.
        seriesListTemp.clear();
        seriesListTemp.addAll(pointsTableList.getResponse().getItems());
        recyclerPointTableAdapter.notifyDataSetChanged();
        binding.recyclerPointTableData.scheduleLayoutAnimation();
        binding.recyclerPointTableData.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);

        // An empty response still shows the now-empty list, together with the no-data view.
        if (pointsTableList.getResponse().getItems().size() == 0) {
            binding.noDataView.dataError.setVisibility(View.VISIBLE);
        } else {
            binding.noDataView.dataError.setVisibility(View.GONE);
        }
    }



    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("TAG", "onUnityAdsReady: ");
        customLoading.dismiss();
        if (Ads.adModels.get(0).getGetHome().getAction().equals("5")) {
            initUnityAds();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d("TAG", "onUnityAdsFinish: ");
        if (finishState == UnityAds.FinishState.COMPLETED) {
            UnityAds.removeListener(this);
        } else if (finishState == UnityAds.FinishState.SKIPPED) {
            Log.d("TAG", "onUnityAdsFinish: SKIPPED");
        } else if (finishState == UnityAds.FinishState.ERROR) {
            // Error
            Log.d("TAG", "onUnityAdsFinish: ERROR");
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        customLoading.dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (Ads.isShowingAds && !sessionManager.getIsPremiumUser()) {
            try {
                // An action of "1" on the fifth ad model's point entry skips the interstitial and
                // leaves the flag set; any other value shows the dialog and picks a network.
                if (!Ads.adModels.get(4).getPoint().getAction().equals("1")) {
                    showDialog(getString(R.string.ads_loading));
                    controlInterstitialAds(Ads.adModels.get(4).getPoint().getAction());
                    // Cleared after the dispatch, so a later resume shows nothing until other code
                    // sets the flag again; if anything above throws, the flag stays set.
                    Ads.isShowingAds = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any banner step still waiting to run.
        if (bannerSlideRunnable != null)
            bannerSlideRunnable.kill();
    }

    /**
     * Reads the banner list once from custom-banner-ads/4/banners, and starts the pager the first
     * time a view gets at least one banner.
     */
    private void loadCustomBannerAdData() {
        FirebaseDatabase.getInstance().getReference()
                .child("custom-banner-ads")
                .child("4")
                .child("banners")
                .get()
                .addOnSuccessListener(dataSnapshot -> {
                    if (dataSnapshot.exists()) {

                        // Only an explicit false for visible stops here; a missing visible child
                        // lets the banners load.
                        Boolean visible = dataSnapshot.child("visible").getValue(Boolean.class);
                        if (visible != null && !visible) return;

                        List<CustomBannerAdData> customBannerAdDataList = new ArrayList<>();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            // Every child except the visible flag is a banner. Those without a
                            // banner-url are skipped, while action-type and action-url may be
                            // null.
                            if (!Helper.INSTANCE.stringEqual(ds.getKey(), "visible")) {
                                String imageUrl = ds.child("banner-url").getValue(String.class);
                                String actionType = ds.child("action-type").getValue(String.class);
                                String actionUrl = ds.child("action-url").getValue(String.class);

                                if (imageUrl != null)
                                    customBannerAdDataList.add(new CustomBannerAdData(imageUrl, actionType, actionUrl));
                            }
                        }

                        // Initialize View Pager to show Custom Banner AD
                        if (!customBannerAdDataList.isEmpty() && !viewPagerInitialized) {
                            binding.customBannerHolder.setVisibility(View.VISIBLE);
                            // The flag blocks a second pager setup, and a second slide loop, for
                            // the same view.
                            viewPagerInitialized = true;
                            initializeAdSliderViewPager(customBannerAdDataList);
                        }
                    }
                })
                .addOnFailureListener(Timber::e);
    }

    private void initializeAdSliderViewPager(List<CustomBannerAdData> customBannerAdDataList) {
        AdSliderAdapter adSliderAdapter = new AdSliderAdapter(customBannerAdDataList);
        binding.customBannerPager.setAdapter(adSliderAdapter);
        // Keeps up to three pages on each side of the current one alive.
        binding.customBannerPager.setOffscreenPageLimit(3);
        autoChangeViewPagerPages();
    }

    /**
     * Moves the pager one page forward every 4000 ms and wraps to 0 after the last page. With 3
     * pages it shows 0, 1, 2, 0 and so on. It reposts itself every time, pausing the page change
     * while the fragment is not started, and stops only when onDestroyView or onDestroy kills the
     * runnable.
     */
    private void autoChangeViewPagerPages() {
        try {
            bannerSlideRunnable = new CustomRunnable(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (binding.customBannerHolder.getVisibility() == View.VISIBLE) {
                        int pagerCurrentItem = binding.customBannerPager.getCurrentItem();
                        int maxItem = binding.customBannerPager.getAdapter() != null ? binding.customBannerPager.getAdapter().getCount() : 0;
                        if (pagerCurrentItem != maxItem - 1)
                            binding.customBannerPager.setCurrentItem(pagerCurrentItem + 1);
                        else
                            binding.customBannerPager.setCurrentItem(0, true);
                    }
                }
                autoChangeViewPagerPages();
                return null;
            });
            // Each round stores a fresh runnable in bannerSlideRunnable before posting it on the
            // main thread, so a kill reaches the one now waiting.
            new Handler(Looper.getMainLooper()).postDelayed(bannerSlideRunnable, 4000L);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void controlInterstitialAds(String adAction) {
        // A global count, raised on every dispatch whatever the network, and only logged here.
        Constant.adLoadCount = Constant.adLoadCount + 1;
        Timber.d("Ad load count: %s", Constant.adLoadCount);
        switch (adAction) {
            case "0": // Show AdMob
                // The shared Ads.isAdMobAds flag is set on this branch only.
                Ads.isAdMobAds = true;
                initAdMobInterstitial();
                break;
            case "2": // Show FB
                initFbInterstitial();
                break;
            case "3": // Show StartApp
                initStartupInterstitial();
                break;
            case "4": // Show AdColony
                initAdColonyInterstitial();
                break;
            case "5": // Show UnityAds
                Log.d(TAG, "state 5: ");
                initializeUnityAds();
                break;
            // A code with no case closes the dialog at once, because no ad callback will close it.
            default:
                customLoading.dismiss();
                break;
        }
    }

    private void showDialog(String msg) {

        // Not cancellable, so the dialog stays until an ad callback or dismissProgress closes it;
        // the new dialog replaces the reference to any earlier one.
        customLoading = KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }


    /**
     * Loads an AdMob interstitial with the interstitial_ad_normal unit; a failed load only logs
     * the error and closes the dialog.
     */
    private void initAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(),
                getString(R.string.interstitial_ad_normal),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        customLoading.dismiss();
                        // The ad is shown only if the points screen is still the visible one when
                        // loading finishes, and still attached. The loading dialog is closed either
                        // way.
                        if (Ads.currentVisibleFragment.equals("point") && isAdded()){
                            interstitialAd.show(requireActivity());
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Timber.e(loadAdError.getMessage());
                        customLoading.dismiss();
                    }
                });
    }


    /**
     * Builds a Facebook interstitial for the fb_interstitial_live placement. It is shown on load
     * only while the points screen is the visible one, and the dialog closes when the ad is
     * displayed or reports an error.
     */
    private void initFbInterstitial() {
        com.facebook.ads.InterstitialAd interstitialAdFb = new com.facebook.ads.InterstitialAd(requireActivity(),
                getResources().getString(R.string.fb_interstitial_live));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                customLoading.dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.e(adError.getErrorMessage());
                customLoading.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {//show ads
                if (Ads.currentVisibleFragment.equals("point")){
                    interstitialAdFb.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }
        };

        interstitialAdFb.loadAd(interstitialAdFb.
                buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    /**
     * Shows a StartApp ad only while the points screen is visible; each display outcome (hidden,
     * displayed or not displayed) closes the dialog.
     */
    private void initStartupInterstitial() {
        if (Ads.currentVisibleFragment.equals("point")){
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    customLoading.dismiss();

                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    customLoading.dismiss();
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    customLoading.dismiss();
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

                }
            });
        }

    }


    /**
     * Requests an AdColony interstitial for the live zone. A filled request is shown at once
     * without checking which screen is visible, and the dialog closes whether or not the request
     * is filled.
     */
    private void initAdColonyInterstitial() {
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial ad) {
                ad.show();
                customLoading.dismiss();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                //handle fail
                customLoading.dismiss();
            }
        };
        AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), listener);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog still open when the view goes away.
        dismissProgress();
        // The banner loop and pager belong to this view; the next view starts its own.
        if (bannerSlideRunnable != null)
            bannerSlideRunnable.kill();
        viewPagerInitialized = false;
    }

    /**
     * The null check is needed because the dialog exists only after onResume has shown one.
     */
    private void dismissProgress() {
        if (customLoading != null)
            customLoading.dismiss();
    }


    /**
     * Registers this fragment as the Unity Ads listener and starts the SDK with the game id and
     * test mode from Ads. It then tries to show the ad at once; if the placement is not ready yet,
     * onUnityAdsReady may try again later.
     */
    private void initializeUnityAds() {
        Log.d("TAG", "initializeUnityAds: ");
        UnityAds.addListener(this);
        UnityAds.initialize(getContext(), Ads.unityGameID, Ads.testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

            }
        });
        initUnityAds();

    }

    private void initUnityAds() {
        // Shows nothing while the placement is not ready.
        if (UnityAds.isReady(Ads.placementId)) {
            UnityAds.show(getActivity(), Ads.placementId);
        }
    }

}
