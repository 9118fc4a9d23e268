// Stand-in for AdMob (Google Mobile Ads SDK >= 20): LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
