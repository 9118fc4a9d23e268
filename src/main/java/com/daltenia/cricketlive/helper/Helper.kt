/*
 * Builds date-grouped match lists and holds small helpers for strings, dates and pixels. Each list
 * is flat, with a String date header placed before the matches of that day. A LinkedHashMap keeps
 * the headers in the order they are first met. Recent matches are ordered by end time, newest
 * first. Upcoming matches keep their input order and drop those already started.
 */
package com.daltenia.cricketlive.helper

import android.content.res.Resources

import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

object Helper {
    fun stringEqual(str1: String?, str2: String): Boolean {
        return str1 == str2
    }

    /**
     * Counts from local midnight today up to and including the next midnight, so a timestamp
     * exactly at tomorrow's midnight also counts. The timestamp is compared in milliseconds.
     */
    fun isTimestampFromToday(timestap: Long): Boolean {
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.HOUR, 24)
        tomorrow[Calendar.HOUR_OF_DAY] = 0
        tomorrow[Calendar.MINUTE] = 0
        tomorrow[Calendar.SECOND] = 0
        tomorrow[Calendar.MILLISECOND] = 0
        return timestap >= today.timeInMillis && timestap <= tomorrow.timeInMillis
    }

    fun filterDatesForRecentMatches(matches: MutableList<RecentItem>): List<Any> {
        // Sorting ascending and then reversing gives newest first before grouping.
        matches.sortBy { it.timestampEnd }
        matches.reverse()
        val dates: MutableMap<String, MutableList<Any>> = LinkedHashMap()
        for (m in matches) {
            var specificDate = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            val now = Calendar.getInstance().time
            val today = specificDate.format(now)
            val matchTime = Calendar.getInstance()
            // timestampEnd is in seconds and is narrowed to Int before multiplying. For example,
            // 1700000000 gives 1700000000000 ms.
            matchTime.timeInMillis = m.timestampEnd.toInt() * 1000.toLong()
            val extractedDate = matchTime.time
            val matchDay = specificDate.format(extractedDate)
            // The header for a match ending today reads like "Today,March 05". Any other day gets
            // a header like "March 04, Monday". Every match with the same header text joins the
            // same group.
            var dateStr = if (matchDay == today) {
                specificDate = SimpleDateFormat("MMMM dd", Locale.US)
                "Today,${specificDate.format(now)}"
            } else {
                specificDate = SimpleDateFormat("MMMM dd, EEEE", Locale.US)
                specificDate.format(extractedDate)
            }
            dates.getOrPut(dateStr) { mutableListOf() }.add(m)
        }
        val sortedMatchData: MutableList<Any> = mutableListOf()
        for ((key, value) in dates) {
            sortedMatchData.add(key)
            sortedMatchData.addAll(value)
        }
        return sortedMatchData
    }

    fun filterDatesForList(matches: List<MatchDetails>): List<Any> {
        // Start times are in seconds, so only matches starting strictly after now are kept.
        val nowSeconds: Long = Calendar.getInstance().timeInMillis / 1000
        val matches = matches.filter { it.timestampStart > nowSeconds }
        val dates: MutableMap<String, MutableList<Any>> = LinkedHashMap()
        for (m in matches) {
            val specificDate = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            val now = Calendar.getInstance().time
            val today = specificDate.format(now)
            val matchTime = Calendar.getInstance()
            matchTime.timeInMillis = m.timestampStart * 1000.toLong()
            val extractedDate = matchTime.time
            val matchDay = specificDate.format(extractedDate)
            val dateStr: String = if (matchDay == today) {
                "Today,${SimpleDateFormat("MMMM dd", Locale.US).format(now)}"
            } else {
                SimpleDateFormat("MMMM dd, EEEE", Locale.US).format(extractedDate)
            }
            dates.getOrPut(dateStr) { mutableListOf() }.add(m)
        }
        val sortedMatchData: MutableList<Any> = mutableListOf()
        for ((key, value) in dates) {
            sortedMatchData.add(key)
            sortedMatchData.addAll(value)
        }
        return sortedMatchData
    }

    fun filterDatesForList(oldMatches: List<Any>, matches: List<MatchDetails>): List<Any> {
        val sortedMatchData = filterDatesForList(matches)
        // If oldMatches holds no String, last throws, the error is logged and the "" default
        // matches nothing. In that case every new item is kept.
        var lastOldHeader: Any = ""
        try {
            lastOldHeader = oldMatches.last { it is String }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Removes any element equal to the last header of the old list. This way, appended results
        // do not repeat the date header already shown.
        return sortedMatchData.filter { it != lastOldHeader }
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display density and truncates. For example, 8 dp at density 2.75 gives
        // 22 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
