// Stand-in for AdMob (Google Mobile Ads SDK >= 20): nativead.NativeAdView, the view group that
// holds a native ad's asset views (inflated from layouts).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View starRatingView;
    private View priceView;
    private View storeView;
    private View callToActionView;
    private MediaView mediaView;
    private AdChoicesView adChoicesView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** The AdChoices marker is laid over the ad, so it becomes a child of this view. */
    public void setAdChoicesView(AdChoicesView view) {
        if (adChoicesView != null) removeView(adChoicesView);
        adChoicesView = view;
        if (view != null) addView(view);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
