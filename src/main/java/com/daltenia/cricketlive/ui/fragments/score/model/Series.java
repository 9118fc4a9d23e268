/*
 * Plain holder of a series' full name, short name and numeric id.
 */
package com.daltenia.cricketlive.ui.fragments.score.model;

public class Series {
    public String name;
    public String shortName;
    public int id;
}
