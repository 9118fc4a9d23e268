// Stand-in for the StartApp SDK (4.x): the internal adsbase.j.FeatureFlags, the feature bits of
// the remote settings.
package com.startapp.sdk.adsbase.j;

import com.startapp.sdk.adsbase.remoteconfig.MetaData;

public class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(long flag) {
        return (MetaData.getInstance().getFeatureFlags() & flag) != 0;
    }
}
