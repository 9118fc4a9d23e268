/*
 * Tests the recent matches tab and the recent match details screen against JSON replies served by
 * TestServer. The private builders team, match, inning and scoreCard compose the matches, score
 * card and match info bodies, which use match 7001 unless a test passes other ids. Tests open the
 * tab through the main screen with openRecentTab, or host RecentMatchFragment alone with
 * hostRecentTab to drive its lifecycle. Others launch the details screen directly, or call Helper
 * and RecentScoreAdapter without any screen. The last tests cover the loading dialog on resume, an
 * interstitial that finishes loading after its screen is destroyed, and the Firebase banner under
 * custom-banner-ads/2.
 */
package com.daltenia.cricketlive.recent

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.dateHeader
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.helper.Helper
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.noon
import com.daltenia.cricketlive.nowSeconds
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.todayHeader
import com.daltenia.cricketlive.ui.fragments.home.HomeFragment
import com.daltenia.cricketlive.ui.fragments.recentmatches.RecentMatchFragment
import com.daltenia.cricketlive.ui.fragments.recentmatches.adapter.RecentScoreAdapter
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.RecentMatchDetailsActivity
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.main.model.AdModel
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Recent tab of the main screen, the recent match details screen and their rules. */
@RunWith(RobolectricTestRunner::class)
class RecentMatchesTest {
    /**
     * A null scores writes JSON null, since the template prints null; scores_full then starts with
     * an empty score, giving " (50 ov)".
     */
    private fun team(id: Int, short: String, name: String, scores: String?) =
        """{"team_id":$id,"name":"$name","short_name":"$short","logo_url":"","thumb_url":"",
           "scores":${scores?.let { "\"$it\"" }},"scores_full":"${scores ?: ""} (50 ov)","overs":"50"}"""

    /**
     * end is in seconds, and the match starts 28,000 s earlier. Team A is always India on 251/5,
     * while team B's score can be set to null.
     */
    private fun match(id: Int, end: Long, winner: Int, margin: String, note: String = "", scoresB: String? = "250/8") =
        """{"match_id":$id,"subtitle":"1st ODI","format":1,"status":2,"status_note":"$note",
           "timestamp_start":${end - 28000},"timestamp_end":$end,"win_margin":"$margin","winning_team_id":$winner,
           "competition":{"title":"Test Cup"},"venue":{"name":"","location":""},
           "teama":${team(1, "IND", "India", "251/5")},"teamb":${team(2, "AUS", "Australia", scoresB)}}"""

    /**
     * Every batsman makes 77 from 60 balls and every bowler takes 3 for 45, so tests tell innings
     * apart by names and totals. The fall-of-wicket score is 20 plus the team id, so India's is
     * 21, shown as "1-21".
     */
    private fun inning(team: Int, batsman: String, howOut: String, runs: Int, wickets: Int, bowler: String) =
        """{"batting_team_id":$team,"name":"","scores":"","scores_full":"","short_name":"",
           "batsmen":[{"name":"$batsman","runs":"77","balls_faced":"60","fours":"8","sixes":"2","strike_rate":"128.33","how_out":"$howOut"}],
           "extra_runs":{"byes":1,"legbyes":2,"wides":3,"noballs":4,"penalty":"","total":10},
           "equations":{"runs":$runs,"wickets":$wickets,"bowlers_used":5,"overs":"50","runrate":"5"},
           "bowlers":[{"name":"$bowler","overs":"10","maidens":"1","runs_conceded":"45","wickets":"3","econ":"4.50"}],
           "fows":[{"name":"Opener $team","number":1,"score_at_dismissal":${20 + team},"overs_at_dismissal":"4.2"}]}"""

    /**
     * Innings appear in the order given; team ids 1 and 2 are India and Australia.
     */
    private fun scoreCard(vararg innings: String) =
        """{"status":"ok","response":{"match_id":7001,"innings":[${innings.joinToString(",")}],
           "teama":{"team_id":1,"name":"India","short_name":"IND"},"teamb":{"team_id":2,"name":"Australia","short_name":"AUS"}}}"""

