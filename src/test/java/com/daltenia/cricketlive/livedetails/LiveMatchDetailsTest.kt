/*
 * Tests the live match details screen against JSON that the LiveFeed helpers build. LiveFeed.serve
 * installs routes for match 77's info, live and scorecard requests, and start() launches the
 * activity with that id. Each test then waits on the screen and reads it back through overRows,
 * chipColours and rows. Serving new JSON mid-test shows that a later poll replaces the scorecard.
 * The controller a test keeps is paused, stopped and destroyed after it.
 */
package com.daltenia.cricketlive.livedetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** JSON the test server answers with, and ways to read the screen back. */
object LiveFeed {
    /**
     * Team A is India and team B is Australia, with their scores_full passed in. The overs 18.2
     * and 20 and the status note are fixed, and the header joins subtitle and competition as "2nd
     * T20I, Border Cup".
     */
    fun info(scoreA: String, scoreB: String, subtitle: String = "2nd T20I") = """{"response":{
        "subtitle":"$subtitle","status_note":"India need 27 runs in 10 balls","competition":{"title":"Border Cup"},
        "teama":{"team_id":1,"name":"India","short_name":"IND","logo_url":"","overs":"18.2","scores_full":"$scoreA"},
        "teamb":{"team_id":2,"name":"Australia","short_name":"AUS","logo_url":"","overs":"20","scores_full":"$scoreB"}}}"""

    /** [overs]: for each over, its ball scores ("W" = wicket); each over closes with an "overend". [batsmen]: 2 or 1 at the crease. */
    fun live(vararg overs: List<String>, batsmen: Int = 2): String {
        // Over i (counted from 0) becomes "over": i + 1, and ball b becomes "ball": b + 1. For
        // example, live(listOf("6", "W")) yields a ball scoring 6, a wicket with no score, then an
        // overend for over 1.
        val entries = overs.withIndex().flatMap { (i, balls) ->
            balls.mapIndexed { b, s ->
                if (s == "W") """{"event":"wicket","over":"${i + 1}","ball":"${b + 1}","commentary":"out"}"""
                else """{"event":"ball","over":"${i + 1}","ball":"${b + 1}","score":"$s","commentary":"$s run, ok"}"""
            } + """{"event":"overend","over":"${i + 1}","runs":0,"commentary":"end of over"}"""
        }
        // Both batsmen have fixed figures; take(batsmen) keeps V Kohli alone when batsmen is 1.
        val atCrease = listOf("""{"name":"V Kohli","runs":45,"balls_faced":30,"fours":5,"sixes":2,"strike_rate":"150.00"}""",
            """{"name":"H Pandya","runs":12,"balls_faced":8,"fours":1,"sixes":1,"strike_rate":"150.00"}""").take(batsmen)
        // Every feed built here has a live_inning with a partnership of 60 off 40; the rules test
        // serves a feed without one to get the not-started dialog.
        return """{"response":{"commentaries":[${entries.joinToString(",")}],
            "batsmen":[${atCrease.joinToString(",")}],
            "bowlers":[{"name":"M Starc","overs":"3.2","econ":"8.10"}],
            "live_inning":{"current_partnership":{"runs":60,"balls":40}}}}"""
    }

    /**
     * Stats are strings and balls_faced is runs + 5, so D Warner's 80 reads "80 85".
     */
    private fun bat(name: String, runs: Int, out: String) =
        """{"name":"$name","runs":"$runs","balls_faced":"${runs + 5}","fours":"3","sixes":"1","strike_rate":"90.00","how_out":"$out"}"""

    /**
     * The first batter is caught, with the fielder's full name, and the other is not out.
     * equations give runs + 10 for one wicket, so Warner's innings totals "90-1" and Gill's
     * "30-1". Extras total 7 with an empty penalty, which shows as p 0.
     */
    private fun inning(team: Int, batter: String, runs: Int, bowler: String) = """{"batting_team_id":$team,
        "batsmen":[${bat(batter, runs, "c Virat Kohli b $bowler")},${bat("Tail $team", 7, "not out")}],
        "bowlers":[{"name":"$bowler","overs":"4","maidens":"0","runs_conceded":"31","wickets":"2","econ":"7.75"}],
        "fows":[{"name":"$batter","number":1,"score_at_dismissal":$runs,"overs_at_dismissal":"9.3"}],
        "equations":{"runs":${runs + 10},"wickets":1},
        "extra_runs":{"byes":1,"legbyes":2,"wides":4,"noballs":0,"penalty":"","total":7}}"""

