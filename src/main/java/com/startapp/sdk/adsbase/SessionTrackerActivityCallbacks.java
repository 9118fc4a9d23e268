package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.startapp.sdk.adsbase.j.FeatureFlags;

import java.util.Objects;

/**
 * Forwards each activity lifecycle event to the SessionTracker singleton.
 */
final class SessionTrackerActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String tag = SessionTracker.TAG;
        // The class name and bundle string are computed and discarded; removing them changes no
        // state.
        activity.getClass().getName();
        Objects.toString(savedInstanceState);

        SessionTracker.getInstance().onActivityCreated(activity, savedInstanceState);

        // The second tracker sees creation events only while feature flag 2 is on; other events
        // never reach it.
        if (FeatureFlags.isEnabled(2L)) {
            ActivityTracker.Holder.INSTANCE.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        SessionTracker.getInstance().onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        SessionTracker.getInstance().onActivityPaused();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        SessionTracker.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        // Save-instance-state forwards nothing; it only obtains the singleton.
        SessionTracker.getInstance();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        SessionTracker.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String tag = SessionTracker.TAG;
        activity.getClass().getName();

        SessionTracker.getInstance().onActivityStopped(activity);
    }
}
