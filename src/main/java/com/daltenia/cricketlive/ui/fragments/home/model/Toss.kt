/*
 * Holds the toss outcome as integer codes for the winner and the decision.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

data class Toss(
    @SerializedName("decision")
    val decision: Int,
    @SerializedName("winner")
    val winner: Int
)
