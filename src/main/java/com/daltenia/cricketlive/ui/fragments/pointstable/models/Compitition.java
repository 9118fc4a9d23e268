package com.daltenia.cricketlive.ui.fragments.pointstable.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of v2/competitions (live competitions). fetchTimestamp is not sent by the server: the
 * app sets it after a fetch and keeps it in the cached JSON.
 */
public class Compitition {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response")
    @Expose
    private Response response;
    private long fetchTimestamp;

    public String getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    public long getFetchTimestamp() {
        return fetchTimestamp;
    }

    public void setFetchTimestamp(long fetchTimestamp) {
        this.fetchTimestamp = fetchTimestamp;
    }
}
