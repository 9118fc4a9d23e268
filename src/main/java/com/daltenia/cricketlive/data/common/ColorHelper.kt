/*
 * Holds a fill colour, a text colour and a tint for each of two teams, which other code reads
 * after calling initializeTeamColors. That call looks up each team name, ignoring case, in a fixed
 * table of countries and parses the hex strings of the matching entry with Color.parseColor. A
 * name that is not in the table sets that team back to the defaults the fields start with. The two
 * teams are looked up separately, so both may fall back, or both may get the same entry.
 */
package com.daltenia.cricketlive.data.common

import android.graphics.Color
import com.daltenia.cricketlive.data.common.models.CountryAndColors

object ColorHelper {
    /**
     * These defaults apply until initializeTeamColors runs, and team B starts with the same
     * values, so both teams look alike until then.
     */
    var teamASelectedColor = Color.parseColor("#22C2EB")
    var teamASelectedTextColor = Color.parseColor("#ffffff")
    var teamATint =
        Color.parseColor("#BCECF9")

    var teamBSelectedColor = Color.parseColor("#22C2EB")
    var teamBSelectedTextColor = Color.parseColor("#ffffff")
    var teamBTint =
        Color.parseColor("#BCECF9")

    fun initializeTeamColors(teamA: String, teamB: String) {

        // The table is rebuilt on every call, and a country that is not listed here can never be
        // matched.
        val colorList = mutableListOf<CountryAndColors>().apply {
            add(CountryAndColors(
                "New Zealand",
                "#1C2023",
                "#ffffff",
                "#babcbd"
            ))
            add(CountryAndColors(
                "Afghanistan",
                "#268BC5",
                "#ffffff",
                "#d3e7f3"
            ))
            add(CountryAndColors(
                "Australia",
                "#FBC02D",
                "#000000",
                "#fdecc0"
            ))
            add(CountryAndColors(
                "Bangladesh",
                "#17481E",
                "#FFFFFF",
                "#b9c8bb"
            ))
            add(CountryAndColors(
                "India",
                "#204D93",
                "#ffffff",
                "#bcc9de"
            ))
            add(CountryAndColors(
                "Pakistan",
                "#12453C",
                "#ffffff",
                "#a0b4b1"
            ))
            add(CountryAndColors(
                "South Africa",
                "#0F7A3C",
                "#ffffff",
                "#cfe4d8"
            ))
            add(CountryAndColors(
                "Sri Lanka",
                "#162B5F",
                "#ffffff",
                "#d0d4df"
            ))
            add(CountryAndColors(
                "West Indies",
                "#790D19",
                "#ffffff",
                "#e4ced1"
            ))
            add(CountryAndColors(
                "Ireland",
                "#30742D",
                "#ffffff",
                "#c0d5c0"
            ))
        }

        // find returns the first entry whose country equals teamA ignoring case, so "india" and
        // "INDIA" both match India, while a name with extra spaces or another spelling misses and
        // falls to the defaults.
        val teamAColors =
            colorList.find { it.country.equals(teamA, ignoreCase = true) }

        if (teamAColors != null) {
            teamASelectedColor = Color.parseColor(teamAColors.selectColor)
            teamASelectedTextColor = Color.parseColor(teamAColors.textColor)
            teamATint =
                Color.parseColor(teamAColors.tint)
        } else {
            // The object keeps the values from the previous call, so without this reset a team
            // missing from the table would keep the colours of the last match.
            teamASelectedColor = Color.parseColor("#22C2EB")
            teamASelectedTextColor = Color.parseColor("#ffffff")
            teamATint =
                Color.parseColor("#BCECF9")
        }

        val teamBColors =
            colorList.find { it.country.equals(teamB, ignoreCase = true) }

        if (teamBColors != null) {
            teamBSelectedColor = Color.parseColor(teamBColors.selectColor)
            teamBSelectedTextColor = Color.parseColor(teamBColors.textColor)
            teamBTint =
                Color.parseColor(teamBColors.tint)
        } else {
            // Team B is reset the same way, so values from an earlier call never leak into this
            // one.
            teamBSelectedColor = Color.parseColor("#22C2EB")
            teamBSelectedTextColor = Color.parseColor("#ffffff")
            teamBTint =
                Color.parseColor("#BCECF9")
        }
    }
}
