/*
 * Gson model for a response that combines a Meta block of counts, a SeriesList, a TourList, a list
 * of series ids, a numeric status and a poweredBy string. Each field maps to the JSON key of the
 * same name and has a plain getter and setter. Any key missing from the JSON leaves its field
 * null.
 */
package com.daltenia.cricketlive.ui.fragments.pointstable.models2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointTableItem2 {
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("seriesList")
    @Expose
    private SeriesList seriesList;
    @SerializedName("tourList")
    @Expose
    private TourList tourList;
    /**
     * Starts as null, and stays null rather than becoming an empty list when the key is absent.
     */
    @SerializedName("seriesIdList")
    @Expose
    private List<Integer> seriesIdList = null;
    /**
     * A boxed Integer, so a missing status reads as null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("poweredBy")
    @Expose
    private String poweredBy;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public SeriesList getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(SeriesList seriesList) {
        this.seriesList = seriesList;
    }

    public TourList getTourList() {
        return tourList;
    }

    public void setTourList(TourList tourList) {
        this.tourList = tourList;
    }

    public List<Integer> getSeriesIdList() {
        return seriesIdList;
    }

    public void setSeriesIdList(List<Integer> seriesIdList) {
        this.seriesIdList = seriesIdList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPoweredBy() {
        return poweredBy;
    }

    public void setPoweredBy(String poweredBy) {
        this.poweredBy = poweredBy;
    }
}
