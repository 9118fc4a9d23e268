/*
 * Lazily builds one shared ExoPlayer database provider and one shared disk cache. Both use
 * double-checked locking on the object, so concurrent callers get the same instances.
 */
package com.daltenia.cricketlive.helper

import android.content.Context

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object ExoPlayerUtils {
    /**
     * 100 MiB: 100 * 1024 * 1024 = 104,857,600 bytes, the size the least-recently-used evictor
     * trims the cache back to.
     */
    private const val maxCacheSize: Long = 100 * 1024 * 1024

    @Volatile private var exoPlayerDatabaseProvider: ExoDatabaseProvider? = null
    @Volatile private var normalCache: SimpleCache? = null

    fun getExoPlayerDataBaseProvider(context: Context): ExoDatabaseProvider {
        return exoPlayerDatabaseProvider ?: synchronized(this) {
            exoPlayerDatabaseProvider ?: ExoDatabaseProvider(context).also {
                exoPlayerDatabaseProvider = it
            }
        }
    }

    fun getCacheSingleton(context: Context): SimpleCache {
        return normalCache ?: synchronized(this) {
            // The cache lives in "exoplayer-caches" under filesDir. Its provider comes from the
            // lock-guarded getter above, which re-enters the monitor this thread already holds.
            normalCache ?: SimpleCache(File(context.filesDir, "exoplayer-caches"),
                LeastRecentlyUsedCacheEvictor(maxCacheSize),
                getExoPlayerDataBaseProvider(context)).also {
                normalCache = it
            }
        }
    }
}
