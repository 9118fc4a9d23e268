// Stand-in for Facebook Audience Network 6.x: AudienceNetworkAds. Nothing to set up: the
// stand-in's ads load without a network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
