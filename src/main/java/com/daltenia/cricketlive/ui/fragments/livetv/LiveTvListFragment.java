/*
 * Shows a list of live TV streams in a RecyclerView and decides, per click, whether the user goes
 * straight to PlayerActivity, must first sit through an interstitial, or must spend points or
 * subscribe. onViewCreated wires the adapter to the shared liveTvItemsTemp list, observes the
 * ViewModel's list and error LiveData, and starts the fetch; setDataToView refills the list, while
 * the two error methods swap in retry layouts. onVideoItemClick routes premium users to
 * changeActivity, gates "Premium" items behind a points check, and sends other items through
 * loadInterstitial, whose ad callbacks end in changeActivity. Separately, onResume refetches app
 * settings and may show an interstitial through controlInterstitialAds, and a Firebase-backed
 * banner pager advances itself every 4 seconds. The shared loadingDialog is shown at the start of
 * these flows and dismissed in their callbacks, and most Rx subscriptions go into
 * compositeDisposable, which onDestroy disposes.
 */
package com.daltenia.cricketlive.ui.fragments.livetv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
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
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.daltenia.cricketlive.BuildConfig;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.UserInfo;
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.LiveTvListFragmentBinding;
import com.daltenia.cricketlive.helper.AnalyticsHelperKt;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.helper.ShowMessage;
import com.daltenia.cricketlive.helper.ViewHelper.ViewHelper;
import com.daltenia.cricketlive.helper.autoslideviewpager.AdSliderAdapter;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomBannerAdData;
import com.daltenia.cricketlive.helper.autoslideviewpager.CustomRunnable;
import com.daltenia.cricketlive.helper.customdialog.PurchaseSubscriptionDialog;
import com.daltenia.cricketlive.ui.fragments.livetv.adapters.RecyclerLiveTVAdapter;
import com.daltenia.cricketlive.ui.fragments.livetv.dialogs.DialogSpendPoint;
import com.daltenia.cricketlive.ui.fragments.livetv.interfaces.VideoItemView;
import com.daltenia.cricketlive.ui.fragments.livetv.models.Item;
import com.daltenia.cricketlive.ui.fragments.livetv.models.LiveTVItem;
import com.daltenia.cricketlive.ui.main.MainActivity;
import com.daltenia.cricketlive.ui.player.PlayerActivity;
import com.daltenia.cricketlive.ui.purchase.models.RewardAdSettings;
import com.daltenia.cricketlive.ui.splash.model.AppInfoModel;
import com.daltenia.cricketlive.ui.splash.updatedialog.AppUpdateDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LiveTvListFragment extends Fragment
      implements VideoItemView, IUnityAdsListener {

  /**
   * Inflated in onCreateView; every view access in the fragment goes through it.
   */
  private LiveTvListFragmentBinding binding;
  /**
   * Holds the settings, update-check and premium-check subscriptions so that onDestroy can dispose
   * them together.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Kept as a field because the listener's onAdLoaded calls show on this same instance.
   */
  com.facebook.ads.InterstitialAd fbInterstitial = null;
  RecyclerLiveTVAdapter adapter;
  private LiveTvListViewModel mViewModel;
  private ProgressDialog loadingDialog;
  /**
   * The adapter is given this same list object, so setDataToView changes it in place (clear plus
   * addAll) instead of building a new adapter.
   */
  private List<Item> liveTvItemsTemp;
  /**
   * Holds the banner slide task most recently scheduled, so that onDestroy can kill it.
   */
  private CustomRunnable bannerSlideRunnable;
  /**
   * Set once the banner pager gets its adapter and never reset, so a later successful banner load
   * in this fragment instance skips pager setup.
   */
  private boolean viewPagerInitialized;
  private final String TAG = "VIDEO_ITEM";
  private SessionManager sessionManager;
  /**
   * Holds the loaded Google interstitial so that its full-screen callback can be attached after
   * show.
   */
  private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
  private StartAppAd startAppAd;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.live_tv_list_fragment, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    sessionManager = new SessionManager(requireActivity());
    startAppAd = new StartAppAd(getActivity());

    mViewModel = new ViewModelProvider(this).get(LiveTvListViewModel.class);
    loadingDialog = new ProgressDialog.Builder(requireContext()).build();

    liveTvItemsTemp = new ArrayList<>();
    // Default handed to the adapter when the remote action of the ad model at index 19 can't be
    // read.
    int adMobType = 1;

    //check for update available
    checkIfAppUpdateAvailable();

    try {
      // Any failure here (index out of range, a null model, a non-numeric action) is caught and
      // leaves adMobType at 1.
      adMobType = Integer.parseInt(Ads.adModels.get(19).getLiveTvNative().getAction());
    } catch (Exception e) {
      e.printStackTrace();
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    binding.recyclerVideoList.setLayoutManager(linearLayoutManager);
    adapter = new RecyclerLiveTVAdapter(getContext(), liveTvItemsTemp,
          LiveTvListFragment.this, adMobType);
    // Stable ids tell RecyclerView that getItemId returns the same id for the same item across
    // notifyDataSetChanged.
    adapter.setHasStableIds(true);
    binding.recyclerVideoList.setAdapter(adapter);

    // The refresh button dismisses and then shows the loader. The result arrives through the
    // LiveData observers below, and those observers dismiss it again.
    binding.icRefresh.setOnClickListener(v -> {
      loadingDialog.dismiss();
      loadingDialog.show();
      mViewModel.fetchLiveTvDataFromServer();
    });

    // From ViewModel
    mViewModel.getMutableLiveTvList().observe(getViewLifecycleOwner(), data -> {
      // Null emissions are ignored, so the list keeps whatever it showed before.
      if (data != null) {
        setDataToView(data);
      }
    });
    // Errors are told apart by comparing the text with string resources. Any other text only
    // dismisses the loader and changes no views.
    mViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), errorString -> {
      loadingDialog.dismiss();
      if (errorString.equals(getString(R.string.internet_error))) {
        showInternetError();
      } else if (errorString.equals(getString(R.string.server_error))) {
        showServerError();
      }
    });

    // Fetching Data from server
    mViewModel.fetchLiveTvDataFromServer();
    // The banner load runs alongside the TV list fetch and doesn't wait for it.
    loadCustomBannerAdData();
  }

  /**
   * Dismisses the loader, replaces the list contents, reveals the list and refresh icon, and hides
   * any error layout. When the first app-info entry's button is "enable" (case-insensitive, so
   * "Enable" also passes), it also shows a promo banner.
   */
  private void setDataToView(LiveTVItem data) {
    loadingDialog.dismiss();
    Log.e(TAG, "setDataToView: " + data.getItems().size());

    // Copy data into this fragment variable
    liveTvItemsTemp.clear();
    // Items are copied, not referenced, so later changes to the model's own list don't reach the
    // adapter until the next emission.
    liveTvItemsTemp.addAll(data.getItems());

    // A full refresh is used because every entry may have changed.
    adapter.notifyDataSetChanged();
    binding.recyclerVideoList.scheduleLayoutAnimation();

    binding.errorLayout.setVisibility(View.GONE);
    binding.icRefresh.setVisibility(View.VISIBLE);
    binding.recyclerVideoList.setVisibility(View.VISIBLE);

    // An empty result still shows the (empty) RecyclerView, with the no-data view made visible
    // over it.
    if (liveTvItemsTemp.size() == 0) {
      binding.noDataView.dataError.setVisibility(View.VISIBLE);
    } else {
      binding.noDataView.dataError.setVisibility(View.GONE);
    }

    // The banner is only ever made visible here. When the condition fails it keeps its previous
    // visibility, and only the error methods hide it.
    if (Constant.appInfoModel != null
          && Constant.appInfoModel.getAppInfo().size() >= 1
          && Constant.appInfoModel.getAppInfo().get(0).getButton().equalsIgnoreCase("enable")) {
      ViewHelper.loadCoverImage(binding.imgBanner,
            Constant.appInfoModel.getAppInfo().get(0).getWeb());
      binding.imgBanner.setVisibility(View.VISIBLE);
      binding.imgBanner.setOnClickListener(v -> {
        // The click opens a browser only when the page value contains "http" somewhere in it;
        // otherwise the click does nothing.
        if (Constant.appInfoModel.getAppInfo().get(0).getPage().contains("http")) {
          startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(Constant.appInfoModel.getAppInfo().get(0).getPage())));
        }
      });
    }
  }

  /**
   * Inflates the server-error layout with no parent, moves its server_error view into errorLayout
   * and hides the refresh icon and banner. Unlike showInternetError, this method leaves the list
   * visible.
   */
  public void showServerError() {
    View serverView = LayoutInflater.from(getContext()).inflate(R.layout.layout_server_error, null);
    LinearLayout serverErrorView = serverView.findViewById(R.id.server_error);

    // Clearing first means repeated errors replace the shown error view instead of adding another.
    binding.errorLayout.removeAllViews();
    binding.errorLayout.addView(serverErrorView);
    binding.errorLayout.setVisibility(View.VISIBLE);
    binding.icRefresh.setVisibility(View.GONE);
    binding.imgBanner.setVisibility(View.GONE);

    Button retryServerButton = serverView.findViewById(R.id.btn_server_retry);
    // Retry only hides the error and refetches. The outcome comes back through the observers
    // registered in onViewCreated.
    retryServerButton.setOnClickListener(v -> {
      binding.errorLayout.setVisibility(View.GONE);
      mViewModel.fetchLiveTvDataFromServer();
    });
  }

  /**
   * Same as showServerError, but it also hides the RecyclerView, so only the internet-error view
   * and its retry button remain.
   */
  public void showInternetError() {
    View internetView = LayoutInflater.from(getContext())
          .inflate(R.layout.layout_internet_error, null);
    LinearLayout internetErrorView = internetView.findViewById(R.id.internet_error);

    binding.errorLayout.removeAllViews();
    binding.errorLayout.addView(internetErrorView);
    binding.errorLayout.setVisibility(View.VISIBLE);
    binding.icRefresh.setVisibility(View.GONE);
    binding.recyclerVideoList.setVisibility(View.GONE);
    binding.imgBanner.setVisibility(View.GONE);

    // The retry button is looked up in the inflated tree, which still finds it after
    // internetErrorView has been moved into errorLayout.
    Button retryBtnInternet = internetView.findViewById(R.id.btn_intenrnet_retry);
    retryBtnInternet.setOnClickListener(v -> {
      binding.errorLayout.setVisibility(View.GONE);
      mViewModel.fetchLiveTvDataFromServer();
    });
  }

  /**
   * Picks an interstitial by code. 0 loads a Google ad and opens the player when it is dismissed
   * or fails. 2 does the same with a Facebook ad. 3 opens the player and then shows a StartApp ad.
   * 4 opens the player when an AdColony request returns and shows a filled ad one second later.
   * Any other code, including -1 from onVideoItemClick, opens the player with no ad.
   */
  private void loadInterstitial(int adMobType, Item liveTvItem) {
    if (adMobType == 0) {
      // The Mobile Ads SDK is initialised before the load request on this path.
      MobileAds.initialize(requireContext());
      AdRequest adRequest = new AdRequest.Builder().build();

      InterstitialAd.load(requireContext(),
            getResources().getString(R.string.interstitial_ad_normal), adRequest,
            new InterstitialAdLoadCallback() {
              @Override
              public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                loadingDialog.dismiss();
                googleInterstitialAd = interstitialAd;
                // The ad is shown as soon as it loads. The player opens only from
                // onAdDismissedFullScreenContent, so the user sees the ad first.
                googleInterstitialAd.show(requireActivity());
                googleInterstitialAd.setFullScreenContentCallback(
                      new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                          changeActivity(liveTvItem);
                        }
                      });
              }

              @Override
              public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Timber.e(loadAdError.getMessage());
                loadingDialog.dismiss();
                // A failed load still opens the player, so on this path the video is not blocked
                // by an ad failure.
                changeActivity(liveTvItem);
              }
            });
    } else// Facebook
      if (adMobType == 2) {
        // The Facebook flow runs as load, then onAdLoaded shows the ad, then
        // onInterstitialDisplayed dismisses the loader, then onInterstitialDismissed opens the
        // player.
        fbInterstitial = new com.facebook.ads.InterstitialAd(requireContext(),
              getResources().getString(R.string.fb_interstitial_live));

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
          @Override
          public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
            Log.e(TAG, "Interstitial ad displayed.");
            loadingDialog.dismiss();
          }

          @Override
          public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            Log.e(TAG, "Interstitial ad dismissed.");
            // The player opens only after the user closes the ad; an error callback opens it too.
            changeActivity(liveTvItem);
          }

          @Override
          public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            loadingDialog.dismiss();
            changeActivity(liveTvItem);
          }

          @Override
          public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            // Shown immediately on load; the loader is cleared in onInterstitialDisplayed.
            fbInterstitial.show();
          }

          @Override
          public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d(TAG, "Interstitial ad clicked!");
          }

          @Override
          public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d(TAG, "Interstitial ad impression logged!");
          }
        };

        fbInterstitial.loadAd(
              fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
      } else // StartApp
        if (adMobType == 3) {
          // Here the player is started before the StartApp ad is requested, so the ad is shown on
          // top of the new screen.
          loadingDialog.dismiss();
          changeActivity(liveTvItem);
          StartAppAd.showAd(getContext());
        } else if (adMobType == 4) {
          AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
              loadingDialog.dismiss();
              changeActivity(liveTvItem);
              // The filled ad is shown 1000 ms after the player starts. new Handler() posts to the
              // looper of the thread running this callback.
              new Handler().postDelayed(ad::show, 1000);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
              super.onRequestNotFilled(zone);
              loadingDialog.dismiss();
              changeActivity(liveTvItem);
            }
          };
          AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), listener);
        } else {
          // Covers every unhandled code: no ad, just the player.
          loadingDialog.dismiss();
          changeActivity(liveTvItem);
        }
  }

  /**
   * Starts PlayerActivity, passing the item's getAltImage value as "stream_link" and getApk as
   * "quality_name". Any exception is only printed, for example the IllegalStateException
   * startActivity throws when the fragment is no longer attached.
   */
  public void changeActivity(@NonNull Item item) {
    loadingDialog.dismiss();
    try {
      // The player receives only these two extras, so changing their keys means changing
      // PlayerActivity's reads too.
      startActivity(new Intent(getContext(), PlayerActivity.class)
            .putExtra("stream_link", (item.getAltImage())).putExtra("quality_name", item.getApk()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the loader first; each branch below dismisses it itself or leaves that to the callback
   * it starts.
   */
  @Override
  public void onVideoItemClick(@Nullable Item item, int position) {
    loadingDialog.show();
    if (item != null) {
      int adPref = -1;
      try {
        // If the ad model at index 3 is missing or its action isn't numeric, adPref stays -1 and
        // loadInterstitial opens the player with no ad.
        adPref = Integer.parseInt(Ads.adModels.get(3).getVideoplay().getAction());
      } catch (Exception ignored) {
      }
      logVideoClickEvent(item.getApk());
      // Premium users skip both ads and the point check.
      if (sessionManager.getIsPremiumUser()) {
        changeActivity(item);
        loadingDialog.dismiss();
      } else if (item.getApk().contains("Premium")) {
        // The watch-ad listener added below casts the host activity to MainActivity, so this
        // dialog path assumes it is hosted there.
        PurchaseSubscriptionDialog premiumDialog = new PurchaseSubscriptionDialog(true,
              getString(R.string.buy_premium_or_watch_ads));
        // Add ads watch option for premium
        premiumDialog.addOnWatchAdClickListener(
              (dialogInterface, which) -> ((MainActivity) requireActivity()).checkUserEligibilityThenShowAds());

        // Without a signed-in user the points fetch is skipped and only the purchase or watch-ad
        // dialog is offered.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
          premiumDialog.show(getChildFragmentManager(), null);
          loadingDialog.dismiss();
          return;
        }

        // zip waits for both the user info and the reward settings. If either fails, the error
        // handler below runs instead.
        Disposable fetchDataDisposable = Single.zip(mViewModel.fetchUserInfo(),
              mViewModel.fetchRewardAdSettings(), Pair::new).subscribe(pair -> {
          loadingDialog.dismiss();
          UserInfo user = pair.first;
          RewardAdSettings adSettings = pair.second;
          // Example: with 50 points and a cost of 100 the premium dialog opens. With 120 points
          // the spend dialog opens, and confirming it leaves 20.
          if (user.getTotalPoints() < adSettings.getWatchVideoPointCost()) {
            premiumDialog.show(getChildFragmentManager(), null);
          } else {
            DialogSpendPoint dialog = new DialogSpendPoint(requireContext(),
                  adSettings.getWatchVideoPointCost());
            dialog.setPositiveButtonClickListener((dialogInterface, which) -> {
              // The new total is worked out from the points fetched when the item was clicked, not
              // re-read on confirm.
              int newPoints = (user.getTotalPoints() - adSettings.getWatchVideoPointCost());
              deducePointsAndShowVideo(newPoints, item);
            });
            dialog.setNegativeButtonClickListener((dialogInterface, which) -> {

            });
            dialog.show();
          }
        }, throwable -> {
          loadingDialog.dismiss();
          Timber.e(throwable);
          ShowMessage showMsg = new ShowMessage(getContext());
          showMsg.showToast("Something wrong, please try again");
        });

        // Kept in compositeDisposable so onDestroy cancels the fetch if it is still running.
        compositeDisposable.add(fetchDataDisposable);
        // The loader is dismissed as soon as the request is subscribed, not when it completes.
        loadingDialog.dismiss();
      } else {
        // Items that aren't premium, clicked by users who aren't premium, go through an ad before
        // the player.
        loadInterstitial(adPref, item);
      }
    } else {
      // A null item only produces a toast; the loader shown at the start of the method is not
      // dismissed on this path.
      ShowMessage showMessage = new ShowMessage(getContext());
      showMessage.showToast("Something wrong, please another link");
    }
  }

  /**
   * Saves the reduced point total and opens the player only after the update succeeds. On failure
   * the loader is dismissed and the video doesn't open.
   */
  private void deducePointsAndShowVideo(int newPoints, Item item) {
    loadingDialog.show();
    mViewModel.updateUserPoint(newPoints).subscribe(() -> {
      loadingDialog.dismiss();
      changeActivity(item);
    }, throwable -> loadingDialog.dismiss());
  }

  /**
   * Checks the lowercased quality in order, so the first match wins: "Premium Medium" is logged as
   * premium. A quality with none of the three words logs nothing.
   */
  private void logVideoClickEvent(String quality) {
    if (quality.toLowerCase(Locale.US).contains("premium")) {
      AnalyticsHelperKt.logEvent("premium_quality_video_click");
    } else if (quality.toLowerCase(Locale.US).contains("medium")) {
      AnalyticsHelperKt.logEvent("medium_quality_video_click");
    } else if (quality.toLowerCase(Locale.US).contains("low")) {
      AnalyticsHelperKt.logEvent("low_quality_video_click");
    }
  }

  /**
   * On each resume the loader is shown. Only when ads are still enabled and the user isn't premium
   * are the app settings refetched to decide on an interstitial; every other path just dismisses
   * the loader.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadingDialog.show();
    if (Ads.isShowingAds) {
      if (!sessionManager.getIsPremiumUser()) {
        // The base URL is initialised before the settings call, because the two are chained with
        // andThen.
        final Disposable disposable = APIInitializationHelperKt.initializeAppSettingsBaseURL()
              .andThen(APIInitializationHelperKt.fetchAppSettings()).subscribe(model -> {
                try {
                  // An action of exactly "1" shows no ad and keeps isShowingAds set, so the check
                  // repeats on the next resume. Any other value turns ads off for later resumes
                  // and shows the ad for that code, for example "0" for AdMob.
                  if (!Ads.adModels.get(2).getVideo().getAction().equals("1")) {
                    Ads.isShowingAds = false;
                    loadingDialog.show();
                    controlInterstitialAds(Ads.adModels.get(2).getVideo().getAction());
                  } else {
                    loadingDialog.dismiss();
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                  // Unreadable ad settings also turn ads off, so later resumes skip this fetch.
                  Ads.isShowingAds = false;
                }
              }, throwable -> {
                Timber.e(throwable);
                loadingDialog.dismiss();
              });
        compositeDisposable.add(disposable);
      } else {
        loadingDialog.dismiss();
      }
    } else {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After dispose, a CompositeDisposable disposes any disposable added later straight away, so
    // late subscriptions don't survive the fragment.
    compositeDisposable.dispose();
    // Null when no banner data ever arrived, so the slide chain never started.
    if (bannerSlideRunnable != null) {
      bannerSlideRunnable.kill();
    }
  }

  /**
   * Compares the first app-info version code with BuildConfig.VERSION_CODE. For example, a remote
   * "42" against a build of 41 shows the update dialog. A version code that isn't numeric is only
   * logged.
   */
  public void checkIfAppUpdateAvailable() {
    final Disposable disposable = APIInitializationHelperKt.initializeAppSettingsBaseURL()
          .andThen(APIInitializationHelperKt.fetchAppSettings()).subscribe(model -> {
            try {
              // The size check keeps get(0) from running on an empty list. That matters because
              // showAppUpdateDialog reads entry 0 without checking.
              if (model.getAppInfo().size() > 0
                    && Integer.parseInt(model.getAppInfo().get(0).getVersionCode()) > BuildConfig.VERSION_CODE) {
                showAppUpdateDialog(model);
              }
            } catch (NumberFormatException e) {
              Timber.e(e);
            }
          }, Timber::e);

    compositeDisposable.add(disposable);
  }

  /**
   * Fills the dialog from the first app-info entry only.
   */
  public void showAppUpdateDialog(AppInfoModel appInfoModel) {
    String copyRight = appInfoModel.getAppInfo().get(0).getCopyright();
    String title = appInfoModel.getAppInfo().get(0).getMessage();
    String btnLabel = appInfoModel.getAppInfo().get(0).getButtonC();
    String btnURL = appInfoModel.getAppInfo().get(0).getLink();

    AppUpdateDialog appUpdateDialog = new AppUpdateDialog(requireContext(), copyRight, title,
          btnLabel, btnURL);
    // The dialog is not cancelable, so back or an outside tap doesn't close it.
    appUpdateDialog.setCancelable(false);
    appUpdateDialog.show();
  }

  /**
   * Reads custom-banner-ads/3/banners once. Each child except "visible" becomes a banner if it has
   * a banner-url, and the pager is shown only if at least one banner is found.
   */
  @SuppressWarnings("ConstantConditions")
  private void loadCustomBannerAdData() {
    FirebaseDatabase.getInstance().getReference()
          .child("custom-banner-ads")
          .child("3")
          .child("banners")
          .get()
          .addOnSuccessListener(snapshot -> {
            // A missing node leaves the banner holder as it is and starts no slider.
            if (!snapshot.exists()) {
              return;
            }

            Boolean isVisible = snapshot.child("visible").getValue(Boolean.class);
            // Only an explicit false hides the banners; a missing "visible" value counts as
            // visible.
            if (isVisible != null && !isVisible) {
              // We have to hide this
              return;
            }

            List<CustomBannerAdData> adModels = new ArrayList<>();
            for (DataSnapshot eachData : snapshot.getChildren()) {
              // "visible" sits beside the banner entries, so it is skipped when building the list.
              if (!Helper.INSTANCE.stringEqual(eachData.getKey(), "visible")) {
                String url = eachData.child("banner-url").getValue(String.class);
                String actionType = eachData.child("action-type").getValue(String.class);
                String actionUrl = eachData.child("action-url").getValue(String.class);

                // The action type and action URL may be null; only entries without an image URL
                // are dropped.
                if (url != null) {
                  adModels.add(new CustomBannerAdData(url, actionType, actionUrl));
                }
              }
            }

            // The flag guards against building the pager and starting a second slide chain.
            if (!adModels.isEmpty() && !viewPagerInitialized) {
              binding.customBannerHolder.setVisibility(View.VISIBLE);
              viewPagerInitialized = true;
              initializeAdSliderViewPager(adModels);
            }
          }).addOnFailureListener(Timber::e);

  }

  /**
   * Setting the adapter and then starting the timer means the first automatic advance happens 4
   * seconds after the pager appears.
   */
  private void initializeAdSliderViewPager(@NonNull List<CustomBannerAdData> adModels) {
    AdSliderAdapter customBannerSliderAdapter = new AdSliderAdapter(adModels);

    binding.customBannerPager.setAdapter(customBannerSliderAdapter);
    // Keeps up to three pages on each side of the current one alive.
    binding.customBannerPager.setOffscreenPageLimit(3);

    autoChangeViewPagerPages();
  }

  /**
   * Each run posts a new CustomRunnable 4000 ms later on the main looper, and that runnable calls
   * this method again, so the pager keeps advancing. The field is overwritten each round, so
   * onDestroy kills the one most recently scheduled.
   */
  private void autoChangeViewPagerPages() {
    try {
      // The body runs on the main thread because the handler uses the main looper, which makes
      // touching the pager here allowed.
      bannerSlideRunnable = new CustomRunnable(() -> {
        // Pages advance only while the fragment is at least STARTED and the holder is visible.
        // Otherwise the tick is skipped but still rescheduled.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
              && binding.customBannerHolder.getVisibility() == View.VISIBLE) {
          int currentPagerIndex = binding.customBannerPager.getCurrentItem();
          // Example with 3 pages: at index 2, the last page, the pager wraps to 0 with a smooth
          // scroll; at index 0 it moves to 1. A null adapter gives a count of 0, so the index is
          // compared with -1 and the pager always tries to advance.
          if (currentPagerIndex
                != ((binding.customBannerPager.getAdapter() != null) ? binding.customBannerPager
                .getAdapter().getCount() : 0) - 1) {
            binding.customBannerPager.setCurrentItem(currentPagerIndex + 1);
          } else {
            binding.customBannerPager.setCurrentItem(0, true);
          }
        }
        autoChangeViewPagerPages();
        return null;
      });

      Handler handler = new Handler(Looper.getMainLooper());
      // A new handler is created for each round; they all post to the same main looper.
      handler.postDelayed(bannerSlideRunnable, 4000);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  /* Controlling ads here */

  private void controlInterstitialAds(String ad_show) {
    // The shared counter goes up on every call, whatever the code and whether or not an ad
    // actually shows.
    Constant.adLoadCount++;
    Timber.d("Ad load count: %s", Constant.adLoadCount);

    // Codes: "0" AdMob, "3" StartApp, "4" AdColony, "5" Unity. "2" and any unknown value only
    // dismiss the loader.
    switch (ad_show) {
      case "0":
        Ads.isAdMobAds = true;
        initAdMobInterstitial();
        break;
      // On this path, code 2 shows no ad even though loadInterstitial treats 2 as Facebook.
      case "2":
        loadingDialog.dismiss();
        break;
      case "3":
        initStartupInterstitial();
        break;
      case "4":
        initAdColonyInterstitial();
        break;
      case "5":
        initializeUnityAds();
        break;
      // Unknown codes, including "1" if it ever arrives here, just clear the loader.
      default:
        loadingDialog.dismiss();
        return;
    }
  }

  /**
   * Loads the normal Google interstitial. The loader is dismissed whether the load succeeds or
   * fails.
   */
  private void initAdMobInterstitial() {
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(requireContext(), getString(R.string.interstitial_ad_normal), adRequest,
          new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
              loadingDialog.dismiss();
              // If another screen is current by the time the load finishes, the loaded ad is
              // dropped.
              if (Ads.currentVisibleFragment.equals("video")) {
                interstitialAd.show(requireActivity());
              }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
              Timber.e(loadAdError.getMessage());
              loadingDialog.dismiss();
            }
          });
  }

  /**
   * Shows a StartApp ad only while the video screen is current. Every listener outcome except a
   * click dismisses the loader.
   */
  private void initStartupInterstitial() {
    if (Ads.currentVisibleFragment.equals("video")) {
      startAppAd.showAd(new AdDisplayListener() {
        @Override
        public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
          loadingDialog.dismiss();
        }

        @Override
        public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
          loadingDialog.dismiss();
        }

        @Override
        public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
        }

        @Override
        public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
          loadingDialog.dismiss();
        }
      });
    }
  }

  /**
   * Requests an AdColony interstitial from the same zone as the click path and shows it as soon as
   * it is filled.
   */
  private void initAdColonyInterstitial() {
    AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
      @Override
      public void onRequestFilled(AdColonyInterstitial ad) {
        // Shown before the loader is cleared; an unfilled request only clears the loader.
        ad.show();
        loadingDialog.dismiss();
      }

      @Override
      public void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        loadingDialog.dismiss();
      }
    };

    AdColony.requestInterstitial(getString(R.string.adcolony_int_zoneId_live), listener);
  }

  /**
   * The loader is dismissed when the view is torn down, because ad callbacks started earlier may
   * not have fired yet.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    loadingDialog.dismiss();
  }
  /*End Ads control in this fragment*/

  /* Unity Ads */

  // Initialize the Ads listeners and service:
  private void initializeUnityAds() {
    Log.d("TAG", "initializeUnityAds: ");
    // Registers this fragment as a global Unity listener so that the onUnityAds callbacks below
    // fire. It is removed only when an ad finishes COMPLETED.
    UnityAds.addListener(this);
    UnityAds.initialize(getContext(), Ads.unityGameID, Ads.testMode,
          new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(
                  UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
            }
          });
    // Called right after initialize. If the placement isn't ready yet nothing is shown here, and
    // showing is retried from onUnityAdsReady.
    initUnityAds();
  }

  /**
   * Shows the Unity placement only when the SDK reports it ready; otherwise it does nothing.
   */
  private void initUnityAds() {
    if (UnityAds.isReady(Ads.placementId)) {
      UnityAds.show(getActivity(), Ads.placementId);
    }
  }

  // Implement the IUnityAdsListener interface methods:
  @Override
  public void onUnityAdsReady(String placementId) {
    // The loader is dismissed on every ready event. The ad is shown only when the ad model at
    // index 0 has a home action of "5".
    Log.d("TAG", "onUnityAdsReady: ");
    loadingDialog.dismiss();
    if (Ads.adModels.get(0).getGetHome().getAction().equals("5")) {
      initUnityAds();
    }
  }

  @Override
  public void onUnityAdsStart(String placementId) {
    Log.d("TAG", "onUnityAdsStart: ");
  }

  /**
   * Handles the end of a Unity ad. Only COMPLETED unregisters the listener; SKIPPED and ERROR are
   * just logged, so the fragment keeps receiving ready events.
   */
  @Override
  public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    Log.d("TAG", "onUnityAdsFinish: ");
    // Implement conditional logic for each ad completion status:
    if (finishState == UnityAds.FinishState.COMPLETED) {
      // Stop listening once the ad has completed
      UnityAds.removeListener(this);
    } else if (finishState == UnityAds.FinishState.SKIPPED) {
      Log.d("TAG", "onUnityAdsFinish: SKIPPED");
    } else if (finishState == UnityAds.FinishState.ERROR) {
      Log.d("TAG", "onUnityAdsFinish: ERROR");
    }
  }

  /**
   * A Unity error only logs the message and clears the loader.
   */
  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
    Log.d("TAG", "onUnityAdsError: " + message);
    loadingDialog.dismiss();
  }
}
