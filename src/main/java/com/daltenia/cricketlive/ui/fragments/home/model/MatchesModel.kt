/*
 * Maps the top-level JSON envelope of a match listing, which wraps the paged Response.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

/**
 * lastFetchTime has no SerializedName and is mutable, so it is read only under its own name and
 * otherwise stays 0 until assigned.
 */
data class MatchesModel(
    @SerializedName("api_version")
    val apiVersion: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("etag")
    val etag: String,
    @SerializedName("modified")
    val modified: String,
    @SerializedName("response")
    val response: Response,
    @SerializedName("status")
    val status: String,
    var lastFetchTime: Long = 0L
)
