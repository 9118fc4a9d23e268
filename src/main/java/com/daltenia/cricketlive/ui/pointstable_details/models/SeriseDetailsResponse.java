/*
 * Holds the standings entries. Each Standing is either a round with its own rows or a team row
 * itself, so callers check getRound first.
 */
package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "response" object of the standings request.
 */
public class SeriseDetailsResponse {
    @SerializedName("standings")
    @Expose
    private List<Standing> standings;

    public List<Standing> getStandings() {
        return standings;
    }
}