    /** Australia (teamb) batted first; innings alternate from there. */
    fun scorecard(innings: Int): String {
        // Team ids alternate 2, 1, 2, 1, so take(2) gives one innings for each side and take(4) a
        // test match; take(0) leaves the innings list empty.
        val all = listOf(inning(2, "D Warner", 80, "J Bumrah"), inning(1, "R Sharma", 60, "M Starc"),
            inning(2, "S Smith", 40, "R Ashwin"), inning(1, "S Gill", 20, "N Lyon")).take(innings)
        return """{"response":{"teama":{"team_id":1,"name":"India","short_name":"IND"},
            "teamb":{"team_id":2,"name":"Australia","short_name":"AUS"},"innings":[${all.joinToString(",")}]}}"""
    }

    /**
     * Only match 77 is routed, the id that start() puts in the intent.
     */
    fun serve(info: String, live: String, scorecard: String) = TestServer.routes(
        "/v2/matches/77/info" to info, "/v2/matches/77/live" to live, "/v2/matches/77/scorecard" to scorecard)

    /** The activity as the home tab starts it (HomeFragment.navigateToLiveScoreDetails). */
    fun start(): ActivityController<LiveMatchDetailsActivity> = Robolectric.buildActivity(
        LiveMatchDetailsActivity::class.java,
        Intent(app, LiveMatchDetailsActivity::class.java).putExtra("matchID", 77)
    ).setup()

    /** One line per over row of the Live tab: "Over 5: 0 4 = 4". */
    fun overRows(activity: Activity): List<String> {
        // Reads only the attached children, so rows scrolled out of the list are not returned.
        val list = activity.findViewById<RecyclerView>(R.id.over_data_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val chips = row.findViewById<ViewGroup>(R.id.individual_runs)
            val runs = (0 until chips.childCount).joinToString(" ") {
                chips.getChildAt(it).findViewById<TextView>(R.id.run).text
            }
            "${row.findViewById<TextView>(R.id.over).text}: $runs${row.findViewById<TextView>(R.id.total_runs).text}"
        }
    }

    /** The card colour of every chip of the Live tab, by its text. */
    fun chipColours(activity: Activity): Map<String, Int> {
        val list = activity.findViewById<RecyclerView>(R.id.over_data_recycler_view)
        val colours = mutableMapOf<String, Int>()
        for (r in 0 until list.childCount) {
            val chips = list.getChildAt(r).findViewById<ViewGroup>(R.id.individual_runs)
            for (c in 0 until chips.childCount) {
                // Each chip is a CardView; its colour is read as the default of its background
                // colour list.
                val chip = chips.getChildAt(c) as CardView
                // Keyed by chip text, so a repeated score keeps the colour of the last chip read.
                colours[chip.findViewById<TextView>(R.id.run).text.toString()] = chip.cardBackgroundColor.defaultColor
            }
        }
        return colours
    }

    /** The shown texts of each row of one list of the innings card [innings] (e.g. R.id.scorecard_first_innings). */
    fun rows(activity: Activity, innings: Int, list: Int): List<String> {
        // innings is a view id, not a count; the recycler is looked up inside that card only.
        val recycler = activity.findViewById<View>(innings).findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { visibleTexts(recycler.getChildAt(it)).joinToString(" ") }
    }
}

@RunWith(RobolectricTestRunner::class)
class LiveMatchDetailsTest {
    /**
     * Stays null when a test fails before start() returns, and then teardown does nothing.
     */
    private var controller: ActivityController<LiveMatchDetailsActivity>? = null

