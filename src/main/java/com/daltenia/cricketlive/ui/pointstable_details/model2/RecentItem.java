/*
 * Gson model of one finished match. Nested Competition, Team and Venue objects are filled from the
 * same JSON. Primitive fields stay 0 when the key is missing, while boxed and String fields stay
 * null.
 */
package com.daltenia.cricketlive.ui.pointstable_details.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One finished match of v2/matches. Team ids are boxed so the winner can be compared with
 * equals().
 */
public class RecentItem {
    @SerializedName("match_id")
    @Expose
    private int matchId;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /** Match format code (1, 2, 3, 6 and 7 are shown in the widget). */
    @SerializedName("format")
    @Expose
    private int format;
    @SerializedName("format_str")
    @Expose
    private String formatStr;
    @SerializedName("status_note")
    @Expose
    private String statusNote;
    @SerializedName("win_margin")
    @Expose
    private String winMargin;
    /**
     * A missing or JSON-null key leaves this null, so check for null before unboxing or comparing
     * it.
     */
    @SerializedName("winning_team_id")
    @Expose
    private Integer winningTeamId;
    /** End time in seconds since the epoch. */
    @SerializedName("timestamp_end")
    @Expose
    private int timestampEnd;
    @SerializedName("competition")
    @Expose
    private Competition competition;
    @SerializedName("teama")
    @Expose
    private Team teama;
    @SerializedName("teamb")
    @Expose
    private Team teamb;
    @SerializedName("venue")
    @Expose
    private Venue venue;

    public int getMatchId() {
        return matchId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getFormat() {
        return format;
    }

    public String getFormatStr() {
        return formatStr;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public String getWinMargin() {
        return winMargin;
    }

    public Integer getWinningTeamId() {
        return winningTeamId;
    }

    public int getTimestampEnd() {
        return timestampEnd;
    }

    public Competition getCompetition() {
        return competition;
    }

    public Team getTeama() {
        return teama;
    }

    public Team getTeamb() {
        return teamb;
    }

    public Venue getVenue() {
        return venue;
    }

    public static class Competition {
        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * Team of a finished match. It is separate from the standings Team class, and its id is an
     * Integer rather than text.
     */
    public static class Team {
        @SerializedName("team_id")
        @Expose
        private Integer teamId;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        @SerializedName("logo_url")
        @Expose
        private String logoUrl;
        /** "120/3", or null before the team bats. */
        @SerializedName("scores")
        @Expose
        private String scores;
        /**
         * Full score text, kept apart from scores. Either can be null.
         */
        @SerializedName("scores_full")
        @Expose
        private String scoresFull;
        /**
         * Overs as text, as the server sends them. It is not parsed here.
         */
        @SerializedName("overs")
        @Expose
        private String overs;

        public Integer getTeamId() {
            return teamId;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getScores() {
            return scores;
        }

        public String getScoresFull() {
            return scoresFull;
        }

        public String getOvers() {
            return overs;
        }
    }

    public static class Venue {
        @SerializedName("location")
        @Expose
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
