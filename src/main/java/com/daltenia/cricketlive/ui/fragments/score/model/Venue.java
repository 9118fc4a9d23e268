/*
 * Plain holder of a venue's full and short names as strings.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

public class Venue {
    public String name;
    public String shortName;
}
