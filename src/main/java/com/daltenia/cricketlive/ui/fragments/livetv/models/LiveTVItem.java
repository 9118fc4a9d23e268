package com.daltenia.cricketlive.ui.fragments.livetv.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the live-TV list (get.php on the settings server).
 */
public class LiveTVItem {
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
