/*
 * Supplies the JSON builders and view helpers that the points tests share. It also checks the
 * whole path from the main screen's points tab to a competition's standings. competitions,
 * teamRow, round and standings build the list and standings replies that TestServer serves.
 * findText and tap find and press shown text as a user would, and standingRows keeps only the
 * texts under the standings' column header. The test waits for the home tab to set the list
 * server's address, swipes to the points tab, taps a competition, and checks both the intent and
 * the rows on the details screen.
 */
package com.daltenia.cricketlive.points

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.pointstable_details.PointsTableDetailsActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** resetApp(), with the list server's address and token set as the home tab leaves them once it has read the settings. */
fun resetAppWithListServer() {
    resetApp()
    // These are the values the home tab sets after reading its settings; tests that open the
    // points or standings screens directly need them set here.
    Constant.BASE_URL_ENTITY = TestServer.url
    Constant.TOKEN_ENTITY = "test-token"
}

/**
 * Each pair becomes one competition object with cid and title, wrapped by matchesPage; 1 to "Ashes
 * 2025" gives {"cid":1,"title":"Ashes 2025",...}.
 */
fun competitions(vararg items: Pair<Int, String>) =
    matchesPage(*items.map { """{"cid":${it.first},"title":"${it.second}","abbr":"X","status":"live"}""" }.toTypedArray())

/** One team row of the standings; the shown order is played, win, draw, loss, points, net run rate. */
fun teamRow(title: String, played: Int, win: Int, draw: Int, loss: Int, points: Int, netrr: String) =
    """{"team_id":"${title.length}","played":"$played","win":"$win","draw":"$draw","loss":"$loss","nr":"0",""" +
        """"overfor":"100.0","runfor":"900","overagainst":"100.0","runagainst":"880","netrr":"$netrr",""" +
        """"points":"$points","team":{"tid":${title.length},"title":"$title","abbr":"T"}}"""

/**
 * Every round gets rid 1 and order 1; only the name and the rows differ.
 */
fun round(name: String, vararg rows: String) =
    """{"round":{"rid":1,"order":1,"name":"$name","type":"group"},"standings":[${rows.joinToString(",")}]}"""

fun standings(vararg entries: String) =
    """{"status":"ok","response":{"standing_type":"per_round","standings":[${entries.joinToString(",")}]}}"""

/** The shown TextView whose text is [text], or null. */
fun findText(view: View, text: String): TextView? {
    // isShown is false when this view or any of its ancestors is hidden, so hidden subtrees are
    // skipped entirely.
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) return view
    // The search is depth first in child order, so the first match in layout order wins.
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps the nearest clickable view around the shown text [text], as a finger would. */
fun tap(activity: Activity, text: String) {
    var view: View = findText(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" shown")
    // Walks up from the text to its first ancestor with a click listener, such as the row or
    // button holding the label.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

/** The texts shown below the standings' column header (M W D L Pts NRR). */
fun standingRows(activity: Activity): List<String> = visibleTexts(activity).let { it.drop(it.indexOf("NRR") + 1) }

@RunWith(RobolectricTestRunner::class)
class PointsTableTest {
    /**
     * Plain resetApp: the list server's address is left for the home tab to set, which the wait
     * below checks.
     */
    @Before
    fun setUp() = resetApp()

    @Test
    fun pointTabListsCompetitionsAndTapOpensTheirStandings() {
        TestServer.routes(
            "/activity/get.php" to adSettings(),
            "/v2/competitions/128470/standings" to standings(
                round("Group A",
                    teamRow("Mumbai Indians", 14, 10, 0, 4, 20, "0.784"),
                    teamRow("Chennai Super Kings", 14, 8, 1, 5, 17, "0.120"),
                    teamRow("Punjab Kings", 14, 3, 0, 11, 6, "-0.950")),
                round("Group B",
                    teamRow("Delhi Capitals", 14, 9, 0, 5, 18, "0.310"),
                    teamRow("Gujarat Titans", 14, 7, 0, 7, 14, "-0.050"))),
            "/v2/competitions" to competitions(128470 to "Indian Premier League 2024", 128471 to "Big Bash League 2024"))
        val main = launch(MainActivity::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The user opens the app, then swipes to the points tab once the home tab is up.
        waitUntil { pager.adapter != null && Constant.BASE_URL_ENTITY.isNotEmpty() }
        // Page 2 of the pager is the points tab.
        pager.currentItem = 2
        waitUntil { visibleTexts(main).containsAll(listOf("Indian Premier League 2024", "Big Bash League 2024")) }

        tap(main, "Indian Premier League 2024")
        val next = nextStarted()
        assertEquals(PointsTableDetailsActivity::class.java.name, next.component!!.className)
        // The competition's numeric cid travels as the string extra pass_id.
        assertEquals("128470", next.getStringExtra("pass_id"))
        // launch runs the captured intent, so the details screen gets exactly what the tab sent.
        val details = launch(next)
        waitUntil { "Gujarat Titans" in visibleTexts(details) }
        assertTrue("Indian Premier League 2024" in visibleTexts(details))
        // Each group name is followed by its teams, and each team by played, win, draw, loss,
        // points and net run rate, in that order.
        assertEquals(listOf(
            "Group A",
            "Mumbai Indians", "14", "10", "0", "4", "20", "0.784",
            "Chennai Super Kings", "14", "8", "1", "5", "17", "0.120",
            "Punjab Kings", "14", "3", "0", "11", "6", "-0.950",
            "Group B",
            "Delhi Capitals", "14", "9", "0", "5", "18", "0.310",
            "Gujarat Titans", "14", "7", "0", "7", "14", "-0.050"), standingRows(details))
    }
}
