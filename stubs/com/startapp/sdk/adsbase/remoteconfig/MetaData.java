// Stand-in for the StartApp SDK (4.x): the internal adsbase.remoteconfig.MetaData, the remote
// settings. There is no settings server, so they keep their defaults: no periodic refresh, no
// feature flags.
package com.startapp.sdk.adsbase.remoteconfig;

public class MetaData {
    private static final MetaData INSTANCE = new MetaData();

    public static MetaData getInstance() {
        return INSTANCE;
    }

    public boolean isPeriodicMetaDataEnabled() {
        return false;
    }

    /** In seconds. */
    public long getPeriodicMetaDataInterval() {
        return 3600;
    }

    public long getFeatureFlags() {
        return 0;
    }
}
