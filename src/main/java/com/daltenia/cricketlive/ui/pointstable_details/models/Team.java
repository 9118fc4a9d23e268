/*
 * Gson model of the team inside a standings row. title and logoUrl stay null when the reply omits
 * them.
 */
package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The team of a standings row.
 */
public class Team {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("logo_url")
    @Expose
    private String logoUrl;

    public String getTitle() {
        return title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
