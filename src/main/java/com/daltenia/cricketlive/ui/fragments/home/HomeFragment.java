/*
 * Home screen fragment that shows a pager of live matches, a paged list of fixtures and a
 * Firebase-driven banner slider, and that decides which interstitial ad network to use.
 * onViewCreated sets up the shared objects, views and LiveData observers, then asks HomeViewModel
 * for local fixtures and live matches; the observers push the results into LiveMatchAdapter and
 * FixtureAdapter and switch the error and empty views. onResume preloads an AdMob interstitial for
 * opening a live match and fetches ad settings, and controlInterstitialAds then sends the
 * settings' action string to one network. A single ProgressDialog is shown before ad work starts
 * and is dismissed by that network's callbacks. The fragment's view-bound fields and disposables
 * are reset in onDestroyView and onDestroy.
 */
package com.daltenia.cricketlive.ui.fragments.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.DatastoreHelper;
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog;
import com.daltenia.cricketlive.data.common.models.AdType;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.HomeFragmentBinding;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.helper.autoslideviewpager.AdSliderAdapter;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomBannerAdData;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomRunnable;
import com.daltenia.cricketlive.ui.fragments.home.adapter.FixtureAdapter;
import com.daltenia.cricketlive.ui.fragments.home.adapter.LiveMatchAdapter;
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsActivity;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.LiveFloatingWidgetService;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implements the Unity Ads listener because initializeUnityAds registers this fragment with
 * UnityAds.addListener; it is removed again when an ad finishes in any state and in onDestroy.
 */
public class HomeFragment extends Fragment implements IUnityAdsListener{
    private static final String TAG = "FixtureFragment";
    /**
     * Non-null only between onCreateView and onDestroyView, which sets it to null; the
     * asynchronous Firebase callback in loadCustomBannerAdData checks it for null before touching
     * views.
     */
    private HomeFragmentBinding binding;
    /**
     * Created in initializeProperties, cleared in onDestroyView (the container stays usable) and
     * disposed in onDestroy (later adds are disposed at once). It holds the ad-settings fetch, the
     * datastore observer and the delayed progress-bar hides.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Interstitial shown when the ad-settings action is "0"; it is cleared after it is shown or
     * fails, so the next "0" loads a fresh one.
     */
    private InterstitialAd admobInterstitialMain;
    /**
     * Preloaded in onResume and shown before LiveMatchDetailsActivity opens; it is single-use, so
     * it is nulled once shown, on failure and in onDestroyView.
     */
    private InterstitialAd admobInterstitialLiveScore;
    private FixtureAdapter fixtureAdapter;
    private ProgressDialog loadingDialog;
    private SessionManager sessionManager;
    /**
     * Points to the most recently scheduled slider step; it is replaced on every step.
     */
    private CustomRunnable bannerSlideRunnable;

    /**
     * Request code passed to startActivityForResult when the overlay-permission settings screen is
     * opened.
     */
    private static final int RC_SYSTEM_ALERT_WINDOW = 121;

    private LiveMatchAdapter liveMatchAdapter;
    private HomeViewModel mViewModel;
    
    /**
     * Set in initializeProperties; onDestroy clears it only when it still points to this fragment,
     * so a newer fragment's reference is not wiped by an older one.
     */
    public static HomeFragment instance;

    private StartAppAd startAppAd;

    /**
     * Keeps the banner pager from getting a second adapter and a second self-rescheduling slider
     * chain when loadCustomBannerAdData succeeds more than once for the same view.
     */
    private boolean viewPagerInitialized;

    public static HomeFragment getInstance() {
        return instance;
    }
    /**
     * Default native-ad layout type for the fixture list; onViewCreated overwrites it from remote
     * settings before the adapter is built.
     */
    int fixtureNativeAdType=1;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Has to run first: it creates compositeDisposable, loadingDialog, sessionManager and
        // mViewModel, which every later step here uses.
        initializeProperties();

        // Builds liveMatchAdapter before initializeObservers, whose live-score and native-ad
        // observers write into it.
        initializeLiveScoreViewPager();

        try {
            // The fixture native-ad type comes from remote settings; any missing
            // entry or non-numeric action falls back to 1. This must run before
            // initializeFixtureRecyclerView, which passes fixtureNativeAdType to the adapter.
            fixtureNativeAdType = Integer.parseInt(Ads.adModels.get(15).getFixtureNative().getAction());
        } catch (Exception e) {
            e.printStackTrace();
            fixtureNativeAdType = 1;
        }

