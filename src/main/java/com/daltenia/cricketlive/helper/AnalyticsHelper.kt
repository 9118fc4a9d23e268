/*
 * Logs a named Firebase Analytics event with a one-entry bundle mapping the event name to 0.
 */
package com.daltenia.cricketlive.helper

import androidx.core.os.bundleOf

import com.daltenia.cricketlive.data.controller.AppController
import com.google.firebase.analytics.FirebaseAnalytics

fun logEvent(event: String) {
    with(FirebaseAnalytics.getInstance(AppController.context)) {
        logEvent(event, bundleOf(event to 0))
    }
}
