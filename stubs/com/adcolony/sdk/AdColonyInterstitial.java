// Stand-in for AdColony 4.x: AdColonyInterstitial.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    /** Reports the ad opened and then closed at once, both posted to the main looper. */
    public boolean show() {
        AdColony.MAIN.post(() -> {
            listener.onOpened(this);
            listener.onClosed(this);
        });
        return true;
    }
}
