/*
 * Shows and hides a blocking spinner overlay on the given activity.
 */
package com.daltenia.cricketlive.helper;

import android.app.Activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ShowCustomLoading {

    Activity activity;
    private KProgressHUD progressDialog;

    public ShowCustomLoading(Activity activity) {
        this.activity = activity;
    }


    /**
     * Each call creates and shows a new HUD that the user cannot cancel and that dims the screen
     * by half; the field keeps only the latest HUD.
     */
    public void showDialog() {

        progressDialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }


    public void dismiss() {
        // Lets dismiss be called before showDialog without error.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
