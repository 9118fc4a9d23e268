/*
 * Plain holder for the home side's names, batting flag and numeric id.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

public class HomeTeam {
    public String name;
    public String shortName;
    public boolean isBatting;
    public int id;
}
