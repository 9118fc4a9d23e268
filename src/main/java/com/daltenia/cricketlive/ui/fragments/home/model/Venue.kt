/*
 * Binds a ground's name, location, timezone and id; unlike team ids, venue_id is read as a String.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

data class Venue(
    @SerializedName("location")
    val location: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("venue_id")
    val venueId: String
)