    @Before
    fun setUp() = resetApp()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun liveMatchShowsHeaderOversAndScorecardThenTestInnings() {
        val info = LiveFeed.info("150/3 (18.2 ov)", "176/5* (20 ov)")
        // Five overs: 1 0, 4 1, 6 W, 2 3 and 0 0, each followed by an overend.
        val live = LiveFeed.live(listOf("1", "0"), listOf("4", "1"), listOf("6", "W"), listOf("2", "3"), listOf("0", "0"))
        LiveFeed.serve(info, live, LiveFeed.scorecard(2))
        val activity = LiveFeed.start().also { controller = it }.get()
        waitUntil { LiveFeed.overRows(activity).isNotEmpty() && "Australia" in visibleTexts(activity) }
        val texts = visibleTexts(activity)

        // Header: short names, cleaned scores, overs, "subtitle, competition", status note.
        assertTrue(texts.toString(), texts.containsAll(listOf("IND", "150-3", "18.2", "AUS", "176-5", "20",
            "2nd T20I, Border Cup", "India need 27 runs in 10 balls", "Live", "Score Card")))
        // Live tab: latest four overs first, over-end entries left out, wicket as W; batsmen, partnership, bowler.
        assertEquals(listOf("Over 5: 0 0 = 0", "Over 4: 2 3 = 5", "Over 3: 6 W = 6", "Over 2: 4 1 = 5"),
            LiveFeed.overRows(activity))
        val colours = LiveFeed.chipColours(activity)
        // Boundaries 4 and 6 take the blue brand colour, and a wicket takes red.
        assertEquals(ContextCompat.getColor(app, R.color.brand_color_blue), colours["4"])
        assertEquals(ContextCompat.getColor(app, R.color.brand_color_blue), colours["6"])
        assertEquals(ContextCompat.getColor(app, R.color.red_1), colours["W"])
        assertTrue(texts.toString(), texts.containsAll(listOf("V Kohli", "45 (30)", "H Pandya", "12 (8)",
            "150.00", "60 (40)", "M Starc", "3.2", "8.10")))

        // Score Card tab: Australia batted first, so its card comes first; innings 1 is shown.
        assertTrue(texts.toString(), texts.containsAll(listOf("Australia", "India", "Extras: 7 ",
            "(b 1, lb 2, w 4, nb 0, p 0)", "90-1")))
        val first = R.id.scorecard_first_innings
        // The how_out "c Virat Kohli b J Bumrah" appears as "c Kohli b Bumrah", last names only,
        // followed by runs, balls, fours, sixes and strike rate.
        assertEquals(listOf("D Warner c Kohli b Bumrah 80 85 3 1 90.00", "Tail 2 7 12 3 1 90.00"),
            LiveFeed.rows(activity, first, R.id.recycler_view_batsman))
        assertEquals(listOf("J Bumrah 4 0 31 2 7.75"), LiveFeed.rows(activity, first, R.id.recycler_view_bowlers))
        // A fall of wicket reads name, wicket-runs, overs: "1-80 9.3".
        assertEquals(listOf("D Warner 1-80 9.3"), LiveFeed.rows(activity, first, R.id.recycler_view_wicket_fall))
        // The second_team tab switches to India's innings, R Sharma's card.
        activity.click(R.id.second_team)
        waitUntil { "R Sharma c Kohli b Starc 60 65 3 1 90.00" in visibleTexts(activity).joinToString(" ") }

        // Next poll brings four innings: the test-match header with one tab per innings.
        LiveFeed.serve(info, live, LiveFeed.scorecard(4))
        // With four innings the header turns into one tab per innings, named by short name and
        // innings number, and the team-name tabs are gone.
        waitUntil { "AUS 2nd Innings" in visibleTexts(activity) }
        assertTrue(visibleTexts(activity).containsAll(listOf("AUS 1st Innings", "IND 1st Innings", "IND 2nd Innings")))
        assertTrue("Australia" !in visibleTexts(activity))
        // second_team_second_innings shows the fourth innings card: India's second innings, with S
        // Gill.
        activity.click(R.id.second_team_second_innings)
        waitUntil { LiveFeed.rows(activity, R.id.scorecard_fourth_innings, R.id.recycler_view_batsman).isNotEmpty() }
        assertEquals(listOf("S Gill c Kohli b Lyon 20 25 3 1 90.00", "Tail 1 7 12 3 1 90.00"),
            LiveFeed.rows(activity, R.id.scorecard_fourth_innings, R.id.recycler_view_batsman))
        // 30-1 is Gill's 20 plus the 10 that equations add.
        assertTrue(visibleTexts(activity).containsAll(listOf("30-1", "N Lyon", "S Gill")))
    }
}
