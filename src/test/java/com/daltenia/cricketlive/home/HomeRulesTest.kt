/*
 * Robolectric tests for the home screen's rules, run against TestServer routes after resetHome.
 * They check that Helper.filterDatesForList drops past fixtures, groups the rest under one header
 * per day and carries the last day across pages. They check that LiveMatchAdapter shortens score
 * strings and that cached fixtures are used only on the day they were fetched. They also check
 * that failed loads show the server or internet error view with a working retry, that pinning
 * without overlay permission opens the permission settings, and where native ad rows and pages
 * appear.
 */
package com.daltenia.cricketlive.home

import android.content.Context
import android.content.DialogInterface
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltenia.cricketlive.DAY
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.dateHeader
import com.daltenia.cricketlive.helper.Helper
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.noon
import com.daltenia.cricketlive.nowSeconds
import com.daltenia.cricketlive.todayHeader
import com.daltenia.cricketlive.ui.fragments.home.adapter.LiveMatchAdapter
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails
import com.daltenia.cricketlive.ui.fragments.home.model.MatchesModel
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel
import com.daltenia.cricketlive.waitUntil
import com.google.gson.Gson
import java.net.ServerSocket
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    /**
     * Route for the ad settings request; tests pass it to TestServer.routes alongside their match
     * routes.
     */
    private val settings = "/activity/get.php" to adSettings()

    @Before
    fun setUp() = resetHome()

    /**
     * Parses a matches page built from the given items and returns its match details, the list
     * filterDatesForList takes.
     */
    private fun fixtures(vararg items: String) =
        Gson().fromJson(matchesPage(*items), MatchesModel::class.java).response.matchDetails

    @Test
    fun fixtureListKeepsFutureMatchesUnderOneHeaderPerDayAndALaterPageContinuesTheLastDay() {
        // endOfToday is 23:59 today in seconds, and the midpoint between now and that time is
        // still later today, so fixture 2 is in the future and on today.
        val endOfToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }.timeInMillis / 1000
        val laterToday = (nowSeconds + endOfToday) / 2
        // Fixture 1 started a minute ago and is dropped, 2 goes under the today header, and 3 and
        // 4 share one date header for the day given by noon(2).
        val list = Helper.filterDatesForList(fixtures(fixture(1, "A", "B", nowSeconds - 60), fixture(2, "A", "B", laterToday),
            fixture(3, "A", "B", noon(2)), fixture(4, "A", "B", noon(2, 30))))
        // Replaces match rows by their ids, so headers and matches compare in one list.
        fun shown(items: List<Any>) = items.map { if (it is MatchDetails) it.matchId else it }
        assertEquals(listOf(todayHeader(), 2, dateHeader(noon(2)), 3, 4), shown(list))

        // Passing the earlier list makes this page carry on from its last day: fixture 5 shares
        // fixture 4's day and gets no header, while 6 opens a new day. The result holds only the
        // new rows.
        val more = Helper.filterDatesForList(list, fixtures(fixture(5, "A", "B", noon(2, 45)), fixture(6, "A", "B", noon(3))))
        assertEquals(listOf(5, dateHeader(noon(3)), 6), shown(more))
    }

    @Test
    fun liveScoresDropBracketsAndStarsAndShowDashesOrYetToBat() {
        // Each pair is a raw score and the first-team text expected from it: bracketed parts,
        // targets and the star go, the slash becomes a dash, and a first-innings total before &
        // stays.
        val cases = listOf("250/6 (50 ov)" to "250-6", "120/3* (20.1 ov)" to "120-3",
            "245 & 180/4* (45 ov)" to "245 & 180-4", "(T:151) 98/1 (12 ov)" to "98-1")
        val matches = Gson().fromJson(matchesPage(*cases.mapIndexed { i, (full, _) -> liveMatch(i, "India", "Oman", full, "45") }.toTypedArray()),
            LiveScoreModel::class.java).response.matches
        // Row views are inflated with AppTheme applied.
        val context: Context = ContextThemeWrapper(app, R.style.AppTheme)
        val adapter = LiveMatchAdapter(context).apply { submitItems(matches) }
        // A new holder is created and bound for each position, so each row's texts come from its
        // own views.
        val shown = cases.indices.map { i ->
            val holder = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, i) }
            fun text(id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()
            listOf(text(R.id.first_team_score), text(R.id.first_team_over), text(R.id.second_team_score), text(R.id.second_team_over))
        }
        // No second-team score is given in any row, so that score is empty and its over text reads
        // yet to bat.
        assertEquals(cases.map { listOf(it.second, "45", "", "yet to bat") }, shown)
    }

    @Test
    fun cachedFixturesServeOnlyTheDayTheyWereFetched() {
        // DAY is in seconds, as its use with nowSeconds shows, so it is multiplied by 1000 for a
        // millisecond timestamp.
        val yesterday = System.currentTimeMillis() - DAY * 1000
        // Drops the page's closing brace and appends a lastFetchTime of yesterday; the cache from
        // yesterday must then be ignored, so only Fresh appears.
        app.getSharedPreferences("cache-shared-pref", Context.MODE_PRIVATE).edit().putString("fixtures-shared-pref",
            matchesPage(fixture(1, "Stale", "Side", nowSeconds + DAY)).dropLast(1) + ""","lastFetchTime":$yesterday}""").commit()
        // /v2/matches/ serves fixtures and /v2/matches serves live matches, empty here.
        TestServer.routes(settings, "/v2/matches/" to matchesPage(fixture(2, "Fresh", "Side", nowSeconds + DAY)), "/v2/matches" to matchesPage())
        val first = startHome()
        waitUntil { "Fresh" in first.texts() }
        assertFalse("Stale" in first.texts())

        // The second start has no match routes, so Fresh can only come from the cache written by
        // the first load, and no error view may show.
        TestServer.routes(settings)
        val second = startHome()
        waitUntil { "Fresh" in second.texts() }
        assertFalse(second.find<View>(R.id.error_layout).isShown)
    }

    @Test
    fun fixtureFailuresShowTheServerOrInternetErrorViewAndRetryLoads() {
        // With only settings routed, the fixture request fails and the server error view appears.
        TestServer.routes(settings)
        val home = startHome()
        val errors = home.find<ViewGroup>(R.id.error_layout)
        waitUntil { errors.findViewById<View>(R.id.server_error)?.isShown == true }

        TestServer.routes(settings, "/v2/matches/" to matchesPage(fixture(1, "Home", "Away", nowSeconds + DAY)))
        errors.findViewById<View>(R.id.btn_server_retry).performClick()
        waitUntil { "Home" in home.texts() }
        assertFalse(errors.isShown)

        // A port taken from ServerSocket(0) is closed again at once, so nothing listens there and
        // the refresh fails as a connection error, showing the internet error view.
        Constant.BASE_URL_ENTITY = "http://localhost:${ServerSocket(0).use { it.localPort }}/"
        home.find<View>(R.id.ic_refresh).performClick()
        waitUntil { errors.findViewById<View>(R.id.internet_error)?.isShown == true }
    }

    @Test
    fun pinWithoutOverlayPermissionAsksForItInstead() {
        TestServer.routes(settings, "/v2/matches/" to matchesPage(), "/v2/matches" to matchesPage(liveMatch(101, "India", "Oman", "12/0", "2")))
        val home = startHome()
        // Pinning first shows a dialog; confirming it without overlay permission opens the overlay
        // settings for this package and starts no service.
        home.liveCard(0).findViewById<View>(R.id.pin).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val asked = nextStarted()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.action)
        assertEquals("package:${app.packageName}", asked.dataString)
        assertNull(shadowOf(app as android.app.Application).peekNextStartedService())
    }

    @Test
    fun nativeAdsFillEverySeventhAndTheLastFixtureRowAndFollowEveryOtherLiveMatch() {
        // Fixture it falls on noon(1 + it / 5): integer division gives 0 for ids 1 to 4 and 1 for
        // 5 to 8, so there are two days of four fixtures each.
        TestServer.routes("/activity/get.php" to adSettings("FixtureNative" to "0"),
            "/v2/matches/" to matchesPage(*(1..8).map { fixture(it, "Home $it", "Away", noon(1 + it / 5)) }.toTypedArray()),
            "/v2/matches" to matchesPage(liveMatch(1, "India", "Oman", "12/0", "2"), liveMatch(2, "Nepal", "Oman", "9/1", "3")))
        val home = startHome()
        val rows = home.find<RecyclerView>(R.id.rvFixture)
        // Ten rows are eight fixtures plus one header per day; waiting for childCount too means
        // every row is laid out before its native card is read.
        waitUntil { rows.adapter!!.itemCount == 10 && rows.childCount == 10 }
        // Rows without a cvNative view are skipped, so the indices collected count only rows that
        // have one, not adapter positions.
        val withAds = (0 until 10).mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.cvNative) }
            .mapIndexedNotNull { i, card -> if (card.visibility == View.VISIBLE) i else null }
        assertEquals(listOf(4, 7), withAds)
        val live = home.find<ViewPager2>(R.id.live_matches_slider).adapter!!
        waitUntil { live.itemCount == 3 }
        // Two live matches give three pages, with a view type 1 page between them, so the types
        // read 0, 1, 0.
        assertEquals(listOf(0, 1, 0), (0 until 3).map { live.getItemViewType(it) })
    }
}
