// Stand-in for AdMob (Google Mobile Ads SDK >= 20): AdView, the banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Size and unit only matter to a banner with something to show, which the stand-in's never has. */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignored here; the SDK throws if the unit is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** The banner loads with nothing to show: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
