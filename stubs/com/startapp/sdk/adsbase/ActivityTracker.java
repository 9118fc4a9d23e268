// Stand-in for the StartApp SDK (4.x): the internal adsbase.ActivityTracker, through which the SDK
// keeps the most recently created activity for its ads. The stand-in's ads need no activity, so it
// keeps none.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.os.Bundle;

class ActivityTracker {
    static class Holder {
        static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
}
