package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of response.standings: either a round (round and its standings rows), or, when the
 * competition has no rounds, a team row itself (round is null, the row's fields are inherited).
 */
public class Standing extends StandingList {
    /**
     * A null round marks a plain team row. Test it before using getStandingList().
     */
    @SerializedName("round")
    @Expose
    private Round round;
    /**
     * The JSON key is "standings" again, one level down. It is null for a plain team row.
     */
    @SerializedName("standings")
    @Expose
    private List<StandingList> standingList;

    public Round getRound() {
        return round;
    }

    public List<StandingList> getStandingList() {
        return standingList;
    }
}
