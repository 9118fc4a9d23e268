// Stand-in for AdMob (Google Mobile Ads SDK >= 20): AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
