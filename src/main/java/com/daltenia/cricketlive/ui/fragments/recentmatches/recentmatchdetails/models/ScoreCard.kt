/*
 * Defines the Gson data model for a recent match's scorecard response, nested so that it follows
 * the shape of the JSON. ScoreCard holds the response envelope, and its "response" object becomes
 * Data, which carries match-level details plus lists of innings and players. Each Inning in turn
 * nests its batting, bowling, fielding, extras and fall-of-wicket rows. No class here has logic,
 * so parsing depends entirely on each @SerializedName key matching the incoming JSON and on each
 * declared Kotlin type accepting the JSON value found there. Gson fills these fields by reflection
 * rather than through the constructors, so a key missing from the JSON leaves even a non-null
 * Kotlin property holding null (or 0 for numbers).
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed document. The five string fields describe the envelope, and the match itself
 * sits under the "response" key. Because the Kotlin property is named data, a payload such as
 * {"status": "ok", "response": {...}} is read back as scoreCard.data, not scoreCard.response. The
 * backticks around data are plain Kotlin identifier quoting and are not part of the name.
 */
data class ScoreCard(
    @SerializedName("api_version") val apiVersion: String,
    @SerializedName("datetime") val datetime: String,
    @SerializedName("etag") val etag: String,
    @SerializedName("modified") val modified: String,
    @SerializedName("response") val `data`: Data,
    @SerializedName("status") val status: String
) {
    /**
     * Match-level payload. Several coded values are paired with a display string, such as format
     * and formatStr, or gameState and gameStateStr. Only the Int halves can be compared
     * numerically. preMatchOdds is List<Any>, so Gson builds its elements untyped: objects come
     * back as maps and every JSON number comes back as a Double. Int fields such as matchId,
     * winningTeamId and the timestamps expect numeric JSON. A value that cannot be read as an Int
     * makes Gson throw a JsonSyntaxException for the whole response.
     */
    data class Data(
        @SerializedName("commentary") val commentary: Int,
        @SerializedName("competition") val competition: Competition,
        @SerializedName("current_over") val currentOver: String,
        @SerializedName("date_end") val dateEnd: String,
        @SerializedName("date_start") val dateStart: String,
        @SerializedName("equation") val equation: String,
        @SerializedName("format") val format: Int,
        @SerializedName("format_str") val formatStr: String,
        @SerializedName("game_state") val gameState: Int,
        @SerializedName("game_state_str") val gameStateStr: String,
        @SerializedName("innings") val innings: List<Inning>,
        @SerializedName("is_followon") val isFollowon: Int,
        @SerializedName("last_five_overs") val lastFiveOvers: String,
        @SerializedName("latest_inning_number") val latestInningNumber: Int,
        @SerializedName("live") val live: String,
        @SerializedName("live_inning_number") val liveInningNumber: String,
        @SerializedName("man_of_the_series") val manOfTheSeries: String,
        @SerializedName("match_id") val matchId: Int,
        @SerializedName("odds_available") val oddsAvailable: String,
        @SerializedName("players") val players: List<Player>,
        @SerializedName("pre_match_odds") val preMatchOdds: List<Any>,
        @SerializedName("pre_squad") val preSquad: String,
        @SerializedName("previous_over") val previousOver: String,
        @SerializedName("referee") val referee: String,
        @SerializedName("result") val result: String,
        @SerializedName("result_type") val resultType: Int,
        @SerializedName("short_title") val shortTitle: String,
        @SerializedName("status") val status: Int,
        @SerializedName("status_note") val statusNote: String,
        @SerializedName("status_str") val statusStr: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("team_batting_first") val teamBattingFirst: String,
        @SerializedName("team_batting_second") val teamBattingSecond: String,
        @SerializedName("teama") val teama: Teama,
        @SerializedName("teamb") val teamb: Teamb,
        @SerializedName("timestamp_end") val timestampEnd: Int,
        @SerializedName("timestamp_start") val timestampStart: Int,
        @SerializedName("title") val title: String,
        @SerializedName("toss") val toss: Toss,
        @SerializedName("umpires") val umpires: String,
        @SerializedName("venue") val venue: Venue,
        @SerializedName("verified") val verified: String,
        @SerializedName("wagon") val wagon: Int,
        @SerializedName("win_margin") val winMargin: String,
        @SerializedName("winning_team_id") val winningTeamId: Int
    ) {
        // Describes the series or tournament the match belongs to. Only cid is numeric. Counts
        // such as totalMatches, totalRounds and totalTeams are kept as strings, so any arithmetic
        // on them needs an explicit conversion, such as "10".toInt() giving 10, and must handle
        // non-numeric text.
        data class Competition(
            @SerializedName("abbr") val abbr: String,
            @SerializedName("category") val category: String,
            @SerializedName("cid") val cid: Int,
            @SerializedName("country") val country: String,
            @SerializedName("dateend") val dateend: String,
            @SerializedName("datestart") val datestart: String,
            @SerializedName("match_format") val matchFormat: String,
            @SerializedName("season") val season: String,
            @SerializedName("status") val status: String,
            @SerializedName("title") val title: String,
            @SerializedName("total_matches") val totalMatches: String,
            @SerializedName("total_rounds") val totalRounds: String,
            @SerializedName("total_teams") val totalTeams: String,
            @SerializedName("type") val type: String
        )

        // One innings of the match, in the order the innings list arrives. The JSON key "fows" is
        // exposed as wicketFalls, so a "fows" array with three entries gives wicketFalls.size ==
        // 3. battingTeamId and fieldingTeamId are Ints, while the player ids inside the row
        // classes are Strings. Matching a row to a player therefore needs a conversion on one
        // side. CurrentPartnership and LastWicket are declared in this scope, but no property of
        // Inning has either type, so Gson never fills them while reading an Inning.
        data class Inning(
            @SerializedName("batsmen") val batsmen: List<Batsmen>,
            @SerializedName("batting_team_id") val battingTeamId: Int,
            @SerializedName("bowlers") val bowlers: List<Bowler>,
            @SerializedName("did_not_bat") val didNotBat: List<DidNotBat>,
            @SerializedName("equations") val equations: Equations,
            @SerializedName("extra_runs") val extraRuns: ExtraRuns,
            @SerializedName("fielder") val fielder: List<Fielder>,
            @SerializedName("fielding_team_id") val fieldingTeamId: Int,
            @SerializedName("fows") val wicketFalls: List<WicketFalls>,
            @SerializedName("iid") val iid: Int,
            @SerializedName("name") val name: String,
            @SerializedName("number") val number: Int,
            @SerializedName("result") val result: Int,
            @SerializedName("scores") val scores: String,
            @SerializedName("scores_full") val scoresFull: String,
            @SerializedName("short_name") val shortName: String,
            @SerializedName("status") val status: Int
        ) {
            // Batting row of an innings scorecard. Every field, including counts such as runs,
            // fours, sixes and ballsFaced, is a String. Sorting or summing these fields as they
            // stand compares text, so "9" sorts after "10". They need converting, with
            // "45".toInt() giving 45, before any numeric work. The run0 to run5 keys skip run4, so
            // boundary fours appear only through fours.
            data class Batsmen(
                @SerializedName("balls_faced") val ballsFaced: String,
                @SerializedName("batsman_id") val batsmanId: String,
                @SerializedName("batting") val batting: String,
                @SerializedName("bowler_id") val bowlerId: String,
                @SerializedName("dismissal") val dismissal: String,
                @SerializedName("first_fielder_id") val firstFielderId: String,
                @SerializedName("fours") val fours: String,
                @SerializedName("how_out") val howOut: String,
                @SerializedName("name") val name: String,
                @SerializedName("position") val position: String,
                @SerializedName("role") val role: String,
                @SerializedName("role_str") val roleStr: String,
                @SerializedName("run0") val run0: String,
                @SerializedName("run1") val run1: String,
                @SerializedName("run2") val run2: String,
                @SerializedName("run3") val run3: String,
                @SerializedName("run5") val run5: String,
                @SerializedName("runs") val runs: String,
                @SerializedName("second_fielder_id") val secondFielderId: String,
                @SerializedName("sixes") val sixes: String,
                @SerializedName("strike_rate") val strikeRate: String,
                @SerializedName("third_fielder_id") val thirdFielderId: String
            )

            // Bowler row of an innings scorecard. A bowler's conceded total is in runsConceded.
            data class Bowler(
                @SerializedName("bowledcount") val bowledcount: String,
                @SerializedName("bowler_id") val bowlerId: String,
                @SerializedName("bowling") val bowling: String,
                @SerializedName("econ") val econ: String,
                @SerializedName("lbwcount") val lbwcount: String,
                @SerializedName("maidens") val maidens: String,
                @SerializedName("name") val name: String,
                @SerializedName("noballs") val noballs: String,
                @SerializedName("overs") val overs: String,
                @SerializedName("position") val position: String,
                @SerializedName("run0") val run0: String,
                @SerializedName("runs_conceded") val runsConceded: String,
                @SerializedName("wickets") val wickets: String,
                @SerializedName("wides") val wides: String
            )

            // Partnership between the two batsmen at the crease. Unlike most rows here it uses Int
            // and Double values. overs is a Double, so a reading such as 3.4 is stored as a
            // floating-point number and not as an exact over.ball pair.
            data class CurrentPartnership(
                @SerializedName("balls") val balls: Int,
                @SerializedName("batsmen") val batsmen: List<Batsmen>,
                @SerializedName("overs") val overs: Double,
                @SerializedName("runs") val runs: Int
            ) {
                // Nested Batsmen shadows Inning.Batsmen inside CurrentPartnership, so the
                // List<Batsmen> above resolves to this smaller Int-typed class. The two classes
                // cannot be swapped for each other, and code outside must write
                // CurrentPartnership.Batsmen to name this one.
                data class Batsmen(
                    @SerializedName("balls") val balls: Int,
                    @SerializedName("batsman_id") val batsmanId: Int,
                    @SerializedName("name") val name: String,
                    @SerializedName("runs") val runs: Int
                )
            }

            // Player listed for the innings without batting. It holds only a name and a String id.
            data class DidNotBat(
                @SerializedName("name") val name: String,
                @SerializedName("player_id") val playerId: String
            )

            // Running innings totals. runs and wickets are Ints, but overs and runrate are
            // Strings. A display such as "120/4 in 18.3 overs at 6.48" therefore mixes numeric and
            // textual fields, and the run rate is read as given rather than recomputed here.
            data class Equations(
                @SerializedName("bowlers_used") val bowlersUsed: Int,
                @SerializedName("overs") val overs: String,
                @SerializedName("runrate") val runrate: String,
                @SerializedName("runs") val runs: Int,
                @SerializedName("wickets") val wickets: Int
            )

            // Breakdown of extras for the innings. penalty is a String while byes, legbyes,
            // noballs, wides and total are Ints, so adding penalty into any sum requires
            // converting it first. The class does not check that total agrees with the other
            // fields.
            data class ExtraRuns(
                @SerializedName("byes") val byes: Int,
                @SerializedName("legbyes") val legbyes: Int,
                @SerializedName("noballs") val noballs: Int,
                @SerializedName("penalty") val penalty: String,
                @SerializedName("total") val total: Int,
                @SerializedName("wides") val wides: Int
            )

            // Fielding contributions for one player in the innings. Dismissal counts are Ints, but
            // fielderId and isSubstitute are Strings, so a substitute check must compare text
            // rather than a Boolean.
            data class Fielder(
                @SerializedName("catches") val catches: Int,
                @SerializedName("fielder_id") val fielderId: String,
                @SerializedName("fielder_name") val fielderName: String,
                @SerializedName("is_substitute") val isSubstitute: String,
                @SerializedName("runout_catcher") val runoutCatcher: Int,
                @SerializedName("runout_direct_hit") val runoutDirectHit: Int,
                @SerializedName("runout_thrower") val runoutThrower: Int,
                @SerializedName("stumping") val stumping: Int
            )

            // Fall-of-wicket entry built from each element of the "fows" array. scoreAtDismissal
            // and number are Ints, while runs, balls and oversAtDismissal stay Strings. Ordering
            // entries by the team score should therefore use scoreAtDismissal, since it needs no
            // conversion.
            data class WicketFalls(
                @SerializedName("balls") val balls: String,
                @SerializedName("batsman_id") val batsmanId: String,
                @SerializedName("bowler_id") val bowlerId: String,
                @SerializedName("dismissal") val dismissal: String,
                @SerializedName("how_out") val howOut: String,
                @SerializedName("name") val name: String,
                @SerializedName("number") val number: Int,
                @SerializedName("overs_at_dismissal") val oversAtDismissal: String,
                @SerializedName("runs") val runs: String,
                @SerializedName("score_at_dismissal") val scoreAtDismissal: Int
            )

            // Has exactly the same fields and keys as WicketFalls but is a separate type. An
            // instance of one cannot be passed where the other is expected, and data-class
            // equality never holds between them even when every value matches.
            data class LastWicket(
                @SerializedName("balls") val balls: String,
                @SerializedName("batsman_id") val batsmanId: String,
                @SerializedName("bowler_id") val bowlerId: String,
                @SerializedName("dismissal") val dismissal: String,
                @SerializedName("how_out") val howOut: String,
                @SerializedName("name") val name: String,
                @SerializedName("number") val number: Int,
                @SerializedName("overs_at_dismissal") val oversAtDismissal: String,
                @SerializedName("runs") val runs: String,
                @SerializedName("score_at_dismissal") val scoreAtDismissal: Int
            )
        }

        // Player profile from the match's "players" list, keyed by the Int pid. Name parts are
        // kept separately, so a full name has to be joined by the caller. middleName may be empty.
        // fantasyPlayerRating is read into a Float, so a JSON value such as 8.5 arrives as 8.5f.
        data class Player(
            @SerializedName("batting_style") val battingStyle: String,
            @SerializedName("birthdate") val birthdate: String,
            @SerializedName("birthplace") val birthplace: String,
            @SerializedName("bowling_style") val bowlingStyle: String,
            @SerializedName("country") val country: String,
            @SerializedName("fantasy_player_rating") val fantasyPlayerRating: Float,
            @SerializedName("fielding_position") val fieldingPosition: String,
            @SerializedName("first_name") val firstName: String,
            @SerializedName("last_name") val lastName: String,
            @SerializedName("logo_url") val logoUrl: String,
            @SerializedName("middle_name") val middleName: String,
            @SerializedName("nationality") val nationality: String,
            @SerializedName("pid") val pid: Int,
            @SerializedName("playing_role") val playingRole: String,
            @SerializedName("recent_appearance") val recentAppearance: Int,
            @SerializedName("recent_match") val recentMatch: Int,
            @SerializedName("role") val role: String,
            @SerializedName("short_name") val shortName: String,
            @SerializedName("thumb_url") val thumbUrl: String,
            @SerializedName("title") val title: String
        )

        // Summary for one side of the match, with scores and overs kept as display strings. teamId
        // is the Int that can be compared with Inning.battingTeamId or fieldingTeamId.
        data class Teama(
            @SerializedName("logo_url") val logoUrl: String,
            @SerializedName("name") val name: String,
            @SerializedName("overs") val overs: String,
            @SerializedName("scores") val scores: String,
            @SerializedName("scores_full") val scoresFull: String,
            @SerializedName("short_name") val shortName: String,
            @SerializedName("team_id") val teamId: Int,
            @SerializedName("thumb_url") val thumbUrl: String
        )

        // Same fields and keys as Teama, but a distinct type. Code that handles both sides must
        // treat them separately or copy the values across, because a Teamb cannot be passed where
        // a Teama is expected.
        data class Teamb(
            @SerializedName("logo_url") val logoUrl: String,
            @SerializedName("name") val name: String,
            @SerializedName("overs") val overs: String,
            @SerializedName("scores") val scores: String,
            @SerializedName("scores_full") val scoresFull: String,
            @SerializedName("short_name") val shortName: String,
            @SerializedName("team_id") val teamId: Int,
            @SerializedName("thumb_url") val thumbUrl: String
        )

        // Toss outcome, with decision and winner as Int codes and text as the ready-made sentence
        // for display.
        data class Toss(
            @SerializedName("decision") val decision: Int,
            @SerializedName("text") val text: String,
            @SerializedName("winner") val winner: Int
        )

        // Ground where the match is played. venueId is a String, unlike the Int ids used for teams
        // and matches, and timezone is kept as raw text.
        data class Venue(
            @SerializedName("location") val location: String,
            @SerializedName("name") val name: String,
            @SerializedName("timezone") val timezone: String,
            @SerializedName("venue_id") val venueId: String
        )
    }
}
