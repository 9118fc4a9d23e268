/*
 * Handles remote metadata results on behalf of one SessionTracker, whose instance and context it
 * keeps for every call. On success it reschedules the periodic refresh, refreshes context data,
 * seeds session counters on a first run, installs the session manager from ServiceLocator, and
 * runs settings refresh and post-metadata initialization. It then registers lifecycle callbacks
 * and triggers a report. On failure it schedules a short retry, but only when periodic metadata is
 * enabled.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.common.ThreadManager;
import com.startapp.sdk.adsbase.j.ContextHelper;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;
import com.startapp.sdk.adsbase.remoteconfig.MetaDataRequest;
import com.startapp.sdk.adsbase.remoteconfig.RemoteConfigListener;
import com.startapp.sdk.b.ServiceLocator;

import java.util.concurrent.TimeUnit;

final class SessionTrackerConfigListener implements RemoteConfigListener {
    private Context context;
    private SessionTracker owner;

    SessionTrackerConfigListener(SessionTracker sessionTracker, Context context) {
        this.owner = sessionTracker;
        this.context = context;
    }

    @Override
    public void onMetaDataReceived(MetaDataRequest.RequestReason requestReason, boolean notChanged) {
        boolean isPeriodicEnabled = MetaData.getInstance().isPeriodicMetaDataEnabled();

        // schedule the next metadata refresh
        if (isPeriodicEnabled) {
            // The configured interval is in seconds, so 3600 becomes 3,600,000 ms before
            // scheduling.
            long refreshPeriod = TimeUnit.SECONDS.toMillis(MetaData.getInstance().getPeriodicMetaDataInterval());
            SessionTracker.schedulePeriodicMetaData(owner, context, refreshPeriod);
        }

        ContextHelper.updateFromMetaData(context);
        ContextHelper.refreshFromMetaData(context);

        // A missing key reads as true, so an install with no stored flag takes the first-run
        // branch.
        if (PrefsHelper.getBoolean(context, "shared_prefs_first_init", true)) {
            // first run: reset the session counters
            PrefsHelper.putInt(context, "totalSessions", 0);
            PrefsHelper.putLong(context, "firstSessionTime",
                    System.currentTimeMillis());

            // Runs off the calling thread at default priority, after the counter and first-session
            // time are written.
            ThreadManager.execute(ThreadManager.Priority.DEFAULT, new FirstSessionTask(owner,
                    context));
        }

        ServiceLocator serviceLocator = ServiceLocator.getInstance(context);
        // The owner's sessionManager field is replaced on every successful result, then updated
        // with false and null.
        owner.sessionManager = serviceLocator.getSessionManager();
        owner.sessionManager.update(false, null);

        SessionTracker.refreshSettings();
        SessionTracker.initAfterMetaData(context);

        // Lifecycle callbacks are registered only after settings refresh and post-metadata
        // initialization have run.
        SessionTracker.registerLifecycleCallbacks(owner, context);

        serviceLocator.getReporter().report();
    }

    @Override
    public void onMetaDataFailed() {
        // retry the metadata refresh after 10 seconds
        if (MetaData.getInstance().isPeriodicMetaDataEnabled()) {
            // The configured interval is ignored here and a fixed 10,000 ms is used; with periodic
            // metadata disabled, a failure schedules nothing.
            long period = TimeUnit.SECONDS.toMillis(10);
            SessionTracker.schedulePeriodicMetaData(owner, context, period);
        }
    }
}
