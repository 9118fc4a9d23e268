// Stand-in for the StartApp SDK (4.x): the internal adsbase.ActivityTracker, which keeps the most
// recently created activity.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

class ActivityTracker {
    private WeakReference<Activity> lastCreated;

    static class Holder {
        static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastCreated = new WeakReference<>(activity);
    }
}
