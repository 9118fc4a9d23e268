/*
 * Drives the live-score home-screen widget under Robolectric from the launcher's side. serve()
 * installs canned match pages on TestServer, addWidget() binds widget id 7 and broadcasts the
 * update, and each test then waits until the widget's ListView holds a RemoteViewsAdapter service
 * intent. rows() binds WidgetServiceLiveMatch with that intent and renders each factory row to its
 * visible texts. The tests check the row order (live, today's fixtures, recent), the format filter
 * and the five-row cap, row reuse, a failed fixtures request, the refresh alarm and the logo's
 * launch intent.
 */
package com.daltenia.cricketlive.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import com.android.internal.widget.IRemoteViewsFactory
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.noon
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.ui.widgets.LiveScoreWidgetProvider
import com.daltenia.cricketlive.ui.widgets.WidgetServiceLiveMatch
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The home-screen widget as the launcher drives it: added, updated, refreshed, tapped. */
@RunWith(RobolectricTestRunner::class)
class LiveScoreWidgetTest {
    @Before
    fun setUp() = resetApp()

    /**
     * A getter, so each use calls AppWidgetManager.getInstance(app) afresh rather than keeping one
     * instance across tests.
     */
    private val manager get() = AppWidgetManager.getInstance(app)

    /** Serves the three lists: live (status 3), recent (status 2), today's fixtures (status 1; null fails it). */
    private fun serve(live: List<String>, recent: List<String>, fixtures: List<String>?) {
        // Keys match the lookup below: encoded path, then "?status=", then the status parameter.
        // The fixtures path ends in a slash, so only /v2/matches/ with status 1 gets the fixtures
        // page. A null list stays null here, and that null becomes the answer.
        val bodies = mapOf(
            "/v2/matches?status=3" to live, "/v2/matches?status=2" to recent, "/v2/matches/?status=1" to fixtures
        ).mapValues { it.value?.let { items -> matchesPage(*items.toTypedArray()) } }
        TestServer.answer { request ->
            val url = request.requestUrl!!
            // encodedPath holds no query. For /v2/matches?status=2&token=test-token the key is
            // "/v2/matches?status=2", which gives the recent page. A wrong token, or any other
            // path or status, answers null.
            if (url.queryParameter("token") != "test-token") null
            else bodies[url.encodedPath + "?status=" + url.queryParameter("status")]
        }
    }

    /**
     * The rows show scores_full, such as "150/3 (18 ov)". An empty value shows "yet to bat"
     * instead, as BAN and SA do below.
     */
    private fun team(short: String, scores: String, full: String) =
        """{"short_name":"$short","scores":"$scores","scores_full":"$full"}"""

    /**
     * The kind comes from competition.match_format and is shown upper-cased: "t20" gives "T20 •
     * Mumbai". An empty note adds no text to the row.
     */
    private fun live(format: Int, kind: String, a: String, b: String, note: String = "") =
        """{"format":$format,"competition":{"match_format":"$kind"},"venue":{"location":"Mumbai"},
           "status_note":"$note","teama":$a,"teamb":$b}"""

    /**
     * Recent matches take their kind from format_str, so "Test" gives "TEST • Chennai".
     */
    private fun recent(format: Int, kind: String, a: String, b: String, note: String) =
        """{"format":$format,"format_str":"$kind","venue":{"location":"Chennai"},"status_note":"$note",
           "teama":$a,"teamb":$b}"""

    /**
     * Teams go by full name, and the start is in epoch seconds.
     */
    private fun fixture(format: Int, kind: String, a: String, b: String, start: Long = 0) =
        """{"format":$format,"format_str":"$kind","venue":{"location":"Lahore"},"timestamp_start":$start,
           "teama":{"name":"$a"},"teamb":{"name":"$b"}}"""

