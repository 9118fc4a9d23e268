// Stand-in for the StartApp SDK (4.x): adsbase.StartAppAd, the interstitial ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public StartAppAd(Context context) {
        SessionTracker.getInstance().init(context);
    }

    /** The stand-in never shows ads on its own, so there is no automatic interstitial to turn off. */
    public static void disableAutoInterstitial() {
    }

    /** The stand-in never shows a splash ad, so there is nothing to turn off. */
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        new StartAppAd(context).showAd();
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    /** Reports the ad displayed and then hidden at once, both posted to the main looper. */
    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            MAIN.post(() -> {
                listener.adDisplayed(this);
                listener.adHidden(this);
            });
        }
        // Always true; the real SDK returns false with no ad loaded.
        return true;
    }
}