    /**
     * The header test expects this body's team A line to appear as "251-5" and "48.2".
     */
    private val matchInfo =
        """{"status":"ok","response":{"match_id":7001,"subtitle":"1st ODI","competition":{"title":"Test Cup"},
           "status_note":"India won by 5 wickets",
           "teama":{"team_id":1,"short_name":"IND","logo_url":"","overs":"48.2","scores_full":"251/5* (48.2 ov)"},
           "teamb":{"team_id":2,"short_name":"AUS","logo_url":"","overs":"50","scores_full":"250/8 (50 ov)"}}}"""

    /**
     * Australia bats first, so India's innings is the latest.
     */
    private val odiScoreCard = scoreCard(
        inning(2, "Steven Smith", "c Virat Kohli b Jasprit Bumrah", 250, 8, "Jasprit Bumrah"),
        inning(1, "Virat Kohli", "not out", 251, 5, "Pat Cummins")
    )

    @Before
    fun setUp() {
        resetApp()
        // Ads start off; the ad tests switch them on themselves.
        Ads.isShowingAds = false
    }

    /**
     * Main screen, the Recent tab chosen as a person would. Its first load is answered 404 (server
     * error view) until the home tab has left, since home asks the same path for live matches; then
     * [matches] are served and the retry button loads them.
     */
    private fun openRecentTab(vararg matches: String): Activity {
        // The main screen gets an empty ad settings list.
        TestServer.routes("/activity/get.php" to "[]")
        val main = launch(MainActivity::class.java) as FragmentActivity
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Waits for all four tabs, then clicks the tab at index 3, the Recent tab, as a finger
        // would.
        waitUntil { tabs.tabCount == 4 }
        tabs.getTabAt(3)!!.view.performClick()
        // Both must hold: this tab's first load has failed, and the home tab has gone, so it
        // cannot ask /v2/matches once real matches are served.
        waitUntil {
            visibleTexts(main).contains(app.getString(R.string.server_error_message)) &&
                main.supportFragmentManager.fragments.none { it is HomeFragment }
        }
        TestServer.routes(
            "/v2/matches/7001/scorecard" to odiScoreCard,
            "/v2/matches/7001/info" to matchInfo,
            "/v2/matches" to matchesPage(*matches)
        )
        // The retry is now the only request that gets the matches.
        main.click(R.id.btn_server_retry)
        waitUntil { !visibleTexts(main).contains(app.getString(R.string.server_error_message)) }
        return main
    }

    /** The Recent tab on a screen of its own, as MainActivity's pager hosts it. */
    private fun hostRecentTab(): Pair<ActivityController<AppCompatActivity>, RecentMatchFragment> {
        // setup() takes the activity to resumed; the controller is returned so tests can pause,
        // resume and destroy it.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val tab = RecentMatchFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return screen to tab
    }

    @Test
    fun recentTabListsMatchesNewestFirstUnderDateHeaders() {
        // Three days ago at noon and now put the two matches under different date headers.
        val old = noon(-3)
        val main = openRecentTab(
            match(7002, old, 2, "20 runs"),
            match(7001, nowSeconds, 1, "5 wickets")
        )
        waitUntil { visibleTexts(main).contains("AUS Won") }
        val texts = visibleTexts(main)
        // Each expected text's index in shown order; -1 would mean the text is missing.
        val order = listOf(todayHeader(), "IND Won", "by 5 wickets", dateHeader(old), "AUS Won", "by 20 runs")
            .map { texts.indexOf(it) }
        assertTrue("$texts", order.none { it < 0 } && order == order.sorted())
        // Slashes in scores show as dashes, so 251/5 becomes "251-5".
        assertTrue(texts.containsAll(listOf("Test Cup 1st ODI", "IND", "AUS", "251-5", "250-8", "50")))
    }

