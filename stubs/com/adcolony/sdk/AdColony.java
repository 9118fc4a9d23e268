// Stand-in for AdColony 4.x: AdColony, the SDK's entry point (ad requests).
package com.adcolony.sdk;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdColony() {
    }

    /** Set by a test to have interstitial requests go unfilled. */
    public static boolean interstitialsUnfilled;

    /** The request is filled (unless a test said otherwise); the listener hears of it on the main looper. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        MAIN.post(() -> {
            if (interstitialsUnfilled) listener.onRequestNotFilled(new AdColonyZone(true));
            else listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        });
        return true;
    }

    /**
     * The banner request is always filled, with a view that has nothing to show. The app never
     * calls AdColony.configure, so the view gets the running application as its context.
     */
    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size,
                                        AdColonyAdOptions options) {
        MAIN.post(() -> listener.onRequestFilled(new AdColonyAdView(ActivityThread.currentApplication())));
        return true;
    }
}
