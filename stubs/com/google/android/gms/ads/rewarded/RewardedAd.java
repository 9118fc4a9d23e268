// Stand-in for AdMob (Google Mobile Ads SDK >= 20): rewarded.RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    RewardedAd() {
    }

    /** The ad always loads; the callback hears of it on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MAIN.post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    /** Shown and watched to the end at once: the listener gets one reward item. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        MAIN.post(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
