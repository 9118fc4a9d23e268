// Stand-in for AdMob (Google Mobile Ads SDK >= 20): AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
