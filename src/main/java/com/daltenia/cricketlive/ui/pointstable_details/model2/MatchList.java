package com.daltenia.cricketlive.ui.pointstable_details.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of v2/matches for recent (finished) matches. lastFetchTime is not sent by the server:
 * the app sets it after a fetch and keeps it in the cached JSON.
 */
public class MatchList {
    @SerializedName("response")
    @Expose
    private Response response;
    /**
     * This field has no key in the server's JSON, so it stays 0 after parsing until
     * setLastFetchTime is called.
     */
    private long lastFetchTime;

    public Response getResponse() {
        return response;
    }

    public long getLastFetchTime() {
        return lastFetchTime;
    }

    public void setLastFetchTime(long lastFetchTime) {
        this.lastFetchTime = lastFetchTime;
    }

    public static class Response {
        @SerializedName("items")
        @Expose
        private List<RecentItem> items;

        /**
         * This is null when the response has no "items" key.
         */
        public List<RecentItem> getItems() {
            return items;
        }
    }
}
