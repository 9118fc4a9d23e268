// Stand-in for AdMob (Google Mobile Ads SDK >= 20): nativead.MediaView, the view that shows a native ad's main image or video (inflated from layouts).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
