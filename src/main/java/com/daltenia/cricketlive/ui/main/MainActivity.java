package com.daltenia.cricketlive.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.UserInfo;
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.databinding.ActivityMainBinding;
import com.daltenia.cricketlive.databinding.DialogPanaltyForFraudBinding;
import com.daltenia.cricketlive.ui.main.adapter.ViewPagerAdapter;
import com.daltenia.cricketlive.ui.main.dialogs.DialogEarnedPoints;
import com.daltenia.cricketlive.ui.profile.view.ProfileActivity;
import com.daltenia.cricketlive.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Main screen: loads the ad and tab settings, then shows the home, video, point and score tabs.
 * It also runs the earn-points flow (rewarded ad → points), the blocked-user dialog and the
 * forced sign-out of a premium account used on another device.
 */
public class MainActivity extends AppCompatActivity {
    private static final List<String> TAB_KEYS = Arrays.asList("home", "video", "point", "score");
    private static final List<String> TAB_TITLES = Arrays.asList("Home", "Live TV", "Points Table", "Recent");

    private ActivityMainBinding binding;
    private MainViewModel viewModel;
    private ProgressDialog loadingDialog;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingDialog = new ProgressDialog.Builder(this).build();
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        initializeListeners();
        initializeObservers();
        viewModel.getAdAndTabData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points also change elsewhere (spent on a video), so the counter is read again here.
        showUserPoints();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
        compositeDisposable.dispose();
    }

    private void initializeListeners() {
        binding.internetError.btnIntenrnetRetry.setOnClickListener(view -> {
            binding.internetErrorContainer.setVisibility(View.GONE);
            viewModel.getAdAndTabData();
        });
        binding.serverError.btnServerRetry.setOnClickListener(view -> {
            binding.serverErrorContainer.setVisibility(View.GONE);
            viewModel.getAdAndTabData();
        });
        binding.profileImageContainer.setOnClickListener(view -> startActivity(new Intent(this, ProfileActivity.class)));
        binding.earnPointContainer.setOnClickListener(view -> checkUserEligibilityThenShowAds());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Ads.currentVisibleFragment = TAB_KEYS.get(position);
            }
        });
    }

    private void initializeObservers() {
        viewModel.getShimmerLoading().observe(this, loading -> {
            if (loading) {
                binding.shimmer.setVisibility(View.VISIBLE);
                binding.shimmer.startShimmer();
            } else {
                binding.shimmer.stopShimmer();
                binding.shimmer.setVisibility(View.GONE);
            }
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            binding.internetErrorContainer.setVisibility(error.equals(getString(R.string.internet_error)) ? View.VISIBLE : View.GONE);
            binding.serverErrorContainer.setVisibility(error.equals(getString(R.string.server_error)) ? View.VISIBLE : View.GONE);
        });

        viewModel.getAdAndTabInfo().observe(this, adModels -> {
            // The tabs read Ads.adModels when they are created, so the pager is set up only now.
            if (binding.viewPager.getAdapter() == null) {
                loadNativeAds();
                binding.viewPager.setAdapter(new ViewPagerAdapter(this, TAB_KEYS));
                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(TAB_TITLES.get(position))).attach();
            }
        });

        viewModel.getReceivedPoint().observe(this, event -> {
            Integer points = event.getContent();
            if (points != null) {
                showUserPoints();
                DialogEarnedPoints dialog = new DialogEarnedPoints(this, points);
                dialog.addOnWatchAgainClickListener(view -> checkUserEligibilityThenShowAds());
                dialog.show();
            }
        });

        viewModel.getLoadingDialog().observe(this, loading -> {
            if (loading) loadingDialog.show();
            else loadingDialog.dismiss();
        });

        viewModel.getToast().observe(this, event -> {
            String message = event.getContent();
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getIsUserBlocked().observe(this, blocked -> {
            if (blocked) showBlockedDialog();
        });

        viewModel.getSendEmail().observe(this, body -> {
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(email, "Send email"));
        });

        viewModel.getSignOutUser().observe(this, signOut -> {
            if (signOut) {
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(this, SplashActivity.class));
                finishAffinity();
            }
        });
    }

    /**
     * Pre-loads the native ads of the fixture, score and live TV lists; the ad type of each is the
     * action of its own entry in the ad settings.
     */
    private void loadNativeAds() {
        viewModel.loadFixtureNativeAd(adType(() -> Ads.adModels.get(15).getFixtureNative().getAction()));
        viewModel.loadScoreNativeAd(adType(() -> Ads.adModels.get(16).getScoreNative().getAction()));
        viewModel.loadlivetvNativeAd(adType(() -> Ads.adModels.get(19).getLiveTvNative().getAction()));
    }

    private int adType(Callable<String> action) {
        try {
            return Integer.parseInt(action.call());
        } catch (Exception e) {
            return -1;
        }
    }

    private void showUserPoints() {
        compositeDisposable.add(APIInitializationHelperKt.fetchUserInfoSnapshot().subscribe(snapshot -> {
            UserInfo userInfo = snapshot.getValue(UserInfo.class);
            if (userInfo != null) {
                binding.points.setText(String.valueOf(userInfo.getTotalPoints()));
            }
        }, Timber::e));
    }

    /**
     * Checks the hourly ad limit against the ad settings and the user's profile; when the user may
     * watch another ad, shows a rewarded ad and adds its points once the reward is earned.
     */
    public void checkUserEligibilityThenShowAds() {
        compositeDisposable.add(viewModel.checkIfUserIsEligibleForAds(viewModel.getAdSettings().getValue())
                .subscribe(event -> {
                    Boolean eligible = event.getContent();
                    if (eligible != null && eligible) {
                        showRewardedAd();
                    }
                }, Timber::e));
    }

    private void showRewardedAd() {
        loadingDialog.show();
        RewardedAd.load(this, getString(R.string.rewarded_ad_live), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        loadingDialog.dismiss();
                        rewardedAd.show(MainActivity.this,
                                rewardItem -> viewModel.incrementUserPoints(viewModel.getAdSettings().getValue()));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadingDialog.dismiss();
                        Timber.e(loadAdError.getMessage());
                    }
                });
    }

    /**
     * A blocked user cannot go on: the dialog cannot be dismissed, its button prepares an e-mail to
     * support with the user's details, and closing it leaves the app.
     */
    private void showBlockedDialog() {
        DialogPanaltyForFraudBinding dialogBinding = DialogPanaltyForFraudBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this, R.style.Dialog90Percent);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);

        dialogBinding.tvTitle.setText("Account blocked");
        dialogBinding.tvMessage.setText("Your account has been blocked for breaking the rules of earning points. Contact us if you think this is a mistake.");
        dialogBinding.btnDismiss.setText("Contact us");
        dialogBinding.btnDismiss.setOnClickListener(view -> viewModel.getUserInfoAndSendEmailForBlockedUser());
        dialogBinding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
            finishAffinity();
        });
        dialog.show();
    }
}
