/*
 * Holds one page of matches from the JSON "items" array, with total item and page counts.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("items")
    val matchDetails: List<MatchDetails>,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
