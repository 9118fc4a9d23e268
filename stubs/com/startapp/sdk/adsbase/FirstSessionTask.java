// Stand-in for the StartApp SDK (4.x): the internal adsbase.FirstSessionTask, run once on the first
// launch: it marks the first initialisation done.
package com.startapp.sdk.adsbase;

import android.content.Context;

class FirstSessionTask implements Runnable {
    private final Context context;

    FirstSessionTask(SessionTracker tracker, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        PrefsHelper.putBoolean(context, "shared_prefs_first_init", false);
    }
}
