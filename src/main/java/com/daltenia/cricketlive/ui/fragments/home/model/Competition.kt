/*
 * Holds one competition record parsed from JSON by Gson, with each JSON key bound to a property
 * through its SerializedName annotation.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except cid. Gson builds Kotlin classes without calling their
 * constructor, so a key missing from the JSON leaves its property null at runtime. The total
 * counts are text and must be parsed before any arithmetic.
 */
data class Competition(

    @SerializedName("abbr")
    val abbr: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("country")
    val country: String,
    @SerializedName("dateend")
    val dateend: String,
    @SerializedName("datestart")
    val datestart: String,
    @SerializedName("match_format")
    val matchFormat: String,
    @SerializedName("season")
    val season: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_matches")
    val totalMatches: String,
    @SerializedName("total_rounds")
    val totalRounds: String,
    @SerializedName("total_teams")
    val totalTeams: String,
    @SerializedName("type")
    val type: String


)
