/*
 * A public-field holder describing a points-table response: state, result and status strings, a
 * series id and series name, and boolean flags, each named for one outcome or column a table may
 * carry. Apart from series, strings start null, flags false and seriesId zero.
 */
package com.daltenia.cricketlive.ui.pointstable_details.modelspointdetails2;

public class MetaData {
    public String state;
    public boolean hasWonOutRight;
    public boolean hasLostOutRight;
    public boolean hasDrawn;
    public boolean hasTied;
    public boolean hasTiedInning1;
    public boolean hasWonInnings;
    public boolean hasLostInning;
    public boolean hasWon;
    public boolean hasLost;
    public boolean hasNoResult;
    public boolean hasRunsConcededInning1;
    public boolean hasRunsMadeInning1;
    public boolean hasWicketsTakenInning1;
    public boolean hasWicketsLostInning1;
    public boolean hasRunsMade;
    public boolean hasPenalty;
    public boolean hasWicketsTaken;
    public boolean hasRunsConceded;
    public boolean hasNetRunRate;
    public boolean hasQuotient;
    public boolean hasRunRateAgainst;
    public boolean hasRunRateFor;
    public boolean hasRunRateAgainstInning1;
    public boolean hasRunRateForInning1;
    public boolean hasRunRateNetInning1;
    public boolean hasPlayed;
    public boolean hasWicketsLost;
    public boolean hasBonusPointsAgainst;
    public boolean hasCarriedPointsAgainst;
    public boolean hasCarriedPointsFor;
    public boolean hasAdjustedPointsAgainst;
    public boolean hasAdjustedPointsFor;
    public boolean hasDeductedPoints;
    public boolean hasBonus;
    public boolean hasPoint;
    public boolean hasPointsAgainst;
    public boolean hasBallsBowled;
    public boolean hasBallsBowledInning1;
    public boolean hasBallsFaced;
    public boolean hasBallsFacedInning1;
    public boolean isDomesticFirstClass;
    public String result;
    public String status;
    public int seriesId;
    /**
     * series starts as an empty string instead of null, so reading it before any assignment never
     * yields null.
     */
    public String series = "";
}
