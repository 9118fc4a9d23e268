// Stand-in for com.google.firebase.analytics.FirebaseAnalytics. The served firebase-analytics needs a
// configured Firebase project (FirebaseApp with its app id and API key), which this build has not, so
// this plain stand-in only records the events; loggedEvents and reset are stand-in only, for tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            // Any event name is kept here, unlike the real SDK, which drops invalid event names.
            events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        }
    }

    /** Stand-in only: the events logged so far (name, parameters), oldest first. */
    public static List<Pair<String, Bundle>> loggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Stand-in only, for tests: forgets the logged events. */
    public static void reset() {
        synchronized (events) {
            events.clear();
        }
    }
}
