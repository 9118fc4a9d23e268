// Stand-in for Facebook Audience Network 6.x: AdSettings (test devices).
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    /** Every ad of the stand-in is a test ad already, on any device. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
