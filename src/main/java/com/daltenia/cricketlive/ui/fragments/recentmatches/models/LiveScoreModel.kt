/*
 * Describes the JSON body of a live-score reply as nested Kotlin data classes that Gson can fill
 * directly. The outer envelope holds metadata strings and one Response, which carries the page
 * counts and the list of matches. Each Match owns its competition, both teams, the toss and the
 * venue. Each JSON key comes from the @SerializedName annotation, not from the Kotlin name.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.models

import com.google.gson.annotations.SerializedName

data class LiveScoreModel(
    @SerializedName("api_version")
    val apiVersion: String = "",
    @SerializedName("datetime")
    val datetime: String = "",
    @SerializedName("etag")
    val etag: String = "",
    @SerializedName("modified")
    val modified: String = "",
    @SerializedName("response")
    val response: Response,
    @SerializedName("status")
    val status: String = ""
) {
    /**
     * One page of results. The JSON key items is bound to matches, so the list has a different
     * name in code than in the JSON. totalItems and totalPages fall back to 0 only when this class
     * is built in Kotlin without them.
     */
    data class Response(
        @SerializedName("items")
        val matches: List<Match>,
        @SerializedName("total_items")
        val totalItems: Int = 0,
        @SerializedName("total_pages")
        val totalPages: Int = 0
    ) {
        /**
         * A single fixture. Several fields come in pairs of a numeric code and its text, such as
         * format/formatStr, gameState/gameStateStr and status/statusStr. Each half is bound
         * separately, so nothing here keeps a pair in agreement. status is an Int at this level,
         * while the envelope and Competition declare status as a String. Flags like live, domestic
         * and verified are Strings rather than Booleans.
         */
        data class Match(
            @SerializedName("commentary")
            val commentary: Int = 0,
            @SerializedName("competition")
            val competition: Competition,
            @SerializedName("date_end")
            val dateEnd: String = "",
            @SerializedName("date_start")
            val dateStart: String = "",
            @SerializedName("domestic")
            val domestic: String = "",
            @SerializedName("equation")
            val equation: String = "",
            @SerializedName("format")
            val format: Int = 0,
            @SerializedName("format_str")
            val formatStr: String = "",
            @SerializedName("game_state")
            val gameState: Int = 0,
            @SerializedName("game_state_str")
            val gameStateStr: String = "",
            @SerializedName("latest_inning_number")
            val latestInningNumber: Int = 0,
            @SerializedName("live")
            val live: String = "",
            @SerializedName("match_id")
            val matchId: Int = 0,
            @SerializedName("odds_available")
            val oddsAvailable: String = "",
            @SerializedName("pre_squad")
            val preSquad: String = "",
            @SerializedName("referee")
            val referee: String = "",
            @SerializedName("result")
            val result: String = "",
            @SerializedName("result_type")
            val resultType: String = "",
            @SerializedName("short_title")
            val shortTitle: String = "",
            @SerializedName("status")
            val status: Int = 0,
            @SerializedName("status_note")
            val statusNote: String = "",
            @SerializedName("status_str")
            val statusStr: String = "",
            @SerializedName("subtitle")
            val subtitle: String = "",
            @SerializedName("teama")
            val teamA: TeamA,
            @SerializedName("teamb")
            val teamB: TeamB,
            @SerializedName("timestamp_end")
            val timestampEnd: Int = 0,
            @SerializedName("timestamp_start")
            val timestampStart: Int = 0,
            @SerializedName("title")
            val title: String = "",
            @SerializedName("toss")
            val toss: Toss,
            @SerializedName("umpires")
            val umpires: String = "",
            @SerializedName("venue")
            val venue: Venue,
            @SerializedName("verified")
            val verified: String = "",
            @SerializedName("wagon")
            val wagon: Int = 0,
            @SerializedName("win_margin")
            val winMargin: String = "",
            @SerializedName("winning_team_id")
            val winningTeamId: Int = 0
        ) {
            // Tournament the match belongs to. totalMatches, totalRounds and totalTeams are
            // Strings, so they must be parsed before any arithmetic. Every parameter has a
            // default, so Kotlin also emits a no-argument constructor.
            data class Competition(
                @SerializedName("abbr")
                val abbr: String = "",
                @SerializedName("category")
                val category: String = "",
                @SerializedName("cid")
                val cid: Int = 0,
                @SerializedName("country")
                val country: String = "",
                @SerializedName("dateend")
                val dateend: String = "",
                @SerializedName("datestart")
                val datestart: String = "",
                @SerializedName("match_format")
                val matchFormat: String = "",
                @SerializedName("season")
                val season: String = "",
                @SerializedName("status")
                val status: String = "",
                @SerializedName("title")
                val title: String = "",
                @SerializedName("total_matches")
                val totalMatches: String = "",
                @SerializedName("total_rounds")
                val totalRounds: String = "",
                @SerializedName("total_teams")
                val totalTeams: String = "",
                @SerializedName("type")
                val type: String = ""
            )

            // Team bound from the teama key. overs, scores and scoresFull are kept as the text
            // received, and nothing in this file computes or validates them.
            data class TeamA(
                @SerializedName("logo_url")
                val logoUrl: String = "",
                @SerializedName("name")
                val name: String = "",
                @SerializedName("overs")
                val overs: String = "",
                @SerializedName("scores")
                val scores: String = "",
                @SerializedName("scores_full")
                val scoresFull: String = "",
                @SerializedName("short_name")
                val shortName: String = "",
                @SerializedName("team_id")
                val teamId: Int = 0
            )

            // Same seven fields and keys as TeamA, bound from teamb. The two are distinct types,
            // so one cannot be passed where the other is expected, and shared handling needs
            // duplicating or a mapping step.
            data class TeamB(
                @SerializedName("logo_url")
                val logoUrl: String = "",
                @SerializedName("name")
                val name: String = "",
                @SerializedName("overs")
                val overs: String = "",
                @SerializedName("scores")
                val scores: String = "",
                @SerializedName("scores_full")
                val scoresFull: String = "",
                @SerializedName("short_name")
                val shortName: String = "",
                @SerializedName("team_id")
                val teamId: Int = 0
            )

            // Toss result: winner and decision are integer codes, and text is a separate readable
            // string that nothing here derives from them.
            data class Toss(
                @SerializedName("decision")
                val decision: Int = 0,
                @SerializedName("text")
                val text: String = "",
                @SerializedName("winner")
                val winner: Int = 0
            )

            // venueId is a String, unlike the Int match and team ids, so comparing it with those
            // needs a conversion.
            data class Venue(
                @SerializedName("location")
                val location: String = "",
                @SerializedName("name")
                val name: String = "",
                @SerializedName("timezone")
                val timezone: String = "",
                @SerializedName("venue_id")
                val venueId: String = ""
            )
        }
    }
}
