package com.daltenia.cricketlive.ui.fragments.pointstable.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One competition: its id (used for the standings request) and title.
 */
public class Item {
    @SerializedName("cid")
    @Expose
    private Integer cid;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }
}
