/*
 * Shows short Snackbar messages on an activity's content view.
 */
package com.daltenia.cricketlive.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

public class ShowMessage{

    Activity activity;

    public ShowMessage(Context context) {
        // The context must be an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * Shows the text in a short Snackbar on the activity's content view.
     */
    public void showToast(String text) {
        // Concatenating with "" turns a null text into the string "null".
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + text, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(activity.getResources().getColor(android.R.color.holo_red_light));
        snackbar.show();
    }


}
