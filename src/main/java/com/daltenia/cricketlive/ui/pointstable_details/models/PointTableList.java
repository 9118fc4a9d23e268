/*
 * A plain holder pairing a league name with its list of FinalListItem entries. Nothing assigns a
 * default, so both fields start as null until the setters are called.
 */
package com.daltenia.cricketlive.ui.pointstable_details.models;

import java.util.List;

public class PointTableList {


    String league_name;

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    List<FinalListItem> finalListItems;

    public List<FinalListItem> getFinalListItems() {
        return finalListItems;
    }

    public void setFinalListItems(List<FinalListItem> finalListItems) {
        this.finalListItems = finalListItems;
    }
}
