/*
 * Holds one cricket match record parsed from JSON by Gson. Each property is bound to its
 * snake_case JSON key through @SerializedName, so the Kotlin names can differ from the keys.
 * Nested objects such as the competition, both teams, the toss and the venue are parsed into their
 * own types. As a data class, it compares and hashes by all its properties.
 */
package com.daltenia.cricketlive.ui.fragments.home.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave a non-null
 * String or object null and an Int zero, without Kotlin's null checks failing. Several values come
 * as a numeric code paired with a text form, such as status with statusStr and format with
 * formatStr.
 */
data class MatchDetails(
    @SerializedName("commentary")
    val commentary: Int,
    @SerializedName("competition")
    val competition: Competition,
    @SerializedName("date_end")
    val dateEnd: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("domestic")
    val domestic: String,
    @SerializedName("equation")
    val equation: String,
    @SerializedName("format")
    val format: Int,
    @SerializedName("format_str")
    val formatStr: String,
    @SerializedName("game_state")
    val gameState: Int,
    @SerializedName("game_state_str")
    val gameStateStr: String,
    @SerializedName("latest_inning_number")
    val latestInningNumber: Int,
    @SerializedName("live")
    val live: String,
    @SerializedName("match_id")
    val matchId: Int,
    @SerializedName("odds_available")
    val oddsAvailable: String,
    @SerializedName("pre_squad")
    val preSquad: String,
    @SerializedName("referee")
    val referee: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("result_type")
    val resultType: String,
    @SerializedName("short_title")
    val shortTitle: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("status_note")
    val statusNote: String,
    @SerializedName("status_str")
    val statusStr: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("teama")
    val teamA: TeamA,
    @SerializedName("teamb")
    val teamB: TeamB,
    @SerializedName("timestamp_end")
    val timestampEnd: Int,
    @SerializedName("timestamp_start")
    val timestampStart: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("toss")
    val toss: Toss,
    @SerializedName("umpires")
    val umpires: String,
    @SerializedName("venue")
    val venue: Venue,
    @SerializedName("verified")
    val verified: String,
    @SerializedName("wagon")
    val wagon: Int,
    @SerializedName("win_margin")
    val winMargin: String,
    @SerializedName("winning_team_id")
    val winningTeamId: Int
)
