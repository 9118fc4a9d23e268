// Stand-in for the StartApp SDK (4.x): the internal adsbase.j.ContextHelper, which applies the
// remote settings to the app context. The stand-in's default settings carry nothing to apply.
package com.startapp.sdk.adsbase.j;

import android.content.Context;

public class ContextHelper {
    private ContextHelper() {
    }

    public static void updateFromMetaData(Context context) {
    }

    public static void refreshFromMetaData(Context context) {
    }
}
