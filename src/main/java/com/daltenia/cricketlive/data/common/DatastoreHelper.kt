/*
 * Lazily builds one preferences DataStore per process, stored under the name KEYS, and exposes a
 * single integer setting through it as an Rx stream and as an async update. createInstance must
 * run before the other two functions, which dereference the store with !! and throw
 * NullPointerException otherwise.
 */
package com.daltenia.cricketlive.data.common

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class DatastoreHelper {
    companion object {
        private val floatingWidgetMatchIdKey = intPreferencesKey("floating-widget-match-id")

        @Volatile
        private var dataStore: RxDataStore<Preferences>? = null

        fun createInstance(context: Context): RxDataStore<Preferences> {
            // The volatile read skips the lock once the store exists, and the second check inside
            // synchronized stops two threads from building two stores for the same file.
            return dataStore ?: synchronized(this) {
                val instance =
                    dataStore ?: RxPreferenceDataStoreBuilder(context, KEYS).build()
                dataStore = instance
                instance
            }
        }

        /**
         * Emits 0 whenever the key has never been written.
         */
        fun floatingWidgetMatchIdFlow(): Flowable<Int> = dataStore!!.data().map {
            it[floatingWidgetMatchIdKey] ?: 0
        }

        fun updateMatchId(matchId: Int): Single<Preferences> = dataStore!!.updateDataAsync { pref ->
            val mutablePreferences = pref.toMutablePreferences()
            mutablePreferences[floatingWidgetMatchIdKey] = matchId
            Single.just<Preferences>(mutablePreferences)
        }
    }
}
