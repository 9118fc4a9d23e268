// Stand-in for Unity Ads 3.x (the IUnityAdsListener API): UnityAds. Initialisation always
// succeeds; a placement starts loading the first time it is asked for and is then reported ready;
// showing it reports start and then a completed finish at once. Every callback runs on the main
// looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UnityAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();
    private static final Set<String> asked = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static boolean initialized;

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    /** The stand-in reports no errors. */
    public enum UnityAdsError {
    }

    /** The stand-in's initialisation never fails. */
    public enum UnityAdsInitializationError {
    }

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        MAIN.post(() -> {
            if (!initialized) {
                initialized = true;
                for (String placementId : asked) load(placementId);
            }
            listener.onInitializationComplete();
        });
    }

    public static boolean isReady(String placementId) {
        if (ready.contains(placementId)) return true;
        if (asked.add(placementId) && initialized) load(placementId);
        return false;
    }

    private static void load(String placementId) {
        MAIN.post(() -> {
            asked.remove(placementId);
            ready.add(placementId);
            for (IUnityAdsListener listener : listeners) listener.onUnityAdsReady(placementId);
        });
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        // Nothing is displayed and the finish is always COMPLETED; the real SDK shows the ad and
        // reports how the user left it.
        MAIN.post(() -> {
            for (IUnityAdsListener listener : listeners) listener.onUnityAdsStart(placementId);
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