    @Test
    fun tappingARecentMatchOpensItsScoreCard() {
        val main = openRecentTab(match(7002, noon(-3), 2, "20 runs"), match(7001, nowSeconds, 1, "5 wickets"))
        val list = main.findViewById<RecyclerView>(R.id.rvScore)
        waitUntil { visibleTexts(main).contains("AUS Won") }
        // Position 0 is today's header, so position 1 is match 7001, the newest.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val intent = nextStarted()
        assertEquals(RecentMatchDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(7001, intent.getIntExtra("matchID", 0))
        val details = launch(intent)
        waitUntil { visibleTexts(details).contains("Virat Kohli") }
        val texts = visibleTexts(details)
        // Header from the match info; the latest (second) innings of the score card.
        assertTrue("$texts", texts.containsAll(listOf(
            "1st ODI, Test Cup", "IND", "251-5", "48.2", "AUS", "250-8", "India won by 5 wickets",
            "India", "Australia", "Virat Kohli", "77", "Extras: 10 ", "(b 1, lb 2, w 3, nb 4, p 0)",
            "251-5", "Pat Cummins", "45", "4.50", "Opener 1", "1-21", "4.2"
        )))
        // Australia's innings, the earlier one, is not shown.
        assertTrue("$texts", "Steven Smith" !in texts)
    }

    @Test
    fun scoreCardShowsDismissalsAndTestMatchInnings() {
        // Four innings alternating between Australia and India, as in a Test match; India's last
        // is 71 for 2.
        TestServer.routes(
            "/v2/matches/7001/scorecard" to scoreCard(
                inning(2, "Steven Smith", "c Virat Kohli b Jasprit Bumrah", 250, 10, "Jasprit Bumrah"),
                inning(1, "Virat Kohli", "b Pat Cummins", 300, 10, "Pat Cummins"),
                inning(2, "David Warner", "lbw b Ravindra Jadeja", 120, 10, "Ravindra Jadeja"),
                inning(1, "Rohit Sharma", "not out", 71, 2, "Nathan Lyon")
            ),
            "/v2/matches/7001/info" to matchInfo
        )
        val details = launch(RecentMatchDetailsActivity::class.java, "matchID" to 7001)
        waitUntil { visibleTexts(details).contains("Rohit Sharma") }
        // Team that batted first labels innings 1 and 3; the latest innings is selected in its team colour.
        assertTrue(visibleTexts(details).containsAll(listOf(
            "AUS 1st Innings", "IND 1st Innings", "AUS 2nd Innings", "IND 2nd Innings", "71-2", "Nathan Lyon"
        )))
        // The fourth card, India's second innings, is the selected one; its colour is read from
        // the card's default background.
        val fourth = details.findViewById<CardView>(R.id.second_team_second_innings)
        assertEquals(Color.parseColor("#204D93"), fourth.cardBackgroundColor.defaultColor)

        // Selecting Australia's first innings switches the table to that innings.
        details.click(R.id.first_team_first_innings)
        waitUntil { visibleTexts(details).contains("Steven Smith") }
        // Dismissals show surnames only, so "c Virat Kohli b Jasprit Bumrah" becomes "c Kohli b
        // Bumrah".
        assertTrue(visibleTexts(details).containsAll(listOf("c Kohli b Bumrah", "250-10", "Jasprit Bumrah")))
        assertTrue("Rohit Sharma" !in visibleTexts(details))
    }

    @Test
    fun datesGroupNewestFirst() {
        // The input is out of order: 1 is ten days ago, 2 and 4 are three days ago with 2 set 60
        // minutes before 4, and 3 is now.
        val items = listOf(
            match(1, noon(-10), 1, ""), match(2, noon(-3, minutes = -60), 1, ""),
            match(3, nowSeconds, 1, ""), match(4, noon(-3), 1, "")
        ).map { Gson().fromJson(it, RecentItem::class.java) }.toMutableList()
        // Matches are turned into their ids, so headers and rows compare in one list.
        val grouped = Helper.filterDatesForRecentMatches(items)
            .map { if (it is RecentItem) it.matchId else it }
        // Within a day, later times come first, so 4 at noon precedes 2.
        assertEquals(listOf(todayHeader(), 3, dateHeader(noon(-3)), 4, 2, dateHeader(noon(-10)), 1), grouped)
    }

    @Test
    fun rowTellsWinnerMarginOrDuckworthLewisNote() {
        val adapter = RecentScoreAdapter(app, 1)
        val items = listOf(
            match(1, nowSeconds, 1, "5 wickets"),
            match(2, nowSeconds - 1, 2, "20 runs (D/L method)", "Australia won by 20 runs (D/L method)"),
            match(3, nowSeconds - 2, 0, "", "No result", scoresB = null)
        ).map { Gson().fromJson(it, RecentItem::class.java) }
        adapter.submitItems(items)
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // One holder is created and bound three times, like a recycled row.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as RecentScoreAdapter.ViewHolder
        fun bind(position: Int) = holder.binding.run {
            adapter.onBindViewHolder(holder, position)
            // A hidden winnerMessage counts as "-", which tells hiding apart from blanking.
            listOf(teamWon.text.toString(), if (winnerMessage.visibility == View.VISIBLE) winnerMessage.text.toString() else "-",
                message.text.toString(), secondTeamScore.text.toString())
        }
        assertEquals(listOf("IND Won", "by 5 wickets", "", "250-8"), bind(1))
        // With a D/L note, the margin line is hidden and the note shows in message.
        assertEquals(listOf("AUS Won", "-", "Australia won by 20 runs (D/L method)", "250-8"), bind(2))
        // The same row, used again for a match without a winner or a second score, keeps nothing of the one before.
        assertEquals(listOf("", "-", "", ""), bind(3))
    }

    @Test
    fun scoreCardBeforeTheFirstInningsShowsNoInningsStarted() {
        // scoreCard() has an empty innings list.
        TestServer.routes("/v2/matches/7001/scorecard" to scoreCard(), "/v2/matches/7001/info" to matchInfo)
        val details = launch(RecentMatchDetailsActivity::class.java, "matchID" to 7001)
        waitUntil { details.findViewById<View>(R.id.innings_not_started).visibility == View.VISIBLE }
    }

    @Test
    fun resumeClosesItsLoadingDialogWhenTheAdSettingsFailOrLackThisTab() {
        TestServer.routes("/v2/matches" to matchesPage())
        // No app info is cached, so each resume fetches the settings.
        Constant.appInfoModel = null
        val (screen, tab) = hostRecentTab()
        // The tab's dialog is read from its private loadingDialog field.
        val dialog = ReflectionHelpers.getField<Dialog>(tab, "loadingDialog")
        // The initial matches load must close the dialog first.
        waitUntil { !dialog.isShowing }
        // With ads on, a resume goes through the ad settings path.
        Ads.isShowingAds = true
        // The settings server answers 404.
        screen.pause().resume()
        waitUntil { !dialog.isShowing }
        // The settings come, but the ad list has no entry for this tab.
        TestServer.routes("/v2/matches" to matchesPage(), "/app_info/get.php" to """{"app_info":[]}""")
        screen.pause().resume()
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun anInterstitialThatLoadsAfterTheScreenIsGoneIsNotShown() {
        TestServer.routes("/v2/matches" to matchesPage(), "/app_info/get.php" to """{"app_info":[]}""")
        // The "score" entry is "0" and currentVisibleFragment names it, so the tab asks for an
        // interstitial.
        Ads.adModels = ArrayList(Gson().fromJson(adSettings("score" to "0"), Array<AdModel>::class.java).asList())
        Ads.currentVisibleFragment = "score"
        Ads.isShowingAds = true
        val (screen, _) = hostRecentTab()
        // The main thread's tasks one at a time, until the tab has asked AdMob for its interstitial.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        // Runs one task at a time, sleeping 10 ms when idle so background work can post;
        // isShowingAds turning false marks the request as made, and 15,000 ms bounds the wait.
        while (Ads.isShowingAds && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        assertFalse(Ads.isShowingAds)
        // Destroys the screen, then runs what remains: any ad callback posted later runs against
        // the destroyed screen, and an exception there fails the test.
        screen.pause().stop().destroy()
        looper.idle()
    }

    @Test
    fun bannersComeBackWhenTheTabReturnsFromTheBackStack() {
        // Node 2 holds the recent tab's banners.
        db("custom-banner-ads/2/banners/b1").setValue(mapOf("banner-url" to TestServer.url + "banner.png", "action-type" to "purchase"))
        TestServer.routes("/v2/matches" to matchesPage())
        val (screen, tab) = hostRecentTab()
        val fragments = screen.get().supportFragmentManager
        waitUntil { tab.requireView().findViewById<View>(R.id.custom_banner_holder).isShown }
        // Replacing the tab with an empty fragment on the back stack and then popping it makes the
        // tab rebuild its view, whose banner must show again.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()
        waitUntil { tab.requireView().findViewById<View>(R.id.custom_banner_holder).isShown }
    }
}
