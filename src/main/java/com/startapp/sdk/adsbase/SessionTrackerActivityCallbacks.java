/*
 * Forwards Android activity lifecycle events to the SessionTracker singleton, so session tracking
 * sees creation, start, resume, pause, stop and destroy. On creation only, it also passes the
 * event to ActivityTracker when the feature flag checked with 2L is enabled.
 */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.startapp.sdk.adsbase.j.FeatureFlags;

final class SessionTrackerActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        SessionTracker.getInstance().onActivityCreated(activity, savedInstanceState);

        // SessionTracker always sees the creation first; ActivityTracker receives only creation
        // events, and only while FeatureFlags reports 2L enabled.
        if (FeatureFlags.isEnabled(2L)) {
            ActivityTracker.Holder.INSTANCE.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SessionTracker.getInstance().onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Unlike the other forwarded events, a pause passes no activity to SessionTracker.
        SessionTracker.getInstance().onActivityPaused();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SessionTracker.getInstance().onActivityResumed(activity);
    }

    /**
     * Saved-state events are ignored and nothing is forwarded.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SessionTracker.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        SessionTracker.getInstance().onActivityStopped(activity);
    }
}
