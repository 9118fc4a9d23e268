package com.daltenia.cricketlive.data.controller;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daltenia.cricketlive.data.common.DatastoreHelper;
import com.daltenia.cricketlive.data.prefs.DataCache;
import com.daltenia.cricketlive.helper.ExoPlayerUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.gms.ads.MobileAds;

import timber.log.Timber;

/**
 * The application object: process-wide context, network check, the player's data source, and the
 * start-up of the caches, logging and ad SDKs.
 */
public class AppController extends Application {

    /** The application context; set in onCreate, before any screen or view model exists. */
    public static Context context;
    /**
     * Null until onCreate runs; read only after the application is created.
     */
    public static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the start-up calls below, so code they run can already use context and
        // instance.
        context = getApplicationContext();
        instance = this;
        // Timber's trees are process-wide; plant once even if the application is created again
        // in the same process (as in tests).
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        DataCache.INSTANCE.initializeSingleton(this);
        DatastoreHelper.Companion.createInstance(this);
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
    }

    /**
     * True when the system reports a connected network (needs ACCESS_NETWORK_STATE).
     */
    public static boolean hasNetworkAccess() {
        // Uses the static context, so calling this before onCreate throws NullPointerException.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no default network exists, which counts as no access.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Media data goes through the shared disk cache (filesDir/exoplayer-caches); misses are
     * loaded over HTTP, or from local URIs.
     */
    public DataSource.Factory buildDataSourceFactory() {
        // DefaultDataSourceFactory also serves file, asset and content URIs; only remote URIs
        // reach the HTTP factory.
        DataSource.Factory upstream =
                new DefaultDataSourceFactory(this, new DefaultHttpDataSource.Factory());
        // On a cache read or write error the request goes on from upstream instead of failing
        // playback.
        return new CacheDataSource.Factory()
                .setCache(ExoPlayerUtils.INSTANCE.getCacheSingleton(this))
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}
