// Stand-in for the StartApp SDK (4.x): adsbase.StartAppSDK.
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    private StartAppSDK() {
    }

    /** The stand-in never shows an ad when the user returns to the app, so there is nothing to switch. */
    public static void enableReturnAds(boolean enable) {
    }
}
