// Stand-in for the StartApp SDK (4.x): the internal b.ServiceLocator, which hands out the SDK's
// session manager and reporter.
package com.startapp.sdk.b;

import android.content.Context;
import android.util.Log;

import com.startapp.sdk.adsbase.PrefsHelper;

import java.util.UUID;

public class ServiceLocator {
    private static ServiceLocator instance;

    private final SessionManager sessionManager;
    private final Reporter reporter;

    private ServiceLocator(Context context) {
        sessionManager = new SessionManager(context);
        reporter = new Reporter(sessionManager);
    }

    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) instance = new ServiceLocator(context.getApplicationContext());
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** The current session; each new one is counted in the "totalSessions" preference. */
    public static class SessionManager {
        private final Context context;
        private String sessionId;

        SessionManager(Context context) {
            this.context = context;
        }

        /** Starts a new session when asked to, or when none has started yet. */
        public void update(boolean newSession, String reason) {
            if (!newSession && sessionId != null) return;
            sessionId = UUID.randomUUID().toString();
            PrefsHelper.putInt(context, "totalSessions", PrefsHelper.getInt(context, "totalSessions", 0) + 1);
            Log.d("StartAppSession", "session " + sessionId + " started (" + reason + ")");
        }
    }

    /** There is no report server: the report goes to the log. */
    public static class Reporter {
        private final SessionManager sessionManager;

        Reporter(SessionManager sessionManager) {
            this.sessionManager = sessionManager;
        }

        public void report() {
            Log.d("StartAppSession", "report: session " + sessionManager.sessionId);
        }
    }
}
