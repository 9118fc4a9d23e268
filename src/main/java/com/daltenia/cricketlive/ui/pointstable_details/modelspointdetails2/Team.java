/*
 * One team's row in a points table, kept in public fields: its identity and group, logo and
 * background URLs, match counts by outcome, and runs and balls for and against. Net run rate,
 * points, penalty and deducted points are doubles, so they can hold fractional values.
 */
package com.daltenia.cricketlive.ui.pointstable_details.modelspointdetails2;

public class Team {
    public int id;
    public String name;
    public String shortName;
    public int position;
    public String groupName;
    public String logoUrl;
    public String backgroundImageUrl;
    public int won;
    public int lost;
    public int drawn;
    public int tied;
    public int wonInning;
    public int lostInning;
    public int wonOutRight;
    public int lostOutRight;
    public int noResult;
    public int runsMade;
    public int runsConceded;
    public int bonus;
    public int played;
    public int ballsFaced;
    public int ballsBowled;
    public double netRunRate;
    public int quotient;
    public double points;
    public double penalty;
    public double deductedPoints;
}
