/*
 * Starts AdMob native ad requests for the live TV, score and fixture screens and parks each loaded
 * ad in static fields on Ads for screens to pick up. Each public entry point does work only when
 * fragmentNo is 0, and it then counts the request in Constant.adLoadCount. Loading is
 * asynchronous. A success callback replaces the stored ad, and a failure only logs, so the
 * previously stored ad stays in place. All four requests use the same ad unit string resource.
 */
package com.daltenia.cricketlive.data.provider.repositories;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.controller.AppController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

public class AdRepo {

    /**
     * fragmentNo 0 is the only value that triggers a load. Any other value returns without
     * requesting or counting.
     */
    public static void loadLiveTvNativeAd(int fragmentNo) {

        if (fragmentNo == 0) {
            loadAdMobNativelivetvAd();
            // Keep track of load count
            Constant.adLoadCount++;
            // The count rises when the request is sent, not when an ad arrives, so failed loads
            // are counted too.
            Timber.d("Ad load count: %s", Constant.adLoadCount);
        }
    }

    private static void loadAdMobNativelivetvAd() {
        // The ad unit id is read from resources on every call, and AppController.context is used
        // to build the loader.
        AdLoader adLoader = new AdLoader.Builder(AppController.context, AppController.getInstance().getString(R.string.native_ad_live))
                .forNativeAd(
                        nativeAd -> Ads.NATIVE_AdMobLiveTv = nativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Timber.e(loadAdError.getMessage());
                    }
                })
                .build();
        // loadAd returns at once. The lambda above runs later, only if an ad is delivered.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadScoreNativeAd(int fragmentNo) {

        if (fragmentNo == 0) {
            loadAdMobNativeScoreAd();
            // Keep track of load count
            Constant.adLoadCount++;
            Timber.d("Ad load count: %s", Constant.adLoadCount);
        }
    }

    private static void loadAdMobNativeScoreAd() {
        AdLoader adLoader = new AdLoader.Builder(AppController.context, AppController.getInstance().getString(R.string.native_ad_live))
                .forNativeAd(
                        nativeAd -> Ads.NATIVE_AdMobScore = nativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Timber.e(loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts two ad requests but adds only one to adLoadCount.
     */
    public static void loadFixtureNativeAd(int fragmentNo) {

        if (fragmentNo == 0) {
            loadAdMobNativeFixtureAd();
            // Keep track of load count
            Constant.adLoadCount++;
            Timber.d("Ad load count: %s", Constant.adLoadCount);
        }
    }

    private static void loadAdMobNativeFixtureAd() {
        // The first fixture ad goes both to the plain field and to fixtureNativeAds1, so screens
        // can read the stored ad or listen for a new one.
        AdLoader adLoader = new AdLoader.Builder(AppController.context, AppController.getInstance().getString(R.string.native_ad_live))
                .forNativeAd(
                        nativeAd -> {
                                Ads.NATIVE_AdMobFixtureOne = nativeAd;
                                Ads.fixtureNativeAds1.setValue(nativeAd);
                        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Timber.e(loadAdError.getMessage());
                    }
                })
                .build();
        // The two loaders are independent. Either ad can arrive, fail or come in a different order
        // from the other.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Add the 2nd ad
        AdLoader adLoader2 = new AdLoader.Builder(AppController.context, AppController.getInstance().getString(R.string.native_ad_live))
                .forNativeAd(
                        nativeAd -> {
                            Ads.NATIVE_AdMobFixtureTwo = nativeAd;
                            Ads.fixtureNativeAds2.setValue(nativeAd);
                        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Timber.e(loadAdError.getMessage());
                    }
                })
                .build();
        adLoader2.loadAd(new AdRequest.Builder().build());
    }


}
