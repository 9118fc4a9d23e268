// Stand-in for AdMob (Google Mobile Ads SDK >= 20): AdError.
package com.google.android.gms.ads;

/**
 * Only a message here; the SDK's AdError also carries a code and a domain.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
