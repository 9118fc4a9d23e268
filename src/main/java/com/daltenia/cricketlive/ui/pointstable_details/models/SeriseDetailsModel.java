/*
 * Gson root of the standings reply. getResponse returns null when the JSON has no "response" key.
 */
package com.daltenia.cricketlive.ui.pointstable_details.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of v2/competitions/{cid}/standings.
 */
public class SeriseDetailsModel {
    @SerializedName("response")
    @Expose
    private SeriseDetailsResponse response;

    public SeriseDetailsResponse getResponse() {
        return response;
    }
}
