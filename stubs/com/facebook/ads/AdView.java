// Stand-in for Facebook Audience Network 6.x: AdView, the banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** The banner loads with nothing to show: the view stays empty. */
    public void loadAd() {
    }
}
