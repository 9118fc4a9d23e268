/*
 * Tests the points tab fragment on a host activity of its own. A list fetched today must come from
 * DataCache without the server, while a list cached on an earlier day must be fetched again. An
 * empty list must show the no-data text. A failed or truncated reply must show an error view whose
 * retry reloads the list. The Firebase banner slider under custom-banner-ads/4 must show, come
 * back after a back-stack round trip and open its action. setUp points the list server at
 * TestServer, and each test sets its routes before opening the tab.
 */
package com.daltenia.cricketlive.points

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.data.prefs.DataCache
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.ui.fragments.pointstable.PointsTableFragment
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Compitition
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The points tab's rules: the daily cache, the empty and error views, the banner slider. */
@RunWith(RobolectricTestRunner::class)
class PointsTabRulesTest {
    @Before
    fun setUp() = resetAppWithListServer()

    /** The points tab on a screen of its own, as MainActivity's pager hosts it. */
    private fun openPointsTab(): Activity {
        // A bare AppCompatActivity hosts the fragment; commitNow adds it synchronously, so its
        // view exists when this returns.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PointsTableFragment()).commitNow()
        return host
    }

    @Test
    fun todaysListComesFromTheCacheWithoutTheServer() {
        TestServer.routes("/v2/competitions" to competitions(1 to "Ashes 2025"))
        val first = openPointsTab()
        waitUntil { "Ashes 2025" in visibleTexts(first) }
        first.finish()
        // With no routes left, the second tab can only show the list from the cache the first tab
        // wrote.
        TestServer.routes()
        val again = openPointsTab()
        waitUntil { "Ashes 2025" in visibleTexts(again) }
    }

    @Test
    fun aListCachedOnAnEarlierDayIsFetchedAgain() {
        // Backdating fetchTimestamp by 24 × 3600 × 1000 = 86,400,000 ms, one day, puts the cached
        // list on an earlier day; the product still fits in an Int.
        DataCache.cachePointData(Gson().fromJson(competitions(1 to "Old Cup"), Compitition::class.java)
            .apply { fetchTimestamp = System.currentTimeMillis() - 24 * 3600 * 1000 })
        TestServer.routes("/v2/competitions" to competitions(2 to "New Cup"))
        val tab = openPointsTab()
        waitUntil { "New Cup" in visibleTexts(tab) }
        // The fresh list replaces the cached one rather than being added to it.
        assertFalse("Old Cup" in visibleTexts(tab))
    }

    @Test
    fun noCompetitionsShowTheNoDataMessage() {
        TestServer.routes("/v2/competitions" to competitions())
        val tab = openPointsTab()
        waitUntil { "No data available" in visibleTexts(tab) }
    }

    @Test
    fun serverErrorAndAReplyCutShortOfferARetryThatLoadsTheList() {
        // No route is set yet, so the first load fails and shows the server error.
        val tab = openPointsTab()
        waitUntil { app.getString(R.string.server_error_message) in visibleTexts(tab) }
        // take(40) serves only the first 40 characters of the JSON, which cannot be parsed; for
        // this case the tab shows the no-internet text.
        TestServer.routes("/v2/competitions" to competitions(1 to "Ashes 2025").take(40))
        tap(tab, app.getString(R.string.retry))
        waitUntil { app.getString(R.string.no_internet_message) in visibleTexts(tab) }
        TestServer.routes("/v2/competitions" to competitions(1 to "Ashes 2025"))
        tap(tab, app.getString(R.string.retry))
        waitUntil { "Ashes 2025" in visibleTexts(tab) }
    }

    @Test
    fun bannerSliderComesBackWhenTheTabReturnsFromTheBackStack() {
        // Node 4 holds this tab's banners; the "purchase" action type is what the last test
        // expects to open PurchaseActivity.
        FirebaseDatabase.getInstance().reference.child("custom-banner-ads/4/banners/b1")
            .setValue(mapOf("banner-url" to TestServer.url + "banner.png", "action-type" to "purchase"))
        TestServer.routes("/v2/competitions" to competitions(1 to "Ashes 2025"))
        val tab = openPointsTab() as AppCompatActivity
        waitUntil { tab.findViewById<View>(R.id.custom_banner_holder).isShown }
        val fragments = tab.supportFragmentManager
        // Replacing the tab with an empty fragment on the back stack and then popping it makes the
        // tab rebuild its view; executePendingTransactions runs the commit before the pop.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()
        waitUntil { tab.findViewById<View>(R.id.custom_banner_holder).isShown }
    }

    @Test
    fun bannerSliderShowsNode4sBannersAndOpensTheirAction() {
        val banners = FirebaseDatabase.getInstance().reference.child("custom-banner-ads/4/banners")
        banners.child("b1").setValue(mapOf("banner-url" to TestServer.url + "banner.png", "action-type" to "purchase"))
        TestServer.routes("/v2/competitions" to competitions(1 to "Ashes 2025"))
        val tab = openPointsTab()
        waitUntil { tab.findViewById<View>(R.id.custom_banner_holder).isShown }
        // The banner's purchase action must start PurchaseActivity as the next screen.
        tab.click(R.id.banner_ad)
        assertEquals(PurchaseActivity::class.java.name, nextScreen())
    }
}
