/*
 * Checks the rules behind the live details screen: one direct check of an over's total, then
 * screen tests that reuse LiveFeed to serve match 77 and start the activity, each torn down
 * through its controller.
 */
package com.daltenia.cricketlive.livedetails

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsActivity
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.livescore.OverWithRuns
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** The rules the live screen rests on: over totals, commentary grouped into overs, scores_full cleaning. */
@RunWith(RobolectricTestRunner::class)
class LiveMatchRulesTest {
    private var controller: ActivityController<LiveMatchDetailsActivity>? = null

    @Before
    fun setUp() = resetApp()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun overTotalCountsFirstDigitOfEachScoreAndNothingForWickets() {
        // The total is the sum of each score's first digit: 1 + 4 + 0 for "-1" + 2 + 1 for "1wd" =
        // 8.
        val over = OverWithRuns(3, mutableListOf("1" to "1", "2" to "4", "3" to "-1", "4" to "2", "5" to "1wd"))
        assertEquals(8, over.getTotals())
    }

    @Test
    fun fewerThanFourOversAreAllShownLatestFirst() {
        LiveFeed.serve(LiveFeed.info("20/1 (2 ov)", ""), LiveFeed.live(listOf("1", "W"), listOf("6")),
            LiveFeed.scorecard(1))
        val activity = LiveFeed.start().also { controller = it }.get()
        waitUntil { LiveFeed.overRows(activity).isNotEmpty() }
        // Only two overs, so nothing is cut and over 2 comes first; the wicket adds nothing, so "1
        // W" totals 1.
        assertEquals(listOf("Over 2: 6 = 6", "Over 1: 1 W = 1"), LiveFeed.overRows(activity))
    }

    @Test
    fun scoresAreCleanedAndAnEmptyScoreReadsYetToBat() {
        // Team A has no score, team B has two innings, and the subtitle is empty.
        LiveFeed.serve(LiveFeed.info("", "250/8 (90 ov) & 120/2* (30 ov)", subtitle = ""), LiveFeed.live(listOf("1")),
            LiveFeed.scorecard(1))
        val activity = LiveFeed.start().also { controller = it }.get()
        // With no subtitle the header holds just the competition, so the wait looks for "Border
        // Cup" as a whole text.
        waitUntil { "Border Cup" in visibleTexts(activity) }
        val texts = visibleTexts(activity)
        // Both innings are cleaned and stay joined by "&"; "20" is team B's overs.
        assertTrue(texts.toString(), texts.containsAll(listOf("yet to bat", "250-8 & 120-2", "20")))
        // Team A's empty score hides its score view.
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.score_first_team).visibility)
    }

    @Test
    fun liveFeedWithoutLiveInningsTellsMatchHasNotStartedAndClosesScreen() {
        // The live feed has no live_inning, batsmen or bowlers, only an empty commentary list.
        LiveFeed.serve(LiveFeed.info("", ""), """{"response":{"commentaries":[]}}""", LiveFeed.scorecard(1))
        val activity = LiveFeed.start().also { controller = it }.get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Match hasn't started yet!", shadowOf(dialog).message)
        // OK on the dialog finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun oneBatsmanAtTheCreaseShowsHimAndTheLatestCommentary() {
        LiveFeed.serve(LiveFeed.info("20/1 (2 ov)", ""), LiveFeed.live(listOf("1", "W"), batsmen = 1), LiveFeed.scorecard(1))
        val activity = LiveFeed.start().also { controller = it }.get()
        // In a one-over feed the last commentary is the overend, so its text showing means the
        // latest entry is on screen.
        waitUntil { "end of over" in visibleTexts(activity) }
        assertTrue(visibleTexts(activity).containsAll(listOf("V Kohli", "45 (30)")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.batsman_2_holder).visibility)
        // With live_inning present, no alert is raised even though only one batsman is listed.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun scorecardBeforePlayShowsInningsNotStarted() {
        // scorecard(0) serves an empty innings list.
        LiveFeed.serve(LiveFeed.info("", ""), LiveFeed.live(listOf("1")), LiveFeed.scorecard(0))
        val activity = LiveFeed.start().also { controller = it }.get()
        waitUntil { activity.getString(R.string.innings_not_started) in visibleTexts(activity) }
    }
}
