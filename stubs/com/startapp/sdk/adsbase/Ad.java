// Stand-in for the StartApp SDK (4.x): adsbase.Ad, what every ad of the SDK is.
package com.startapp.sdk.adsbase;

import java.util.UUID;

public abstract class Ad {
    private final String adId = UUID.randomUUID().toString();

    public String getAdId() {
        return adId;
    }

    /** Why the ad was not displayed; the stand-in's ads always display, so there is none. */
    public String getErrorMessage() {
        return null;
    }
}
