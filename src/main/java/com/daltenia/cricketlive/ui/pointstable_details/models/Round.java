package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A round (group or stage) of a competition's standings.
 */
public class Round {
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This is null when the round has no "name" key.
     */
    public String getName() {
        return name;
    }
}
