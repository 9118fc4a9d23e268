// Stand-in for the StartApp SDK (4.x): the internal adsbase.SessionTracker, which counts the app's
// sessions. SessionTrackerConfigListener and SessionTrackerActivityCallbacks
// (src/main/java) are its remote-config listener and its activity lifecycle callbacks.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.remoteconfig.MetaDataRequest;
import com.startapp.sdk.b.ServiceLocator;

import java.util.HashSet;
import java.util.Set;

class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    ServiceLocator.SessionManager sessionManager;
    private boolean started;
    private Application.ActivityLifecycleCallbacks callbacks;
    // activities started since the callbacks were registered; empty after the last one stopped
    private final Set<Activity> startedActivities = new HashSet<>();
    private boolean inBackground;

    static SessionTracker getInstance() {
        return INSTANCE;
    }

    /** Starts tracking once: asks for the remote settings, whose answer registers the callbacks. */
    void init(Context context) {
        if (started) return;
        started = true;
        requestMetaData(context.getApplicationContext(), MetaDataRequest.RequestReason.LAUNCH);
    }

    /** There is no settings server: the request is answered on the main looper with the defaults. */
    private void requestMetaData(Context context, MetaDataRequest.RequestReason reason) {
        MAIN.post(() -> new SessionTrackerConfigListener(this, context).onMetaDataReceived(reason, false));
    }

    static void schedulePeriodicMetaData(SessionTracker tracker, Context context, long delayMillis) {
        MAIN.postDelayed(() -> tracker.requestMetaData(context, MetaDataRequest.RequestReason.PERIODIC), delayMillis);
    }

    /** The default settings never change, so there is nothing to re-read. */
    static void refreshSettings() {
    }

    /** Nothing else waits for the settings in the stand-in. */
    static void initAfterMetaData(Context context) {
    }

    static void registerLifecycleCallbacks(SessionTracker tracker, Context context) {
        if (tracker.callbacks != null) return;
        tracker.callbacks = new SessionTrackerActivityCallbacks();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker.callbacks);
    }

    // A session is the time the app has a started activity: only start and stop count.
    void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
        if (inBackground) {
            inBackground = false;
            sessionManager.update(true, activity.getClass().getName());
        }
    }

    void onActivityResumed(Activity activity) {
    }

    void onActivityPaused() {
    }

    void onActivityStopped(Activity activity) {
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            inBackground = true;
        }
    }

    void onActivityDestroyed(Activity activity) {
    }
}
