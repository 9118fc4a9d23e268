/*
 * Holds one ad-slot setting that Gson reads from the "action" key, and turns that string into an
 * AdType.
 */
package com.daltenia.cricketlive.ui.main.model;

import com.daltenia.cricketlive.data.common.models.AdType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdData implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;

    public String getAction() {
        return action;
    }

    /**
     * action must be non-null, because it is compared with equals; any value other than "0", "2"
     * or "3", such as "1", gives NO_AD.
     */
    public AdType getAdType() {
        if (action.equals("0"))
            return AdType.ADMOB;
        else if (action.equals("2"))
            return AdType.FACEBOOK;
        else if (action.equals("3"))
            return AdType.UNITY;
        else
            return AdType.NO_AD;
    }


    public void setAction(String action) {
        this.action = action;
    }

}
