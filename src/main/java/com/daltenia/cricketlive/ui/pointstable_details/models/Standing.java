package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of response.standings: either a round (round and its standings rows), or, when the
 * competition has no rounds, a team row itself (round is null).
 */
public class Standing {
    @SerializedName("round")
    @Expose
    private Round round;
    @SerializedName("standings")
    @Expose
    private List<StandingList> standingList;
    @SerializedName("team_id")
    @Expose
    private String teamId;
    @SerializedName("played")
    @Expose
    private String played;
    @SerializedName("win")
    @Expose
    private String win;
    @SerializedName("loss")
    @Expose
    private String loss;
    @SerializedName("draw")
    @Expose
    private String draw;
    @SerializedName("nr")
    @Expose
    private String nr;
    @SerializedName("overfor")
    @Expose
    private String overfor;
    @SerializedName("runfor")
    @Expose
    private String runfor;
    @SerializedName("overagainst")
    @Expose
    private String overagainst;
    @SerializedName("runagainst")
    @Expose
    private String runagainst;
    @SerializedName("netrr")
    @Expose
    private String netrr;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("team")
    @Expose
    private Team team;

    public Round getRound() {
        return round;
    }

    public List<StandingList> getStandingList() {
        return standingList;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getPlayed() {
        return played;
    }

    public String getWin() {
        return win;
    }

    public String getLoss() {
        return loss;
    }

    public String getDraw() {
        return draw;
    }

    public String getNr() {
        return nr;
    }

    public String getOverfor() {
        return overfor;
    }

    public String getRunfor() {
        return runfor;
    }

    public String getOveragainst() {
        return overagainst;
    }

    public String getRunagainst() {
        return runagainst;
    }

    public String getNetrr() {
        return netrr;
    }

    public String getPoints() {
        return points;
    }

    public Team getTeam() {
        return team;
    }
}
