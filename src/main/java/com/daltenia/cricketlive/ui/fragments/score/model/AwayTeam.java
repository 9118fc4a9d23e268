/*
 * Plain holder for the away side's names, batting flag and numeric id.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

public class AwayTeam {
    public String name;
    public String shortName;
    public boolean isBatting;
    public int id;
}
