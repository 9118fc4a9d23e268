/*
 * Key names: one for the preferences file DataCache opens, and the others for the entries stored
 * in it.
 */
package com.daltenia.cricketlive.data.prefs

const val CACHE_SHARED_PREF = "cache-shared-pref"
const val RECENT_MATCH_SHARED_PREF = "recent-match-shared-pref"
const val FIXTURES_SHARED_PREF = "fixtures-shared-pref"
const val POINT_SHARED_PREF = "point-shared-pref"
const val RECENT_MATCH_SHARED_PREF_CLEARED = "recent-match-shared-pref-cleared"
