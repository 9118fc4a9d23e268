/*
 * Robolectric tests of the home tab, run against TestServer routes that answer the app's settings,
 * live-match and fixture requests. resetHome() runs before each test, and again inside the ad-gate
 * loop, to restore the app, a new DataStore, cleared ad state and no overlay permission.
 * startHome() then launches MainActivity and waits for a HomeFragment that has a view. The
 * HomeFragment extensions read the screen's texts, find views, bind a carousel card or scroll the
 * page. Each test swaps the server routes mid-run to drive live polling, fixture paging, the
 * floating widget, the ad loading dialog and the custom banners.
 */
package com.daltenia.cricketlive.home

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltenia.cricketlive.DAY
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.common.DatastoreHelper
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.prefs.DataCache
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.nowSeconds
import com.daltenia.cricketlive.overlayWindows
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.fragments.home.HomeFragment
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsActivity
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.LiveFloatingWidgetService
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/**
 * Builds one team object whose short_name is the first three letters upper-cased, so "Australia"
 * gives "AUS"; the tests expect that short form on screen and in status notes.
 */
private fun team(name: String, scoresFull: String = "", overs: String = "") =
    """{"name":"$name","short_name":"${name.take(3).uppercase()}","logo_url":"","scores_full":"$scoresFull","overs":"$overs"}"""

/** A live match (status 3) between [a] and [b]; empty scores mean "yet to bat". */
fun liveMatch(id: Int, a: String, b: String, scoresA: String = "", oversA: String = "",
              scoresB: String = "", oversB: String = "", note: String = "") =
    """{"match_id":$id,"short_title":"${a.take(3).uppercase()} vs ${b.take(3).uppercase()}","subtitle":"3rd Match",
       "status_note":"$note","competition":{"title":"Asia Cup"},
       "teama":${team(a, scoresA, oversA)},"teamb":${team(b, scoresB, oversB)}}"""

/** A fixture starting [startSeconds] (Unix seconds). */
fun fixture(id: Int, a: String, b: String, startSeconds: Long) =
    """{"match_id":$id,"subtitle":"Match $id","competition":{"title":"Asia Cup"},"timestamp_start":$startSeconds,
       "teama":${team(a)},"teamb":${team(b)}}"""

/**
 * resetApp(), plus the DataStore opened afresh for this test (it lives in a process-wide object)
 * and no ads loaded by an earlier test.
 */
fun resetHome() {
    resetApp()
    // Nulls the static dataStore field, so the createInstance call on the next line starts with no
    // store left over from the previous test.
    DatastoreHelper::class.java.getDeclaredField("dataStore").apply { isAccessible = true }.set(null, null)
    DatastoreHelper.createInstance(app)
    Ads.isShowingAds = false
    Ads.NATIVE_AdMobFixtureOne = null; Ads.NATIVE_AdMobFixtureTwo = null
    // New LiveData objects rather than cleared values: observers that an earlier test's fragments
    // attached to the old objects get nothing from this test.
    Ads.fixtureNativeAds1 = MutableLiveData(); Ads.fixtureNativeAds2 = MutableLiveData()
    // Overlays start denied; the pin test is the one that grants them.
    ShadowSettings.setCanDrawOverlays(false)
}

/** Opens the main screen, as the app does, and returns its home tab once it is shown. */
fun startHome(): HomeFragment {
    val main = launch(MainActivity::class.java) as MainActivity
    var home: HomeFragment? = null
    // The also block records each candidate, so home already points at a fragment with a view when
    // the condition holds; the !! on return relies on that.
    waitUntil { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.view != null }
        .also { home = it as HomeFragment? } != null }
    return home!!
}

fun HomeFragment.texts() = visibleTexts(requireActivity())
/**
 * The !! fails the test at once when the id is not in the fragment's view.
 */
fun <T : View> HomeFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