    /** Adds a widget and sends the update broadcast, as the launcher and the system do. */
    private fun addWidget(): Int {
        // Each update is applied afresh inside a host view, as a launcher applies a widget's views.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, LiveScoreWidgetProvider::class.java))
        // The intent names the provider class, so only LiveScoreWidgetProvider receives it.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClassName(app, LiveScoreWidgetProvider::class.java.name)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
        )
        return 7
    }

    private fun view(id: Int): View = shadowOf(manager).getViewFor(id)

    /** The service intent the widget's list holds, once it holds one. */
    private fun listIntent(id: Int): Intent? =
        ReflectionHelpers.getField<RemoteViewsAdapter?>(view(id).findViewById<ListView>(R.id.list_live_score), "mRemoteAdapter")
            ?.remoteViewsServiceIntent

    /**
     * The list's rows as the launcher gets them: binds WidgetServiceLiveMatch and asks its factory;
     * [reused]: one row view takes each row in turn, as a scrolling list reuses its rows.
     */
    private fun rows(intent: Intent, reused: Boolean = false): List<List<String>> {
        // A fresh service is created on each call, so each call reads whatever data the app holds
        // at that moment.
        val service = Robolectric.buildService(WidgetServiceLiveMatch::class.java, intent).create().get()
        val factory = IRemoteViewsFactory.Stub.asInterface(service.onBind(intent))
        // Called before count and getViewAt, in the order a host uses them.
        factory.onDataSetChanged()
        var row: View? = null
        return (0 until factory.count).map { position ->
            val views = factory.getViewAt(position)
            // The first row, and every row when reused is false, is applied into a new
            // FrameLayout. When reused is true, each later RemoteViews is reapplied onto the
            // previous row view. Any view the new RemoteViews leaves unset then keeps the previous
            // match's state.
            row = row?.takeIf { reused }?.also { views.reapply(app, it) } ?: views.apply(app, FrameLayout(app))
            visibleTexts(row!!)
        }
    }

    @Test
    fun widgetShowsLiveTodaysAndRecentMatchesRefreshesAndLaunchesApp() {
        // Today at 14:30:00 local time, in seconds. The fixture row below shows it as "02:30 PM".
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0)
        }.timeInMillis / 1000
        serve(
            live = listOf(
                live(6, "t20", team("IND", "150/3", "150/3 (18 ov)"), team("AUS", "170/5", "170/5 (20 ov)"), "India need 21 runs"),
                live(1, "odi", team("SL", "45/1", "45/1 (6 ov)"), team("BAN", "", ""))
            ),
            recent = listOf(recent(2, "Test", team("NZ", "300", "300 & 250"), team("ENG", "280", "280 & 180"), "New Zealand won by 90 runs")),
            fixtures = listOf(fixture(1, "odi", "Pakistan", "England", start))
        )
        val id = addWidget()
        waitUntil { listIntent(id) != null }

        // The two live rows come first, then the fixture, then the recent match, even though
        // serve() lists recent before fixtures.
        assertEquals(
            listOf(
                listOf("T20 • Mumbai", "IND", "150/3 (18 ov)", "AUS", "170/5 (20 ov)", "India need 21 runs"),
                listOf("ODI • Mumbai", "SL", "45/1 (6 ov)", "BAN", "yet to bat"),
                listOf("ODI • Lahore", "Pakistan", "England", "02:30 PM"),
                listOf("TEST • Chennai", "NZ", "300 & 250", "ENG", "280 & 180", "New Zealand won by 90 runs")
            ),
            rows(listIntent(id)!!)
        )
        // Some text of the widget's own view reads as a 12-hour clock time.
        assertTrue(visibleTexts(view(id)).any { Regex("\\d\\d:\\d\\d [AP]M").matches(it) })
        assertEquals(View.GONE, view(id).findViewById<View>(R.id.no_data).visibility)
        assertEquals(View.GONE, view(id).findViewById<View>(R.id.progress_bar).visibility)

        // A minute later the alarm refreshes the list with the server's new data.
        serve(live = listOf(live(3, "test", team("WI", "12/0", "12/0 (3 ov)"), team("SA", "", ""))), recent = emptyList(), fixtures = emptyList())
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        // The alarm was set a minute ahead. Up to 10 s of test time may have passed since then,
        // hence 50_000..60_000 ms.
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 50_000..60_000)
        // Sends the alarm's PendingIntent directly, in place of AlarmManager firing it.
        alarm.operation!!.send()
        // The new data has a single live match. Its kind "test" shows as "TEST • Mumbai", and SA's
        // empty score shows "yet to bat".
        waitUntil { listIntent(id)?.let { rows(it) } == listOf(listOf("TEST • Mumbai", "WI", "12/0 (3 ov)", "SA", "yet to bat")) }

        // The logo opens the app at its splash screen, marked as coming from the widget.
        view(id).findViewById<View>(R.id.cricball_logo).performClick()
        val started = nextStarted()
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        // The launch intent carries the extra "from-widget" set to true.
        assertTrue(started.getBooleanExtra("from-widget", false))
    }

    @Test
    fun eachListKeepsOnlyTheFirstFiveMatchesOfTheShownFormats() {
        val t = team("A", "1", "1")
        // Formats 4 and 5 are left out; of the rest only the first five are kept.
        val formats = listOf(4, 1, 2, 5, 3, 6, 7, 1)
        // All three lists get the same formats. Each label holds its list's letter and its index,
        // so the rows show which entries were kept.
        serve(
            live = formats.mapIndexed { i, f -> live(f, "L$i", t, t) },
            recent = formats.mapIndexed { i, f -> recent(f, "R$i", t, t, "") },
            fixtures = formats.mapIndexed { i, f -> fixture(f, "F$i", "A", "B") }
        )
        val id = addWidget()
        waitUntil { listIntent(id) != null }

        // Dropping formats 4 and 5 from [4,1,2,5,3,6,7,1] leaves indices 1,2,4,5,6,7, and the
        // first five of those are 1,2,4,5,6.
        val kept = listOf(1, 2, 4, 5, 6)
        // Both sides are upper-cased, so place names compare regardless of case. The order is
        // live, then fixtures, then recent.
        assertEquals(
            kept.map { "L$it • MUMBAI" } + kept.map { "F$it • LAHORE" } + kept.map { "R$it • CHENNAI" },
            rows(listIntent(id)!!).map { it.first().uppercase() }
        )
    }

    @Test
    fun aReusedRowShowsEachMatchAsANewRowDoes() {
        val (t, u) = team("A", "10", "10 (2 ov)") to team("B", "", "")
        // Notes alternate between absent and present, so a reused row must clear text left over
        // from the row before it.
        serve(
            live = listOf(live(1, "odi", t, u), live(1, "odi", t, u, "A chose to bat"), live(1, "odi", t, u)),
            recent = listOf(recent(2, "test", t, u, ""), recent(2, "test", t, u, "A won")),
            fixtures = listOf(fixture(1, "odi", "C", "D", noon(0)))
        )
        val id = addWidget()
        waitUntil { listIntent(id) != null }

        // Rows rendered into one reused view must equal rows each rendered into a fresh view.
        assertEquals(rows(listIntent(id)!!), rows(listIntent(id)!!, reused = true))
    }

    @Test
    fun failedFixturesRequestStillShowsLiveAndRecentRows() {
        val t = team("A", "1", "1")
        // A null fixtures list makes that request fail while the other two still answer.
        serve(live = listOf(live(1, "odi", t, t)), recent = listOf(recent(2, "test", t, t, "")), fixtures = null)
        val id = addWidget()
        waitUntil { listIntent(id) != null }

        // Only the live row and the recent row remain, and they stay in their usual order.
        assertEquals(listOf("ODI • MUMBAI", "TEST • CHENNAI"), rows(listIntent(id)!!).map { it.first().uppercase() })
    }
}
