/*
 * Holds a live-match JSON payload as Gson-mapped Kotlin data classes, one class for each JSON
 * object level, with each @SerializedName key mapping a snake_case field to a camelCase property.
 * Nested classes are reached only through their outer object: LiveMatchData.response holds lists
 * of the row types, and Commentary in turn holds its own Bat and Bowl lists. Gson sets fields by
 * reflection instead of through the constructor, so a key missing from the JSON leaves a declared
 * non-null reference property null, and a missing Int, Double, Float or Boolean keeps its zero or
 * false default.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope: the match data sits in response, while the other fields are kept as raw
 * strings with no parsing. Being a data class, equals and hashCode compare every constructor
 * property, including the whole nested response tree.
 */
data class LiveMatchData(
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
     * Player, batsman and bowler ids are plain Ints, and nothing here links the lists to each
     * other. Any lookup, such as finding the Player whose pid matches a Batsmen.batsmanId, must be
     * done by the caller. Numeric codes such as gameState and status sit next to their *Str text
     * forms, and the two are not checked against each other.
     */
    data class Response(
        @SerializedName("batsmen")
        val batsmen: List<Batsmen>,
        @SerializedName("bowlers")
        val bowlers: List<Bowler>,
        @SerializedName("commentaries")
        val commentaries: List<Commentary>,
        @SerializedName("commentary")
        val commentary: Int,
        @SerializedName("game_state")
        val gameState: Int,
        @SerializedName("game_state_str")
        val gameStateStr: String,
        @SerializedName("live_inning_number")
        val liveInningNumber: Int,
        @SerializedName("live_score")
        val liveScore: LiveScore,
        @SerializedName("mid")
        val mid: Int,
        @SerializedName("players")
        val players: List<Player>,
        @SerializedName("status")
        val status: Int,
        @SerializedName("status_note")
        val statusNote: String,
        @SerializedName("status_str")
        val statusStr: String,
        @SerializedName("team_batting")
        val teamBatting: String,
        @SerializedName("team_bowling")
        val teamBowling: String,
        @SerializedName("teams")
        val teams: List<Team>,
        @SerializedName("wagon")
        val wagon: Int
    ) {
        /**
         * Row for one batter, where strikeRate stays a String exactly as sent, so callers must
         * parse it before doing any arithmetic.
         */
        data class Batsmen(
            @SerializedName("balls_faced")
            val ballsFaced: Int,
            @SerializedName("batsman_id")
            val batsmanId: Int,
            @SerializedName("fours")
            val fours: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("runs")
            val runs: Int,
            @SerializedName("sixes")
            val sixes: Int,
            @SerializedName("strike_rate")
            val strikeRate: String
        )

        /**
         * Row for one bowler, where overs and econ are Strings, unlike Commentary.Bowl.overs,
         * which Gson reads as a Float.
         */
        data class Bowler(
            @SerializedName("bowler_id")
            val bowlerId: Int,
            @SerializedName("econ")
            val econ: String,
            @SerializedName("maidens")
            val maidens: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("overs")
            val overs: String,
            @SerializedName("runs_conceded")
            val runsConceded: Int,
            @SerializedName("wickets")
            val wickets: Int
        )

        /**
         * One commentary entry, with per-ball snapshots of batters and bowlers in bats and bowls.
         * over is Any?, so Gson picks its runtime type from the JSON: a number becomes a Double, a
         * string becomes a String, and an object becomes a map. Callers must check its type before
         * using it. score is the only String declared nullable, and a missing noballDismissal
         * reads as false.
         */
        data class Commentary(
            @SerializedName("ball")
            val ball: String,
            @SerializedName("bats")
            val bats: List<Bat>,
            @SerializedName("batsman_id")
            val batsmanId: Int,
            @SerializedName("bowler_id")
            val bowlerId: Int,
            @SerializedName("bowls")
            val bowls: List<Bowl>,
            @SerializedName("commentary")
            val commentary: String,
            @SerializedName("event")
            val event: String,
            @SerializedName("noball_dismissal")
            val noballDismissal: Boolean,
            @SerializedName("over")
            val over: Any?,
            @SerializedName("runs")
            val runs: Int,
            @SerializedName("score")
            val score: String?,
            @SerializedName("text")
            val text: String
        ) {
            // Batting snapshot inside a commentary entry, which has no name field, so a name can
            // only come from matching batsmanId elsewhere.
            data class Bat(
                @SerializedName("balls_faced")
                val ballsFaced: Int,
                @SerializedName("batsman_id")
                val batsmanId: Int,
                @SerializedName("fours")
                val fours: Int,
                @SerializedName("runs")
                val runs: Int,
                @SerializedName("sixes")
                val sixes: Int
            )

            // Bowling snapshot inside a commentary entry, with overs parsed as a Float rather than
            // kept as text.
            data class Bowl(
                @SerializedName("bowler_id")
                val bowlerId: Int,
                @SerializedName("maidens")
                val maidens: Int,
                @SerializedName("overs")
                val overs: Float,
                @SerializedName("runs_conceded")
                val runsConceded: Int,
                @SerializedName("wickets")
                val wickets: Int
            )
        }

        /**
         * Current innings totals, where runrate is a Double but requiredRunrate is a String, so
         * the two need different handling. A missing target reads as 0.
         */
        data class LiveScore(
            @SerializedName("overs")
            val overs: String,
            @SerializedName("required_runrate")
            val requiredRunrate: String,
            @SerializedName("runrate")
            val runrate: Double,
            @SerializedName("runs")
            val runs: Int,
            @SerializedName("target")
            val target: Int,
            @SerializedName("wickets")
            val wickets: Int
        )

        /**
         * Player profile, where every text field, including the image URLs, is a non-null String
         * in Kotlin but can still be null at runtime when the key is absent.
         */
        data class Player(
            @SerializedName("batting_style")
            val battingStyle: String,
            @SerializedName("birthdate")
            val birthdate: String,
            @SerializedName("birthplace")
            val birthplace: String,
            @SerializedName("bowling_style")
            val bowlingStyle: String,
            @SerializedName("country")
            val country: String,
            @SerializedName("fantasy_player_rating")
            val fantasyPlayerRating: Double,
            @SerializedName("fielding_position")
            val fieldingPosition: String,
            @SerializedName("first_name")
            val firstName: String,
            @SerializedName("last_name")
            val lastName: String,
            @SerializedName("logo_url")
            val logoUrl: String,
            @SerializedName("middle_name")
            val middleName: String,
            @SerializedName("nationality")
            val nationality: String,
            @SerializedName("pid")
            val pid: Int,
            @SerializedName("playing_role")
            val playingRole: String,
            @SerializedName("recent_appearance")
            val recentAppearance: Int,
            @SerializedName("recent_match")
            val recentMatch: Int,
            @SerializedName("role")
            val role: String,
            @SerializedName("short_name")
            val shortName: String,
            @SerializedName("thumb_url")
            val thumbUrl: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * Team entry, where tid is the only numeric key. The class has no field that ties it to
         * teamBatting or teamBowling in Response.
         */
        data class Team(
            @SerializedName("abbr")
            val abbr: String,
            @SerializedName("alt_name")
            val altName: String,
            @SerializedName("country")
            val country: String,
            @SerializedName("logo_url")
            val logoUrl: String,
            @SerializedName("sex")
            val sex: String,
            @SerializedName("thumb_url")
            val thumbUrl: String,
            @SerializedName("tid")
            val tid: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("type")
            val type: String
        )
    }
}
