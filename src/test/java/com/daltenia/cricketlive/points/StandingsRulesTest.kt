/*
 * Tests the standings screen opened directly with pass_id 7. It covers how standings with and
 * without rounds become rows and the server error view for empty or missing standings. It also
 * checks that the retry loads the standings and whether the ad settings put a banner into
 * banner_container. setUp sets the list server's address, and each test routes
 * /v2/competitions/7/standings before opening the screen. The ad tests first fill Ads.adModels
 * through the private adSettings helper.
 */
package com.daltenia.cricketlive.points

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.ui.main.model.AdModel
import com.daltenia.cricketlive.ui.pointstable_details.PointsTableDetailsActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The standings screen's rules: rows with and without rounds, the error views, the ad settings. */
@RunWith(RobolectricTestRunner::class)
class StandingsRulesTest {
    /**
     * One round holding one team, used wherever a test only needs a loaded screen.
     */
    private val groupA = standings(round("Group A", teamRow("England", 5, 3, 1, 1, 14, "0.400")))

    @Before
    fun setUp() = resetAppWithListServer()

    /** The standings screen as the points tab opens it. */
    private fun openStandings(): Activity = launch(PointsTableDetailsActivity::class.java, "pass_id" to "7", "series_name" to "Ashes 2025")

    private fun adSettings(count: Int, detailsAction: String) {
        // The inner call resolves to the shared top-level adSettings, which takes named pairs and
        // a count; this overload parses that JSON into AdModel objects and replaces Ads.adModels.
        Ads.adModels = ArrayList(Gson().fromJson(adSettings("pointTableDetails" to detailsAction, count = count), Array<AdModel>::class.java).asList())
    }

    @Test
    fun standingsWithoutRoundsShowEachTeamAsARow() {
        // The team rows are placed straight in standings, with no round around them.
        TestServer.routes("/v2/competitions/7/standings" to standings(
            teamRow("England", 5, 3, 1, 1, 14, "0.400"), teamRow("Australia", 5, 1, 1, 3, 6, "-0.400")))
        val screen = openStandings()
        waitUntil { "Australia" in visibleTexts(screen) }
        // No group name appears, unlike the per-round layout.
        assertEquals(listOf("England", "5", "3", "1", "1", "14", "0.400",
            "Australia", "5", "1", "1", "3", "6", "-0.400"), standingRows(screen))
    }

    @Test
    fun emptyStandingsShowTheServerErrorWithoutTheHeader() {
        TestServer.routes("/v2/competitions/7/standings" to standings())
        val screen = openStandings()
        waitUntil { app.getString(R.string.server_error_message) in visibleTexts(screen) }
        // The column header is hidden too.
        assertFalse("NRR" in visibleTexts(screen))
    }

    @Test
    fun standingsNotMadeYetShowTheServerError() {
        // One body lacks the standings list and the other lacks the whole response; each opens a
        // fresh screen.
        for (body in listOf("""{"status":"ok","response":{"standing_type":"per_round"}}""", """{"status":"ok"}""")) {
            TestServer.routes("/v2/competitions/7/standings" to body)
            val screen = openStandings()
            waitUntil { app.getString(R.string.server_error_message) in visibleTexts(screen) }
        }
    }

    @Test
    fun serverErrorOffersARetryThatLoadsTheStandings() {
        val screen = openStandings()
        waitUntil { app.getString(R.string.server_error_message) in visibleTexts(screen) }
        // The route is added only after the error, so the retry is what loads England.
        TestServer.routes("/v2/competitions/7/standings" to groupA)
        tap(screen, app.getString(R.string.retry))
        waitUntil { "England" in visibleTexts(screen) }
    }

    @Test
    fun settingsEntry14PicksTheBanner() {
        // A count of 23 with a numeric pointTableDetails action of "0" is the case in which a
        // banner is built.
        adSettings(23, "0")
        TestServer.routes("/v2/competitions/7/standings" to groupA)
        val screen = openStandings()
        waitUntil { "England" in visibleTexts(screen) }
        val banner = screen.findViewById<ViewGroup>(R.id.banner_container)
        // The container must be shown and hold the AdView as its first child.
        assertTrue(banner.isShown && banner.getChildAt(0) is AdView)
    }

    @Test
    fun settingsWithoutANumericEntry14OpenTheScreenWithoutBanner() {
        // One case has a count of 14 and the other a non-numeric action; in both the screen still
        // loads, but the container is GONE.
        for ((count, action) in listOf(14 to "0", 23 to "none")) {
            adSettings(count, action)
            TestServer.routes("/v2/competitions/7/standings" to groupA)
            val screen = openStandings()
            waitUntil { "England" in visibleTexts(screen) }
            assertEquals(View.GONE, screen.findViewById<View>(R.id.banner_container).visibility)
        }
    }
}
