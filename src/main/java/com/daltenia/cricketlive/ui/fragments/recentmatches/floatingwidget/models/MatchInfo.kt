/*
 * Describes the JSON payload for a single match as Kotlin data classes that Gson can fill: an
 * outer envelope with metadata strings and a nested response object, which in turn nests
 * competition, two team, toss and venue objects. Each SerializedName annotation gives the JSON key
 * Gson reads into that property, so Kotlin names such as dateStart can differ from snake_case keys
 * like date_start. The classes hold no logic; being data classes, they get equals, hashCode, copy
 * and componentN from their constructor properties. Nesting keeps the whole shape under MatchInfo,
 * so callers refer to types such as MatchInfo.Response.Teama.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models

import com.google.gson.annotations.SerializedName

/**
 * When a class has no no-argument constructor, Gson builds the object without running the primary
 * constructor, so a key missing from the JSON leaves its property at null or zero despite the
 * non-null Kotlin type; only Teama.scores and Teamb.scores are declared nullable.
 */
data class MatchInfo(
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
    val status: String
) {
    /**
     * Several values arrive in pairs under separate keys, such as format with format_str and
     * status with status_str; each is parsed on its own and nothing here checks that the two
     * agree. Both timestamps are Kotlin Int, a signed 32-bit value.
     */
    data class Response(
        @SerializedName("commentary")
        val commentary: Int,
        @SerializedName("competition")
        val competition: Competition,
        @SerializedName("date_end")
        val dateEnd: String,
        @SerializedName("date_start")
        val dateStart: String,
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
        val teama: Teama,
        @SerializedName("teamb")
        val teamb: Teamb,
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
    ) {
        // cid is an Int, while the totals, dates and season are kept as Strings, so callers must
        // convert those before doing arithmetic or date comparisons.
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

        // scores is the only nullable property in the team object, so callers must handle null
        // there, while scores_full is typed non-null.
        data class Teama(
            @SerializedName("logo_url")
            val logoUrl: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("overs")
            val overs: String,
            @SerializedName("scores")
            val scores: String?,
            @SerializedName("scores_full")
            val scoresFull: String,
            @SerializedName("short_name")
            val shortName: String,
            @SerializedName("team_id")
            val teamId: Int,
            @SerializedName("thumb_url")
            val thumbUrl: String
        )

        // Same fields and JSON keys as Teama but a distinct type, so a Teamb value cannot be
        // passed where a Teama is expected, and any change to one shape must be copied to the
        // other by hand.
        data class Teamb(
            @SerializedName("logo_url")
            val logoUrl: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("overs")
            val overs: String,
            @SerializedName("scores")
            val scores: String?,
            @SerializedName("scores_full")
            val scoresFull: String,
            @SerializedName("short_name")
            val shortName: String,
            @SerializedName("team_id")
            val teamId: Int,
            @SerializedName("thumb_url")
            val thumbUrl: String
        )

        // decision and winner arrive as integer codes next to the text field; this class stores
        // them as given and does not interpret them.
        data class Toss(
            @SerializedName("decision")
            val decision: Int,
            @SerializedName("text")
            val text: String,
            @SerializedName("winner")
            val winner: Int
        )

        // venue_id is read as a String, unlike the Int ids in Competition and the team classes, so
        // comparing it with those ids requires a conversion.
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
    }
}
