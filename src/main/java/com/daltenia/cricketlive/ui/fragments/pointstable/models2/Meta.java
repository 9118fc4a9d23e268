/*
 * Gson model for a "meta" object holding three series counts: upcoming, in progress and completed.
 * The boxed Integer fields stay null when their key is missing from the JSON, so callers must
 * check for null before unboxing.
 */
package com.daltenia.cricketlive.ui.fragments.pointstable.models2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("upcomingSeriesCount")
    @Expose
    private Integer upcomingSeriesCount;
    @SerializedName("inProgressSeriesCount")
    @Expose
    private Integer inProgressSeriesCount;
    @SerializedName("completedSeriesCount")
    @Expose
    private Integer completedSeriesCount;

    public Integer getUpcomingSeriesCount() {
        return upcomingSeriesCount;
    }

    public void setUpcomingSeriesCount(Integer upcomingSeriesCount) {
        this.upcomingSeriesCount = upcomingSeriesCount;
    }

    public Integer getInProgressSeriesCount() {
        return inProgressSeriesCount;
    }

    public void setInProgressSeriesCount(Integer inProgressSeriesCount) {
        this.inProgressSeriesCount = inProgressSeriesCount;
    }

    public Integer getCompletedSeriesCount() {
        return completedSeriesCount;
    }

    public void setCompletedSeriesCount(Integer completedSeriesCount) {
        this.completedSeriesCount = completedSeriesCount;
    }
}
