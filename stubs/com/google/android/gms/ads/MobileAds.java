// Stand-in for AdMob (Google Mobile Ads SDK >= 20): MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** The stand-in serves its ads locally, so there is no SDK connection to set up. */
    public static void initialize(Context context) {
    }
}
