package com.daltenia.cricketlive.data.constant;

import androidx.lifecycle.MutableLiveData;

import com.daltenia.cricketlive.ui.main.model.AdModel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad state shared by every screen: the ad settings list from the settings server, which tab is on
 * screen, and the preloaded native ads.
 */
public class Ads {
    /** Set by the splash screen; a tab clears it once it has handled its interstitial. */
    public static boolean isShowingAds;
    public static boolean isAdMobAds;
    /** activity/get.php response; each screen reads its own slot by index. */
    public static List<AdModel> adModels = new ArrayList<>();
    /** Pager key of the tab on screen: "home", "video", "point" or "score". */
    public static String currentVisibleFragment = "";

    /**
     * Unity ad settings; the Strings stay empty until filled.
     */
    public static String unityGameID = "";
    public static String placementId = "";
    public static boolean testMode;

    /**
     * Preloaded native ads, one per slot; each is null until its load succeeds.
     */
    public static NativeAd NATIVE_AdMobLiveTv;
    public static NativeAd NATIVE_AdMobScore;
    public static NativeAd NATIVE_AdMobFixtureOne;
    public static NativeAd NATIVE_AdMobFixtureTwo;
    /** Post the fixture native ads as they load, so the home tab can add them to its lists. */
    public static MutableLiveData<NativeAd> fixtureNativeAds1 = new MutableLiveData<>();
    /**
     * Same as fixtureNativeAds1, for the second fixture ad.
     */
    public static MutableLiveData<NativeAd> fixtureNativeAds2 = new MutableLiveData<>();
}
