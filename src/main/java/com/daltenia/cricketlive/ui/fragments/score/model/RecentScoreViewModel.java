/*
 * Plain data holder with no logic for one match: series, venue, both teams, scores, the winning
 * team's id and status flags such as live, drawn or abandoned. It nests the Series, Venue,
 * HomeTeam, AwayTeam and Scores holders from the same package, and every field is public and
 * unchecked.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

import java.util.List;

public class RecentScoreViewModel {
    public int id;
    public String name;
    public Series series;
    public String startDateTime;
    public String endDateTime;
    public boolean isLive;
    public String status;
    public Venue venue;
    public HomeTeam homeTeam;
    public AwayTeam awayTeam;
    public Scores scores;
    public boolean isGamedayEnabled;
    public int currentInningId;
    public boolean isWomensMatch;
    public int winningTeamId;
    public String currentMatchState;
    public String matchSummaryText;
    public List<Object> liveStreams;
    public boolean removeMatch;
    public boolean isMultiDay;
    public boolean isMatchDrawn;
    public int matchTypeId;
    public boolean isMatchAbandoned;
}
