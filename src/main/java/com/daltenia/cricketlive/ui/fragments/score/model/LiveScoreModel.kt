/*
 * Maps a live-score JSON response onto nested Kotlin objects for Gson: a list of matches, a list
 * of series categories and a url block. Every property is nullable and starts as null, so a key
 * absent from the JSON leaves that property null instead of failing the parse, and callers must
 * null-check each level. @SerializedName binds each property to its JSON key, and @Expose only
 * matters for a Gson built with excludeFieldsWithoutExposeAnnotation. Each Match holds its teams,
 * venue, batting and bowling sides, batsmen, bowlers and a header as further nested classes.
 */
package com.daltenia.cricketlive.ui.fragments.score.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveScoreModel {
    @SerializedName("matches")
    @Expose
    var matches: List<Match>? = null

    /**
     * Shares its JSON key with Match.srsCategory but not its shape: here each entry is an object
     * with id and title, while there each entry is a plain integer.
     */
    @SerializedName("srs_category")
    @Expose
    var srsCategory: List<SrsCategory>? = null

    @SerializedName("url")
    @Expose
    var url: Url? = null

    /**
     * Ids, scores and overs throughout are String rather than numeric types. Gson fills a String
     * field from either a JSON string or a JSON number, so a value sent as 245 arrives as "245"
     * and must be parsed by the caller.
     */
    class Match {
        @SerializedName("match_id")
        @Expose
        var matchId: String? = null

        @SerializedName("data_path")
        @Expose
        var dataPath: String? = null

        @SerializedName("series_id")
        @Expose
        var seriesId: String? = null

        @SerializedName("series_name")
        @Expose
        var seriesName: String? = null

        @SerializedName("team1")
        @Expose
        var team1: Team1? = null

        @SerializedName("team2")
        @Expose
        var team2: Team2? = null

        @SerializedName("venue")
        @Expose
        var venue: Venue? = null

        @SerializedName("bat_team")
        @Expose
        var batTeam: BatTeam? = null

        @SerializedName("batsman")
        @Expose
        var batsman: List<Batsman>? = null

        @SerializedName("bow_team")
        @Expose
        var bowTeam: BowTeam? = null

        @SerializedName("bowler")
        @Expose
        var bowler: List<Bowler>? = null

        @SerializedName("header")
        @Expose
        var header: Header? = null

        @SerializedName("srs_category")
        @Expose
        var srsCategory: List<Int>? = null

        class Batsman {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("name")
            @Expose
            var name: String? = null

            @SerializedName("r")
            @Expose
            var r: String? = null

            @SerializedName("b")
            @Expose
            var b: String? = null

            @SerializedName("4s")
            @Expose
            @get:JvmName("get4s")
            @set:JvmName("set4s")
            var _4s: String? = null

            /**
             * Same naming scheme as _4s, for the 6s key.
             */
            @SerializedName("6s")
            @Expose
            @get:JvmName("get6s")
            @set:JvmName("set6s")
            var _6s: String? = null

            @SerializedName("strike")
            @Expose
            var strike: String? = null
        }

        class BatTeam {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("innings")
            @Expose
            var innings: List<Inning>? = null

            class Inning {
                @SerializedName("id")
                @Expose
                var id: String? = null

                @SerializedName("score")
                @Expose
                var score: String? = null

                @SerializedName("wkts")
                @Expose
                var wkts: String? = null

                @SerializedName("overs")
                @Expose
                var overs: String? = null
            }
        }

        /**
         * Mirrors BatTeam, but its innings use the separate class Inning_, so a BatTeam.Inning
         * cannot be passed where an Inning_ is expected, even though both carry the same four
         * keys.
         */
        class BowTeam {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("innings")
            @Expose
            var innings: List<Inning_>? = null

            class Inning_ {
                @SerializedName("id")
                @Expose
                var id: String? = null

                @SerializedName("score")
                @Expose
                var score: String? = null

                @SerializedName("wkts")
                @Expose
                var wkts: String? = null

                @SerializedName("overs")
                @Expose
                var overs: String? = null
            }
        }

        class Bowler {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("name")
            @Expose
            var name: String? = null

            @SerializedName("o")
            @Expose
            var o: String? = null

            @SerializedName("m")
            @Expose
            var m: String? = null

            @SerializedName("r")
            @Expose
            var r: String? = null

            @SerializedName("w")
            @Expose
            var w: String? = null
        }

        // Getters may return null when the response lacks the field; setters require a value.
        class Header {
            /**
             * The header fields are private, so other code reaches them only through the get/set
             * functions below. Gson writes the fields directly by reflection, which bypasses the
             * non-null setters.
             */
            @SerializedName("type")
            @Expose
            private var type: String? = null

            @SerializedName("status")
            @Expose
            private var status: String? = null

            @SerializedName("state")
            @Expose
            private var state: String? = null

            @SerializedName("toss")
            @Expose
            private var toss: String? = null

            @SerializedName("start_time")
            @Expose
            private var startTime: String? = null

            @SerializedName("end_time")
            @Expose
            private var endTime: String? = null

            @SerializedName("state_title")
            @Expose
            private var stateTitle: String? = null

            @SerializedName("timeDiff")
            @Expose
            private var timeDiff: String? = null

            @SerializedName("match_desc")
            @Expose
            private var matchDesc: String? = null

            /**
             * Unlike the fields around them, mom and momNames are public properties without
             * accessor functions, and nothing in this class keeps the two lists the same length.
             */
            @SerializedName("mom")
            @Expose
            var mom: List<Int>? = null

            /**
             * This is an Int, whereas Team1.id and Team2.id are strings, so matching the winning
             * team needs a conversion, for example comparing "12" with 12.toString().
             */
            @SerializedName("winning_team_id")
            @Expose
            private var winningTeamId: Int? = null

            @SerializedName("momNames")
            @Expose
            var momNames: List<String>? = null

            /**
             * Kotlin generates no accessors for a private property with default getters and
             * setters, so these explicit functions do not clash with getType/setType signatures on
             * the JVM.
             */
            fun getType(): String? = type

            fun setType(type: String) {
                this.type = type
            }

            fun getStatus(): String? = status

            fun setStatus(status: String) {
                this.status = status
            }

            fun getState(): String? = state

            fun setState(state: String) {
                this.state = state
            }

            fun getToss(): String? = toss

            fun setToss(toss: String) {
                this.toss = toss
            }

            fun getStartTime(): String? = startTime

            fun setStartTime(startTime: String) {
                this.startTime = startTime
            }

            fun getEndTime(): String? = endTime

            fun setEndTime(endTime: String) {
                this.endTime = endTime
            }

            fun getStateTitle(): String? = stateTitle

            fun setStateTitle(stateTitle: String) {
                this.stateTitle = stateTitle
            }

            fun getTimeDiff(): String? = timeDiff

            fun setTimeDiff(timeDiff: String) {
                this.timeDiff = timeDiff
            }

            fun getMatchDesc(): String? = matchDesc

            fun setMatchDesc(matchDesc: String) {
                this.matchDesc = matchDesc
            }

            fun getWinningTeamId(): Int? = winningTeamId

            fun setWinningTeamId(winningTeamId: Int) {
                this.winningTeamId = winningTeamId
            }
        }

        /**
         * Team2 has the same four keys but is a separate type, so a function taking Team1 does not
         * accept a Team2.
         */
        class Team1 {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("name")
            @Expose
            var name: String? = null

            @SerializedName("s_name")
            @Expose
            var sName: String? = null

            @SerializedName("flag")
            @Expose
            var flag: String? = null
        }

        class Team2 {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("name")
            @Expose
            var name: String? = null

            @SerializedName("s_name")
            @Expose
            var sName: String? = null

            @SerializedName("flag")
            @Expose
            var flag: String? = null
        }

        class Venue {
            @SerializedName("name")
            @Expose
            var name: String? = null

            @SerializedName("location")
            @Expose
            var location: String? = null

            @SerializedName("timezone")
            @Expose
            var timezone: String? = null

            @SerializedName("lat")
            @Expose
            var lat: String? = null

            /**
             * Kept private as _long and reached only through getLong and setLong, unlike lat,
             * which is a public property. Gson maps it from the JSON key long.
             */
            @SerializedName("long")
            @Expose
            private var _long: String? = null

            fun getLong(): String? = _long

            fun setLong(_long: String) {
                this._long = _long
            }
        }
    }

    /**
     * id is an Int here, unlike the string ids on matches and teams; the Match.srsCategory entries
     * are integers as well.
     */
    class SrsCategory {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null
    }

    /**
     * Only the match key is mapped, so any other keys inside the JSON url object are discarded
     * when parsing.
     */
    class Url {
        @SerializedName("match")
        @Expose
        var match: String? = null
    }
}
