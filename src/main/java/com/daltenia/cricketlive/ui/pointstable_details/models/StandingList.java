/*
 * Gson model of one team's standings row, and also the superclass of Standing, so a competition
 * without rounds deserializes straight into rows. Every value stays text with no parsing, and keys
 * missing from the reply leave fields null. The setters let rows be built or edited in code.
 */
package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team's row of a standings table. The counts are kept as text, as they are shown.
 */
public class StandingList {
    /**
     * Kept as a String here, while RecentItem.Team ids are Integers. Matching the two needs a
     * conversion, for example Integer.valueOf("12").equals(12).
     */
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
    /**
     * overfor, runfor, overagainst and runagainst are text as sent, so any arithmetic on them
     * needs parsing first.
     */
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
    /**
     * Sorting on this text compares characters, not numbers: "10.1" sorts before "9.0". Parse it
     * to a number for any ordering.
     */
    @SerializedName("netrr")
    @Expose
    private String netrr;
    /**
     * Text as well, so "10" sorts before "8" unless parsed.
     */
    @SerializedName("points")
    @Expose
    private String points;
    /**
     * Nested team object giving the row's title and logo. It is null when the key is absent.
     */
    @SerializedName("team")
    @Expose
    private Team team;

    public String getTeamId() {
        return teamId;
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

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setOverfor(String overfor) {
        this.overfor = overfor;
    }

    public void setRunfor(String runfor) {
        this.runfor = runfor;
    }

    public void setOveragainst(String overagainst) {
        this.overagainst = overagainst;
    }

    public void setRunagainst(String runagainst) {
        this.runagainst = runagainst;
    }

    public String getNetrr() {
        return netrr;
    }

    public void setNetrr(String netrr) {
        this.netrr = netrr;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