/** The card of live match [position] in the carousel, once the carousel shows it. */
fun HomeFragment.liveCard(position: Int): View {
    val slider = find<ViewPager2>(R.id.live_matches_slider)
    // With smoothScroll false the pager jumps straight to the page, so the holder can be bound
    // without waiting for an animation.
    slider.setCurrentItem(position, false)
    var card: View? = null
    // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the holder for
    // position stays null until that page has been laid out and bound.
    waitUntil { (slider.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView.also { card = it } != null }
    return card!!
}

fun HomeFragment.scrollToBottom() {
    val scroll = find<NestedScrollView>(R.id.nested_scroll_view)
    // View.scrollTo does nothing when the offset is unchanged, so jumping to the top first makes
    // the second call a real move even when the page already sits at the bottom, and the list sees
    // a fresh scroll on every call.
    scroll.scrollTo(0, 0)
    scroll.scrollTo(0, scroll.getChildAt(0).height)
}

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Route pair reused by every test; the custom answer in the paging test returns its second
     * part for /activity/get.php.
     */
    private val settings = "/activity/get.php" to adSettings("liveScoreAdType" to "0")
    /**
     * Team A has batted (250/6) and team B is batting (120/3*). The test expects the slash turned
     * into a dash, the star and the "(xx ov)" part dropped, and "Australia" in the note shortened
     * to "AUS".
     */
    private val india = liveMatch(101, "India", "Australia", "250/6 (50 ov)", "50", "120/3* (20.1 ov)", "20.1",
        "Australia need 131 runs in 179 balls")
    /**
     * No scores at all: its second team reads "yet to bat", and tapping its card shows a toast
     * instead of opening details.
     */
    private val notStarted = liveMatch(102, "Nepal", "Oman")

    @Before
    fun setUp() = resetHome()

    @Test
    fun liveCarouselPollsShowsCleanedScoresAndTapsOpenDetailsOrToast() {
        // Live matches come from /v2/matches; fixtures come from /v2/matches/, which stays empty
        // here.
        TestServer.routes(settings, "/v2/matches/" to matchesPage(), "/v2/matches" to matchesPage(india, notStarted))
        val home = startHome()

        val card = home.liveCard(0)
        waitUntil { home.texts().containsAll(listOf("IND", "AUS", "Asia Cup 3rd Match", "AUS need 131 runs in 179 balls",
            "250-6", "50", "120-3", "20.1")) }
        assertEquals(View.VISIBLE, home.find<View>(R.id.live_score_group).visibility)
        card.findViewById<View>(R.id.root_card).performClick()
        val details = nextStarted()
        assertEquals(LiveMatchDetailsActivity::class.java.name, details.component!!.className)
        // The details screen receives the tapped match's id, 101, under "matchID".
        assertEquals(101, details.getIntExtra("matchID", 0))

        val second = home.liveCard(1)
        assertEquals("yet to bat", second.findViewById<TextView>(R.id.second_team_over).text)
        second.findViewById<View>(R.id.root_card).performClick()
        assertEquals("Match has not been started yet.", latestToast())

        // With no live matches served, a later poll hides the carousel group; the wait allows up
        // to 10 seconds for that poll.
        TestServer.routes(settings, "/v2/matches/" to matchesPage(), "/v2/matches" to matchesPage())
        waitUntil(10) { home.find<View>(R.id.live_score_group).visibility == View.GONE }
    }

    @Test
    fun fixturesComeWithDateHeadersPageOnScrollUntilAnEmptyPageAndRefresh() {
        TestServer.routes(settings, "/v2/matches/" to matchesPage(), "/v2/matches" to matchesPage())
        val home = startHome()
        val noData = home.find<View>(R.id.no_data_view)
        // With both lists empty the no-data view shows before the paging server is installed.
        waitUntil { noData.isShown }

        // a server that pages the range by the per_page and paged the app asks for
        var fixtures = listOf(fixture(99, "Past", "Match", nowSeconds - 3600)) +
            (1..20).map { fixture(it, "Home $it", "Away $it", nowSeconds + DAY * (1 + it / 5)) }
        // Page p of size n is fixtures.drop((p - 1) * n).take(n). With n = 15, page 1 is the past
        // match plus fixtures 1 to 14, page 2 is fixtures 15 to 20 and page 3 is empty. Start
        // times step one day every five fixtures: fixtures 1 to 4 are 1 day away, 5 to 9 are 2
        // days and 20 is 5 days, which gives several date headers.
        TestServer.answer { request ->
            val url = request.requestUrl!!
            val size = url.queryParameter("per_page")?.toInt() ?: 0
            when (url.encodedPath) {
                "/activity/get.php" -> settings.second
                "/v2/matches/" -> matchesPage(*fixtures.drop((url.queryParameter("paged")!!.toInt() - 1) * size).take(size).toTypedArray())
                else -> matchesPage()
            }
        }
        // Refresh loads the fixtures again from the new server, starting at the first page.
        home.find<View>(R.id.ic_refresh).performClick()
        waitUntil { home.texts().containsAll(listOf("Home 1", "Away 14")) }
        assertFalse(noData.isShown)
        // The past fixture is served but not listed.
        assertFalse("Past" in home.texts())
        assertEquals(15, DataCache.getFixtureCaches()!!.response.matchDetails.size)

        val progress = home.find<View>(R.id.progress_bar)
        home.scrollToBottom()
        waitUntil { "Home 20" in home.texts() }
        Thread.sleep(700) // the bar hides 600 ms after each load: let the earlier loads' hides come first
        // This scroll asks for the page after fixture 20, which is empty; the bar must show while
        // it loads and then return to INVISIBLE, not GONE.
        home.scrollToBottom()
        waitUntil { progress.visibility == View.VISIBLE }
        waitUntil { progress.visibility == View.INVISIBLE }
        // All twenty fixtures appear once and in order across the two pages, so no page was added
        // twice.
        assertEquals((1..20).map { "Home $it" }, home.texts().filter { it.startsWith("Home ") })

        // After the empty page the server holds a new fixture. A further scroll must not bring it
        // in, so the test passes only if the 2-second wait fails.
        fixtures = listOf(fixture(11, "Beyond", "Side", nowSeconds + DAY * 6))
        home.scrollToBottom()
        assertTrue(runCatching { waitUntil(2) { "Beyond" in home.texts() } }.isFailure)
    }

    @Test
    fun pinnedLiveMatchFloatsOverOtherAppsUntilItsCrossIsTapped() {
        // Lets the app draw over other apps, so pinning a card can start the floating widget.
        ShadowSettings.setCanDrawOverlays(true)
        // 120 runs for 3 wickets in 20.1 overs, which the overlay shows as "120-3" and "(20.1)"
        // with CRR 5.95; one of the four commentary entries is an overend.
        val live = """{"status":"ok","response":{"team_batting":"Australia","teams":[{"title":"Australia","logo_url":""}],
            "live_score":{"runs":120,"overs":"20.1","wickets":3,"target":251,"runrate":5.95,"required_runrate":"4.39"},
            "commentaries":[{"event":"ball","over":"20","score":"4"},{"event":"overend","over":"20"},
                            {"event":"ball","over":"21","score":"6"},{"event":"wicket","over":"21","score":"w"}]}}"""
        val info = """{"status":"ok","response":{"short_title":"IND vs AUS","status_note":"Australia need 131 runs"}}"""
        TestServer.routes(settings, "/v2/matches/101/live" to live, "/v2/matches/101/info" to info,
            "/v2/matches/" to matchesPage(), "/v2/matches" to matchesPage(india))
        val home = startHome()

        // Looks the card's pin up again on every call instead of holding on to one view.
        fun pin() = home.liveCard(0).findViewById<ImageView>(R.id.pin)
        pin().performClick()
        waitUntil { shadowOf(pin().drawable).createdFromResId == R.drawable.ic_pin_blue }
        // Robolectric records the service start instead of running it; the recorded intent carries
        // the match id and the short title.
        val started = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(LiveFloatingWidgetService::class.java.name, started.component!!.className)
        assertEquals(101, started.getIntExtra("matchId", 0))
        assertEquals("IND vs AUS", started.getStringExtra("versus"))

        // The service is built by hand from the captured intent and given one start command, which
        // adds the overlay window.
        val service = Robolectric.buildService(LiveFloatingWidgetService::class.java, started).create().startCommand(0, 1).get()
        // The widget's window is the one that has a cross button.
        val overlay = overlayWindows().first { it.findViewById<View>(R.id.cross) != null }
        fun text(id: Int) = overlay.findViewById<TextView>(id).text.toString()
        waitUntil { text(R.id.score) == "120-3" }
        assertEquals(listOf("(20.1)", "CRR: 5.95", "IND vs AUS", "Australia need 131 runs"),
            listOf(text(R.id.over), text(R.id.run_rate), text(R.id.vs), text(R.id.message)))
        val runs = overlay.findViewById<RecyclerView>(R.id.score_recyclerview).adapter!!
        // The run list built from the four commentary entries holds 2 items.
        assertEquals(2, runs.itemCount)

        overlay.findViewById<View>(R.id.main_score_view).performClick()
        val details = nextStarted()
        assertEquals(101, details.getIntExtra("matchID", 0))
        // Tapping the score opens details with selectLiveScore set, in addition to the match id.
        assertTrue(details.getBooleanExtra("selectLiveScore", false))

        // The cross stops the service from inside, and the card's pin goes back to black, so the
        // home tab notices the unpin.
        overlay.findViewById<View>(R.id.cross).performClick()
        waitUntil { shadowOf(service).isStoppedBySelf }
        waitUntil { shadowOf(pin().drawable).createdFromResId == R.drawable.ic_pin_black }
    }

    @Test
    fun homeAdGateClosesItsLoadingDialogForNoAdFacebookStartAppAndFailedSettings() {
        // Four runs: default settings, splash "2", splash "3", and null for settings that fail
        // when fetched again. The last assert expects ads still marked as showing only in the
        // default and the failed runs.
        for (ads in listOf(adSettings(), adSettings("splash" to "2"), adSettings("splash" to "3"), null)) {
            // A full reset on every run, since each run launches its own MainActivity.
            resetHome()
            val appInfo = "/app_info/get.php" to """{"app_info":[]}"""
            TestServer.routes("/activity/get.php" to (ads ?: adSettings()), appInfo, "/v2/matches/" to matchesPage())
            // Marked as showing before the launch; the first wait then needs both the empty lists
            // and a closed loading dialog.
            Ads.isShowingAds = true
            val home = startHome()
            // loadingDialog is private, so it is read by reflection; the same Dialog object is
            // checked for the rest of the run.
            val dialog = ReflectionHelpers.getField<Dialog>(home, "loadingDialog")
            waitUntil { home.find<View>(R.id.no_data_view).isShown && !dialog.isShowing }
            // Back to home once its lists have loaded: only the ad gate is left to close the dialog.
            Ads.isShowingAds = false
            val pager = home.requireActivity().findViewById<ViewPager2>(R.id.view_pager)
            // Page 1 takes the home tab out of the resumed state, so returning to page 0 resumes
            // it again while ads are marked as showing.
            pager.setCurrentItem(1, false)
            waitUntil { !home.isResumed }
            // null: the settings fetched afresh now fail
            if (ads == null) TestServer.routes(appInfo, "/v2/matches/" to matchesPage()).also { Ads.adModels = ArrayList() }
            Ads.isShowingAds = true
            pager.setCurrentItem(0, false)
            waitUntil { home.isResumed }
            waitUntil(3) { !dialog.isShowing }
            // For splash "2" or "3" the flag must end false; for the default settings or the
            // failed fetch it must stay true.
            assertEquals(ads == adSettings() || ads == null, Ads.isShowingAds)
        }
    }

    @Test
    fun customBannersShowAgainWhenTheHomeViewIsCreatedAgain() {
        // A visible banner entry under custom-banner-ads/1 whose image is served by TestServer.
        db("custom-banner-ads/1/banners").setValue(mapOf("visible" to true,
            "a" to mapOf("banner-url" to "${TestServer.url}a.png", "action-type" to "purchase")))
        TestServer.routes(settings, "/v2/matches/" to matchesPage())
        val home = startHome()
        waitUntil { home.find<View>(R.id.custom_banner_holder).visibility == View.VISIBLE }
        // Detach and then attach destroy and recreate the fragment's view while the fragment
        // itself stays; commitNow applies each step at once, so the next wait looks at the new
        // view.
        home.parentFragmentManager.beginTransaction().detach(home).commitNow()
        home.parentFragmentManager.beginTransaction().attach(home).commitNow()
        waitUntil { home.find<View>(R.id.custom_banner_holder).visibility == View.VISIBLE }
    }
}
