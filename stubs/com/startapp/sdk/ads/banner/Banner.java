// Stand-in for the StartApp SDK (4.x): ads.banner.Banner, the banner view.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    /** The banner loads with nothing to show; the listener hears of it on the main looper. */
    public void showBanner() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }
}
