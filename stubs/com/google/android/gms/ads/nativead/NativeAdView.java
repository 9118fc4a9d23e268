// Stand-in for AdMob (Google Mobile Ads SDK >= 20): nativead.NativeAdView, the view group that
// holds a native ad's asset views (inflated from layouts). The stand-in's native ads have no assets
// and count no clicks, so the asset views and the ad handed over are not kept.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private AdChoicesView adChoicesView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /** The AdChoices marker is laid over the ad, so it becomes a child of this view. */
    public void setAdChoicesView(AdChoicesView view) {
        if (adChoicesView != null) removeView(adChoicesView);
        adChoicesView = view;
        if (view != null) addView(view);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
