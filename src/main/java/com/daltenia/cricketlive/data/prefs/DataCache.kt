/*
 * Caches the points table, recent matches and fixtures as Gson JSON strings in one
 * SharedPreferences file held by a singleton. initializeSingleton must run first. Before that, the
 * cache methods do nothing because of their safe calls, and the getters hit a null pointer that
 * their catch turns into null. Each getter logs any failure and returns null. A key that was never
 * written reads back as an empty string, which Gson turns into null.
 */
package com.daltenia.cricketlive.data.prefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.daltenia.cricketlive.ui.fragments.home.model.MatchesModel
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Compitition
import com.daltenia.cricketlive.ui.pointstable_details.model2.MatchList
import com.google.gson.Gson
import timber.log.Timber

object DataCache {

    /**
     * Volatile, so the double-checked lock in initializeSingleton sees a write made on another
     * thread.
     */
    @Volatile
    private var sharedPref: SharedPreferences? = null
    fun initializeSingleton(application: Application) {
        if (sharedPref == null) {
            synchronized(this) {
                if (sharedPref == null) {
                    sharedPref = application.getSharedPreferences(
                        CACHE_SHARED_PREF,
                        MODE_PRIVATE
                    );
                }
            }
        }
    }

    fun cachePointData(livePointData:Compitition) {
        val json = Gson().toJson(livePointData)
        sharedPref?.edit()?.putString(POINT_SHARED_PREF, json)?.apply()
    }

    fun getPointDataCache():Compitition? {
        return try {
            val pointData = sharedPref!!.getString(POINT_SHARED_PREF, "")
            Gson().fromJson( pointData, Compitition::class.java)
        } catch (e:Exception){
            Timber.e(e)
            null
        }
    }

    /**
     * The flag makes this clear happen only once per stored preferences file. If this runs before
     * initialization, alreadyCleared!! throws, and nothing here catches it.
     */
    fun clearRecentMatchCacheOnce() {
        val alreadyCleared = sharedPref?.getBoolean(RECENT_MATCH_SHARED_PREF_CLEARED,false)
        if (!alreadyCleared!!) {
            // Putting a null string removes the entry, so getRecentMatchData then reads the empty
            // default.
            sharedPref?.edit()?.putString(RECENT_MATCH_SHARED_PREF, null)?.apply()
            sharedPref?.edit()?.putBoolean(RECENT_MATCH_SHARED_PREF_CLEARED, true)?.apply()
        }
    }

    fun cacheRecentMatchData(matchList: MatchList){
        val json = Gson().toJson(matchList)
        sharedPref?.edit()?.putString(RECENT_MATCH_SHARED_PREF, json)?.apply()
    }

    fun getRecentMatchData():MatchList? {
        return try {
            val recentMatchData = sharedPref!!.getString(RECENT_MATCH_SHARED_PREF, "")
            Gson().fromJson( recentMatchData, MatchList::class.java)
        } catch (e:Exception){
            Timber.e(e)
            null
        }
    }

    fun cacheFixtures(match: MatchesModel){
        // Stamps the caller's own object before serializing, so the stored JSON carries the time
        // it was cached.
        match.lastFetchTime = System.currentTimeMillis()
        val json = Gson().toJson(match)
        sharedPref?.edit()?.putString(FIXTURES_SHARED_PREF, json)?.apply()
    }

    fun getFixtureCaches():MatchesModel? {
        return try {
            val fixtureData = sharedPref!!.getString(FIXTURES_SHARED_PREF, "")
            Gson().fromJson( fixtureData, MatchesModel::class.java)
        } catch (e:Exception){
            Timber.e(e)
            null
        }
    }
}