        initializeFixtureRecyclerView();

        // Observers are attached before the two view-model calls below, which report their results
        // through the LiveData observed here.
        initializeObservers();

        // Asynchronous Firebase read; the banner pager is shown only when it returns at least one
        // usable banner.
        loadCustomBannerAdData();

        mViewModel.getFixturesFromLocal();

        mViewModel.fetchLiveMatches(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so both loaders are repeat-tolerant: the
        // live-score loader returns early while an ad is held, and the main loader does nothing
        // once Ads.isShowingAds has been cleared. Premium users skip both.
        if (!sessionManager.getIsPremiumUser()) {
            loadInterstitialAdLiveScore();

            loadMainAdsIfNotPremiumUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Clearing the disposables also cancels pending 600 ms progress-bar hides that would
            // otherwise run against a null binding. Resetting the loading-progress flag means a
            // replacement view observing it does not reopen the dialog. Any exception during
            // teardown is only logged.
            admobInterstitialLiveScore = null;
            compositeDisposable.clear();
            if(bannerSlideRunnable != null) bannerSlideRunnable.kill();
            // A new view starts without the banner pager, so it has to be set up again.
            viewPagerInitialized = false;
            mViewModel.setLoadingProgress(false);
            dismissProgressDialog();
            binding = null;

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is also removed here, in case no Unity ad ever finished, so the SDK stops
        // calling back into a destroyed fragment.
        compositeDisposable.dispose();
        UnityAds.removeListener(this);
        if (instance == this) instance = null;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d(TAG, "onUnityAdsReady: ");
        dismissProgressDialog();
        if (Ads.adModels.get(0).getGetHome().getAction().equals("5")) {
            initUnityAds();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d(TAG, "onUnityAdsStart: ");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d(TAG, "onUnityAdsFinish: ");
        if (finishState == UnityAds.FinishState.COMPLETED){
            // The listener is removed once the ad ends, however it ends.
            UnityAds.removeListener(this);
        } else if (finishState == UnityAds.FinishState.SKIPPED){
            Log.d(TAG, "onUnityAdsFinish: SKIPPED");
            UnityAds.removeListener(this);
        } else if (finishState == UnityAds.FinishState.ERROR){
            Log.d(TAG, "onUnityAdsFinish: ERROR");
            UnityAds.removeListener(this);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Dismissing here releases the loading dialog opened before the ad-settings fetch when
        // Unity reports an error.
        Log.d(TAG, "onUnityAdsError: "+message);
        dismissProgressDialog();
    }

    private void initializeLiveScoreViewPager() {
        // The adapter reports two gestures through one listener: a tap on the floating-widget
        // control and a tap on the match itself.
        liveMatchAdapter = new LiveMatchAdapter(requireActivity());
        binding.liveMatchesSlider.setAdapter(liveMatchAdapter);
        liveMatchAdapter.addFloatingWidgetClickListener(new LiveMatchAdapter.OnListItemClickListener() {
            @Override
            public void onFloatingWidgetClicked(int matchId, String versus) {
                checkPermissionAndDisplayFloatingWidget(matchId, versus);
            }

            @Override
            public void onItemClicked(int matchId) {
                // Non-premium example: with the live-score ad type ADMOB or FACEBOOK and an ad
                // loaded, the callback is attached, the ad is shown and navigation happens from
                // the callback. With no ad loaded, the user goes straight to the details and a
                // load starts for the next tap. ADMOB and FACEBOOK both use the AdMob interstitial
                // here.
                if (sessionManager.getIsPremiumUser()) {
                    navigateToLiveScoreDetails(matchId);
                } else {
                    AdType adType = Ads.adModels.get(22).getLiveScoreAdType().getAdType();
                    switch (adType) {
                        case ADMOB:
                        case FACEBOOK: {
                            if (admobInterstitialLiveScore != null) {
                                // The callback must be attached before show so that closing the
                                // ad, or a failure to show it, still opens the match details.
                                initializeFullScreenContentCallbackForLiveScore(matchId);
                                admobInterstitialLiveScore.show(requireActivity());
                            } else {
                                navigateToLiveScoreDetails(matchId);
                                loadInterstitialAdLiveScore();
                            }
                        }
                        break;
                        case NO_AD: {
                            navigateToLiveScoreDetails(matchId);
                        }
                        break;
                    }
                }
            }
        });
        // Binds the dots to the pager after its adapter is set, so the dot count follows the
        // adapter's items.
        binding.dotsIndicator.setViewPager2(binding.liveMatchesSlider);
    }

    private void loadMainAdsIfNotPremiumUser() {
        Timber.d("Loading Main Ads");
        // Ads.isShowingAds is process-wide; once a non-"1" action clears it below, later onResume
        // calls only dismiss the dialog.
        if (Ads.isShowingAds && !sessionManager.getIsPremiumUser()) {
            showLoadingDialog();
            // Completes the base-URL setup first, then fetches ad and tab settings. The emitted
            // value is not read; the handler reads Ads.adModels entry 0. For example, action "0"
            // turns ads off and dispatches to the AdMob main interstitial, while "1" only closes
            // the dialog and leaves ads enabled, so the next onResume fetches again.
            Disposable disposable = APIInitializationHelperKt.initializeAppSettingsBaseURL()
                    .andThen(APIInitializationHelperKt.fetchAdAndTabSettings())
                    .subscribe(adApp -> {
                        try {
                            // Action "1" keeps ads enabled without showing one now, so the
                            // dialog closes; any other value is handled once and turns ads off.
                            if (!Ads.adModels.get(0).getGetHome().getAction().equals("1")) {
                                Ads.isShowingAds = false;
                                controlInterstitialAds(Ads.adModels.get(0).getGetHome().getAction());
                            } else {
                                dismissProgressDialog();
                            }
                        } catch (Exception e) {
                            // Any failure while reading the settings, such as a missing entry 0,
                            // also turns ads off for the rest of the process.
                            e.printStackTrace();
                            Ads.isShowingAds = false;
                        }
                    }, throwable -> {
                        Timber.e(throwable);
                        dismissProgressDialog();
                    });
            // Tracked so that onDestroyView cancels a fetch still in flight.
            compositeDisposable.add(disposable);
        } else {
            dismissProgressDialog();
        }
    }

    private void navigateToLiveScoreDetails(int matchId) {
        Intent intent = new Intent(requireContext(), LiveMatchDetailsActivity.class);
        // LiveMatchDetailsActivity receives the id under the key "matchID".
        intent.putExtra("matchID", matchId);
        startActivity(intent);
    }

    private void checkPermissionAndDisplayFloatingWidget(int matchId, String versus) {
        // The overlay permission check needs API 23 or later; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(requireContext())) {
                // The id is written through DatastoreHelper, and initializeObservers observes
                // floatingWidgetMatchIdFlow from the same helper to mark that match in
                // liveMatchAdapter. The write has no result or error handler.
                DatastoreHelper.Companion.updateMatchId(matchId)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe();

                showLiveScoreFloatingWidget(matchId, versus);
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                        .setTitle("Permission required.")
                        .setMessage("We need to draw over other apps in order to show live score.")
                        .setPositiveButton("OK", (dialog, which) -> {
                            // Opens the system overlay-permission page for this app's package; the
                            // widget is not started from this path.
                            Intent displayOverOtherAppsPermissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireActivity().getPackageName()));
                            startActivityForResult(displayOverOtherAppsPermissionIntent, RC_SYSTEM_ALERT_WINDOW);
                        })
                        .setNegativeButton("Cancel", null)
                        .create();
                alertDialog.show();
            }
        }
    }

    private void showLiveScoreFloatingWidget(int matchId, String versus) {
        Intent intent = new Intent(requireContext(), LiveFloatingWidgetService.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("versus", versus);
        // ContextCompat uses startForegroundService on Android O and later and plain startService
        // below it.
        ContextCompat.startForegroundService(requireActivity(), intent);
    }

    private void initializeProperties() {
        compositeDisposable = new CompositeDisposable();
        // One dialog instance is reused by every show and dismiss call in this fragment.
        loadingDialog = new ProgressDialog.Builder(requireActivity())
                .build();
        instance = this;
        startAppAd = new StartAppAd(getActivity());
        sessionManager = new SessionManager(requireActivity());

        // The provider is scoped to the fragment, not its view, so the view model and its LiveData
        // outlive a view being rebuilt.
        HomeViewModelFactory factory = new HomeViewModelFactory(getViewLifecycleOwner());
        mViewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);

        binding.icRefresh.setOnClickListener(v -> {
            // Manual refresh works once per launch: the first tap forces a fixture fetch and sets
            // the session flag, and later taps are ignored while that flag stays set.
            if (!sessionManager.hasLoadedFixtureInThisLaunch()) {
                mViewModel.checkIfFixtureUrlIsAvailableThenFetch(true);
                sessionManager.setLoadedFixtureInThisLaunch(true);
            }
        });
    }

    private void initializeFixtureRecyclerView() {
        fixtureAdapter = new FixtureAdapter(requireActivity(), fixtureNativeAdType);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.rvFixture.setLayoutManager(layoutManager);
        binding.rvFixture.setAdapter(fixtureAdapter);

        // Infinite scroll: the end is reached when scrollY is at least the content height minus
        // the viewport height. For example, with 3000 px of content in a 1200 px viewport,
        // downward scrolls at 1800 or more request more fixtures, while upward scrolls never do.
        // It can fire on several consecutive scroll events at the bottom.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {

                    mViewModel.checkIfFixtureUrlIsAvailableThenFetchMoreFixtures();
                }
            }
        });
    }

    private void initializeObservers() {
        // Floating Widget Match Id Observing
        Disposable disposable = DatastoreHelper.Companion.floatingWidgetMatchIdFlow()
                                                         .subscribeOn(Schedulers.io())
                                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .subscribe(matchId -> {
                                                            if (liveMatchAdapter != null) {
                                                                liveMatchAdapter.setCurrentlyFloatingMatchId(matchId);
                                                            }
                                                         }, Timber::e);
        compositeDisposable.add(disposable);

        // Observe Live Match List for updates
        mViewModel.observeLiveScoreData().observe(getViewLifecycleOwner(), liveScoreResponse -> {
            // Reads getResponse().getMatches() with no null check, so each emitted response must
            // carry a match list.
            Timber.d("Match List Size: %s", liveScoreResponse.getResponse().getMatches().size());

            // An empty response only hides the live-score group; the adapter keeps whatever it
            // showed before.
            if (liveScoreResponse.getResponse().getMatches().size() > 0) {
                binding.liveScoreGroup.setVisibility(View.VISIBLE);
                if (liveMatchAdapter != null) {
                    liveMatchAdapter.submitItems(liveScoreResponse.getResponse().getMatches());
                }
            } else {
                binding.liveScoreGroup.setVisibility(View.GONE);
            }
        });

        // Observe Fixture List for updates
        mViewModel.fixtureData().observe(
                getViewLifecycleOwner(),
                fixtureResponse -> updateFixtures(fixtureResponse.getResponse().getMatchDetails()));

        // Observe Paging data
        mViewModel.getFixturePagingData().observe(
                getViewLifecycleOwner(),
                pagingResponse -> {
                    // The two-argument filterDatesForList merges the new page into the adapter's
                    // current list, so date rows continue across pages instead of starting over.
                    List<Object> newList = Helper.INSTANCE.filterDatesForList(fixtureAdapter.getOldList(), pagingResponse.getResponse().getMatchDetails());
                    fixtureAdapter.submitMoreItems(newList);
                });

        // Observe Loading state
        mViewModel.getLoadingData().observe(
                getViewLifecycleOwner(), isLoading -> {
                    // Hiding is delayed by 600 ms on the main thread. The timer is kept in
                    // compositeDisposable so that onDestroyView cancels it before binding becomes
                    // null.
                    if (isLoading) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        compositeDisposable.add(Single.just(true)
                                                      .delay(600, TimeUnit.MILLISECONDS)
                                                      .observeOn(AndroidSchedulers.mainThread())
                                                      .subscribe(ignored -> binding.progressBar.setVisibility(View.INVISIBLE), Timber::e));
                    }
                });

        // Observe Loading Progress
        mViewModel.getLoadingProgress().observe(
                getViewLifecycleOwner(), showProgress -> {
                    if (showProgress) {
                        showLoadingDialog();
                    } else {
                        dismissProgressDialog();
                    }
                });
        // Observe Error
        mViewModel.observeErrorData().observe(getViewLifecycleOwner(), error -> {
            // Errors are matched by comparing the message text with string resources. Internet and
            // server errors hide both lists and show their own layout with a retry button; any
            // other message just hides the error layout.
            mViewModel.setLoadingProgress(false);
            dismissProgressDialog();
            if (error.equals(getString(R.string.internet_error))) {
                binding.rvFixture.setVisibility(View.GONE);
                binding.liveScoreGroup.setVisibility(View.GONE);
                showInternetError();

            } else if (error.equals(getString(R.string.server_error))) {
                binding.rvFixture.setVisibility(View.GONE);
                binding.liveScoreGroup.setVisibility(View.GONE);
                showServerError();
            } else {
                binding.errorLayout.setVisibility(View.GONE);
            }
        });

        // Observe native ad one flag for updating fixture list
        Ads.fixtureNativeAds1.observe(getViewLifecycleOwner(), nativeAd -> {
            // Each emission of either native-ad flag re-injects ads into the adapters; the emitted
            // value itself is not used. Only the first flag also updates the live-match pager.
            fixtureAdapter.injectAds();
            liveMatchAdapter.injectAds();
        });

        // Observe native ad two flag for updating fixture list
        Ads.fixtureNativeAds2.observe(getViewLifecycleOwner(), nativeAd -> {
            fixtureAdapter.injectAds();
        });
    }

    private void loadCustomBannerAdData() {
        // One-shot read of custom-banner-ads/1/banners; listeners are not removed with the view,
        // which is why the success handler re-checks binding.
        FirebaseDatabase.getInstance().getReference()
                        .child("custom-banner-ads")
                        .child("1")
                        .child("banners")
                        .get()
                        .addOnSuccessListener(dataSnapshot -> {
                            if (dataSnapshot.exists() && binding != null) {
                                Boolean isVisible = dataSnapshot.child("visible").getValue(Boolean.class);
                                // Only an explicit visible=false suppresses the banners; a missing
                                // flag lets them through.
                                if (isVisible != null && !isVisible) {
                                    return;
                                }
                                List<CustomBannerAdData> adDataList = new ArrayList<>();

                                // Every child except "visible" is a banner, and banner-url is
                                // required while the action fields may be null. For example,
                                // children visible, a{banner-url} and b{action-type only} give a
                                // one-item list.
                                for (DataSnapshot singleAdDataSnapshot : dataSnapshot.getChildren()) {
                                    if (Helper.INSTANCE.stringEqual(singleAdDataSnapshot.getKey(), "visible")) continue;
                                    String bannerUrl = singleAdDataSnapshot.child("banner-url").getValue(String.class);
                                    String actionType = singleAdDataSnapshot.child("action-type").getValue(String.class);
                                    String actionUrl = singleAdDataSnapshot.child("action-url").getValue(String.class);

                                    if (bannerUrl != null) {
                                        adDataList.add(new CustomBannerAdData(bannerUrl, actionType, actionUrl));
                                    }
                                }

                                // The holder stays hidden when no banner qualifies, so the
                                // slider's visibility check then never advances it.
                                if (!adDataList.isEmpty() && !viewPagerInitialized) {
                                    binding.customBannerHolder.setVisibility(View.VISIBLE);
                                    viewPagerInitialized = true;
                                    initializeAdSliderViewPager(adDataList);
                                }
                            }
                        })
                        .addOnFailureListener(Timber::e);
    }

    private void initializeAdSliderViewPager(List<CustomBannerAdData> adDataList) {
        binding.customBannerPager.setAdapter(new AdSliderAdapter(adDataList));
        // Keeps up to three pages on each side of the current one created, so nearby banners are
        // ready before they slide in.
        binding.customBannerPager.setOffscreenPageLimit(3);
        autoChangeViewPagerPages();
    }

    private void autoChangeViewPagerPages() {
        try {
            // The pager advances only while the fragment is at least STARTED and the holder is
            // visible, and it wraps from the last page back to the first. With three banners it
            // goes 0, 1, 2, 0. When paused, the chain keeps rescheduling but does not move the
            // pager.
            bannerSlideRunnable = new CustomRunnable(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && binding.customBannerHolder.getVisibility() == View.VISIBLE) {
                    int currentItem = binding.customBannerPager.getCurrentItem();
                    if (currentItem != (binding.customBannerPager.getAdapter() != null ? binding.customBannerPager.getAdapter().getCount() : 0) - 1) {
                        binding.customBannerPager.setCurrentItem(++currentItem);
                    } else {
                        binding.customBannerPager.setCurrentItem(0, true);
                    }
                }
                // Each run schedules a new runnable 4 s later, replacing bannerSlideRunnable, so kill() in
                // onDestroyView stops only the latest one.
                autoChangeViewPagerPages();
                return null;
            });
            // Each step is posted on a new main-looper handler 4000 ms after the previous one.
            new Handler(Looper.getMainLooper()).postDelayed(bannerSlideRunnable, 4000);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void updateFixtures(List<MatchDetails> fixtureList) {

        // The single-argument form builds the list from scratch, and submitItems replaces the
        // adapter's contents instead of appending like the paging observer.
        List<Object> newList = Helper.INSTANCE.filterDatesForList(fixtureList);

        fixtureAdapter.submitItems(newList);

        // A successful load also clears any error view left by an earlier failed fetch.
        binding.rvFixture.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);

        // Empty state is judged on the submitted list, which includes inserted date rows.
        if (newList.size() == 0){
            binding.noDataView.dataError.setVisibility(View.VISIBLE);
        }else{
            binding.noDataView.dataError.setVisibility(View.GONE);
        }
    }

    private void initializeFullScreenContentCallbackForLiveScore(int matchId) {
        // The matchId is captured so that navigation after the ad opens the match that was tapped.
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The ad is single-use, so the reference is cleared once it is shown or fails;
                // onResume then loads a new one. Without an ad the user goes straight on.
                admobInterstitialLiveScore = null;
                navigateToLiveScoreDetails(matchId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                admobInterstitialLiveScore = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Navigation waits for the ad to close.
                navigateToLiveScoreDetails(matchId);
            }
        };
        // The caller checks that admobInterstitialLiveScore is non-null before this runs.
        admobInterstitialLiveScore.setFullScreenContentCallback(callback);
    }

    private void initializeFullscreenContentCallbackMain(){
        // Each outcome dismisses the loading dialog opened by initMainAdMobInterstitial; the
        // reference is cleared on show or failure because an interstitial can be shown once.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback(){
            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                admobInterstitialMain = null;
                dismissProgressDialog();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                dismissProgressDialog();
                admobInterstitialMain = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                dismissProgressDialog();
            }
        };
        admobInterstitialMain.setFullScreenContentCallback(fullScreenContentCallback);

    }
    private void loadInterstitialAdLiveScore() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Returns early while an ad is already held, so repeated onResume calls do not replace a
        // loaded ad.
        if (admobInterstitialLiveScore != null) return;
        // The ad unit comes from a string resource; a failed load clears the field so the next
        // onResume tries again.
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_ad_live_score),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitialLiveScore = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admobInterstitialLiveScore = null;
                    }
                });
    }

    private void controlInterstitialAds(String adType) {
        // Counts every dispatch in a shared constant; within this fragment it is only logged.
        Constant.adLoadCount += 1;
        Timber.d("Ad load count: %s", Constant.adLoadCount);

        // The action strings map to networks: "0" AdMob (which also sets Ads.isAdMobAds), "2"
        // Facebook, "3" StartApp, "4" AdColony and "5" Unity. Anything else, such as "7", just
        // dismisses the dialog.
        switch (adType) {
            case "0":
                Ads.isAdMobAds = true;
                initMainAdMobInterstitial();
                break;
            case "2":
                initFbInterstitial();
                break;
            case "3":
                initStartupInterstitial();
                break;
            case "4":
                initAdColonyInterstitial();
                break;
            case "5":
                Log.d(TAG, "state 5: ");
                initializeUnityAds();
                break;
            default:
                dismissProgressDialog();
                break;
        }
    }

    private void initializeUnityAds(){
        Log.d(TAG, "initializeUnityAds: ");
        // The listener is added before initialize so that a later onUnityAdsReady reaches this
        // fragment. Both initialization callbacks are empty, so success and failure are reported
        // only through the listener methods.
        UnityAds.addListener(this);
        UnityAds.initialize(getContext(), Ads.unityGameID, Ads.testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

            }
        });
        // Runs straight after initialize and shows only if the placement is already ready;
        // otherwise onUnityAdsReady shows it later.
        initUnityAds();
    }
    private void initMainAdMobInterstitial() {
        // A held ad is shown at once. Otherwise one is loaded and shown only if
        // Ads.currentVisibleFragment is still "home"; if not, it stays in admobInterstitialMain
        // for the next "0" dispatch.
        showLoadingDialog();
        AdRequest adRequest = new AdRequest.Builder().build();
        if (admobInterstitialMain != null) {
            initializeFullscreenContentCallbackMain();
            admobInterstitialMain.show(requireActivity());
        } else {
            InterstitialAd.load(requireContext(), getString(R.string.interstitial_ad_normal),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admobInterstitialMain = interstitialAd;

                            if (Ads.currentVisibleFragment.equals("home")) {
                                initializeFullscreenContentCallbackMain();
                                admobInterstitialMain.show(requireActivity());
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            dismissProgressDialog();
                        }
                    });
        }
    }

    private void initFbInterstitial() {
        // A new Facebook interstitial is created on each call for the placement in
        // fb_interstitial_live.
        com.facebook.ads.InterstitialAd interstitialAdFb = new com.facebook.ads.InterstitialAd(
                getActivity(),
                getResources().getString(R.string.fb_interstitial_live)
        );
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Dismissing on display or error releases the loading dialog; a dismissed ad needs
                // no further action.
                dismissProgressDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                dismissProgressDialog();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only shows while home is the visible screen, and the dialog stays open if it
                // isn't.
                if (Ads.currentVisibleFragment.equals("home")) {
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

// load the ad
        interstitialAdFb.loadAd(
                interstitialAdFb.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    private void initStartupInterstitial() {
        // The same home check applies; otherwise nothing is shown and the loading dialog
        // shown earlier stays open.
        if (Ads.currentVisibleFragment.equals("home")) {
            // Uses the StartAppAd created in initializeProperties; every listener outcome except a
            // click dismisses the dialog.
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    dismissProgressDialog();
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    dismissProgressDialog();
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void initAdColonyInterstitial() {
        // Shows the ad as soon as the request is filled, then dismisses the dialog; an unfilled
        // request only dismisses it.
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Log.d(TAG, "onRequestFilled: " + ad.getZoneID() + " ");
                ad.show();
                dismissProgressDialog();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Log.d(TAG, "onRequestNotFilled: " + zone.isValid());
                dismissProgressDialog();
            }
        };


        // The zone id comes from the adcolony_int_zoneId_live string resource.
        AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), listener);
    }

    /**
     * Called by the error observer: replaces the error layout's content with the internet-error
     * view, shows it and hides the fixtures. Retry hides the error and forces a fixture fetch,
     * whose result comes back through the fixture or error observers.
     */
    public void showInternetError() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.layout_internet_error, null);

        LinearLayout internet_error = v.findViewById(R.id.internet_error);
        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(internet_error);

        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.rvFixture.setVisibility(View.GONE);

        Button btn_intenrnet_retry = v.findViewById(R.id.btn_intenrnet_retry);
        btn_intenrnet_retry.setOnClickListener(view -> {
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.checkIfFixtureUrlIsAvailableThenFetch(true);

        });
    }

    /**
     * Same flow as showInternetError, using the server-error layout and its retry button.
     */
    public void showServerError() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.layout_server_error, null);

        LinearLayout server_error = v.findViewById(R.id.server_error);
        binding.errorLayout.removeAllViews();
        binding.errorLayout.addView(server_error);

        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.rvFixture.setVisibility(View.GONE);

        Button btn_server_retry = v.findViewById(R.id.btn_server_retry);
        btn_server_retry.setOnClickListener(view -> {
            binding.errorLayout.setVisibility(View.GONE);
            mViewModel.checkIfFixtureUrlIsAvailableThenFetch(true);

        });
    }

    private void showLoadingDialog(){
        // Assumes initializeProperties has already created loadingDialog.
        loadingDialog.show();
    }

    private void dismissProgressDialog() {
        // Ad callbacks reach this from several paths, so the null check keeps a call before
        // loadingDialog exists from failing; dismissing an already closed dialog repeats
        // harmlessly in this flow.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    private void initUnityAds() {
        // Shows the Unity ad only when Ads.placementId reports ready; otherwise it does nothing
        // and relies on onUnityAdsReady.
        if (UnityAds.isReady(Ads.placementId))
            UnityAds.show(getActivity(), Ads.placementId);
    }
}
