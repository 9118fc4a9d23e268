/*
 * Plain holder of home and away scores and overs, all as strings.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

public class Scores {
    public String homeScore;
    public String homeOvers;
    public String awayScore;
    public String awayOvers;
}
