/*
 * Plain holder of public string fields for one recent match: title, subtitle, timing, status, two
 * teams' images, names and scores, and a status note.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmodel;

public class Recent {
    public String link;
    public String startat;
    public String status;
    public String title;
    public String subtitle;
    public String vanue;
    public String day;
    public String time;
    public String localTime;
    public String image1;
    public String teamName1;
    public String teamScore1;
    public String image2;
    public String teamName2;
    public String teamScore2;
    public String status_note;
}
