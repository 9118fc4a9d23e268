/*
 * Binds one side's logo URL, names and numeric id, using the same JSON keys as TeamB.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

data class TeamA(
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("short_name")
    val shortName: String,
    @SerializedName("team_id")
    val teamId: Int
)
