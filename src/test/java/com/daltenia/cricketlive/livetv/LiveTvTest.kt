/*
 * Robolectric tests of the Live TV tab, the player screen and the floating video overlay. setUp
 * resets app state, stores the video key seed and installs serve(), whose routes give ad settings,
 * app info with a version code, and two channels. openVideoTab launches MainActivity, moves the
 * pager to the video tab and waits for the list. A channel tap passes sign-in, points or premium
 * checks and ad slots before PlayerActivity starts with the stream. Overlay tests build
 * FloatingViewService by hand, find its windows through overlayWindows, and drive the main looper
 * and network callbacks to check player replacement, release and retry.
 */
package com.daltenia.cricketlive.livetv

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adcolony.sdk.AdColony
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.helper.Generator
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.overlayWindows
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.signInUser
import com.daltenia.cricketlive.ui.fragments.livetv.LiveTvListFragment
import com.daltenia.cricketlive.ui.fragments.livetv.dialogs.DialogSpendPoint
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.main.model.AdModel
import com.daltenia.cricketlive.ui.player.FloatingViewService
import com.daltenia.cricketlive.ui.player.PlayerActivity
import com.daltenia.cricketlive.ui.splash.updatedialog.AppUpdateDialog
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import com.daltenia.cricketlive.writeRewardAdSettings
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdView
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** Live TV tab, the player and the floating video player. */
@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    /**
     * Stream URLs on TestServer that the tests compare with what the player and overlay receive;
     * only the /sd/ path is routed, and only in the overlay tests that need a playlist.
     */
    private val hd = TestServer.url + "hd/live.m3u8"
    private val sd = TestServer.url + "sd/live.m3u8"

    @Before
    fun setUp() {
        resetApp()
        // Cleared so tests that wait for appInfoModel != null see the value loaded in their own
        // run.
        Constant.appInfoModel = null
        Ads.isShowingAds = false
        // Same string the stream key check passes to Generator.generateKey.
        db("video_key").setValue("video-seed")
        // 62 counts as the installed version, so by default no update dialog appears.
        serve(versionCode = "62")
    }

    /**
     * The settings server: ad slots all "1" (no ads) but the video-play one, app info, and two
     * channels, the first "Premium" (none when [channels] is false: get.php answers 404).
     */
    private fun serve(versionCode: String, videoplay: String = "1", channels: Boolean = true) = TestServer.routes(
        "/activity/get.php" to adSettings("videoplay" to videoplay, count = 20),
        "/app_info/get.php" to """{"app_info":[{"version_code":"$versionCode","button":"enable",
            "web":"${TestServer.url}banner.png","page":"${TestServer.url}promo","copyright":"New version",
            "message":"Please update","button_c":"Update","link":"${TestServer.url}store"}]}""",
        (if (channels) "/get.php" else "/none") to """{"items":[
            {"name":"India","url":"${TestServer.url}in.png","alt_url":"Australia","image":"${TestServer.url}au.png",
             "alt_image":"$hd","apk":"Premium HD"},
            {"name":"England","url":"${TestServer.url}en.png","alt_url":"Pakistan","image":"${TestServer.url}pk.png",
             "alt_image":"$sd","apk":"Medium"}]}""")

    /**
     * By default the tab counts as loaded once the list shows its two channel rows; other tests
     * pass a predicate on a retry button or on a request count.
     */
    private fun openVideoTab(loaded: (Activity) -> Boolean = { list(it)?.childCount == 2 }): Activity {
        val main = launch(MainActivity::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        waitUntil { pager.adapter != null }
        // Page 1 of the pager is the video tab.
        pager.setCurrentItem(1, false)
        waitUntil { loaded(main) }
        return main
    }

    private fun list(main: Activity) = main.findViewById<RecyclerView>(R.id.recycler_video_list)

    private fun watch(main: Activity, position: Int) {
        // Fails on the !! if the row is not bound yet; every caller taps only after the list has
        // loaded.
        list(main).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_watch).performClick()
    }

    private fun points(uid: String) =
        db("users-list/$uid/totalPoints").get().result.getValue(Int::class.java)

    /** The floating players' windows, oldest first. */
    private fun overlays(): List<View> =
        overlayWindows().filter { it.findViewById<View>(R.id.root_float) != null }

    /**
     * A dismissed dialog counts as none, so each wait sees only a dialog still on screen.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun videoTabListsTheServersChannelsAndTheBanners() {
        // A visible banner entry under custom-banner-ads/3 with a redirect action.
        db("custom-banner-ads/3/banners").setValue(mapOf("visible" to true, "b1" to mapOf(
            "banner-url" to TestServer.url + "b1.png", "action-type" to "redirect", "action-url" to TestServer.url)))
        val main = openVideoTab()
        assertTrue(visibleTexts(main).containsAll(listOf("India", "Australia", "Premium HD", "England", "Pakistan", "Medium")))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.custom_banner_holder).visibility)

        // Once app info has loaded, refresh shows its web banner in img_banner.
        waitUntil { Constant.appInfoModel != null }
        main.click(R.id.ic_refresh)
        waitUntil { main.findViewById<View>(R.id.img_banner).visibility == View.VISIBLE }
    }

    @Test
    fun newerVersionShowsUpdateDialogWhoseButtonOpensTheLink() {
        // 63 is newer than the installed 62, so the update dialog appears.
        serve(versionCode = "63")
        openVideoTab()
        waitUntil { latestDialog() is AppUpdateDialog }
        val dialog = latestDialog()!!
        // The update dialog cannot be cancelled, only answered through its button.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.action_button_holder).performClick()
        val next = nextStarted()
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(TestServer.url + "store", next.dataString)
    }

    @Test
    fun watchStartsThePlayerWithTheChannelsStreamAfterTheInterstitial() {
        serve(versionCode = "62", videoplay = "0")
        val main = openVideoTab()
        // Row 1 is the "Medium" channel, which has no premium label, so no points check applies.
        watch(main, 1)
        val next = nextStarted()
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        // stream_link comes from the channel's alt_image field and quality_name from its apk
        // field.
        assertEquals(sd, next.getStringExtra("stream_link"))
        assertEquals("Medium", next.getStringExtra("quality_name"))
    }

    @Test
    fun playerPreparesTheGivenStream() {
        val player = launch(PlayerActivity::class.java, "stream_link" to sd, "quality_name" to "Medium")
        val exo = player.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(sd, exo.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Any state but IDLE shows that the player was prepared.
        assertNotEquals(Player.STATE_IDLE, exo.playbackState)
        assertEquals("Medium", player.findViewById<TextView>(R.id.txt_video_qty).text)
    }

    @Test
    fun floatButtonMovesTheStreamIntoTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true)
        val player = launch(PlayerActivity::class.java, "stream_link" to sd, "quality_name" to "Medium")
        // Floating finishes the player screen and hands the stream to FloatingViewService.
        player.click(R.id.exo_floating_icon)
        assertTrue(player.isFinishing)

        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Robolectric starts no service itself, so the recorded start intent is replayed into a
        // service built by hand.
        Robolectric.buildService(FloatingViewService::class.java, start).create().startCommand(0, 1)
        val overlay = overlays().single()
        val floatView = overlay.findViewById<PlayerView>(R.id.player_view_float)
        // The overlay's player is attached later, on the looper.
        waitUntil { floatView.player != null }
        assertEquals(sd, floatView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals("Medium", overlay.findViewById<TextView>(R.id.txt_video_qty).text)
    }

    @Test
    fun serverErrorOffersRetryThatLoadsTheList() {
        // get.php is routed away, so the channel request fails and a retry button shows.
        serve(versionCode = "62", channels = false)
        val main = openVideoTab { it.findViewById<View>(R.id.btn_server_retry)?.isShown == true }
        serve(versionCode = "62")
        main.click(R.id.btn_server_retry)
        waitUntil { list(main).childCount == 2 }
    }

    @Test
    fun streamKeySameVersionAndWatchByPointsOrPremium() {
        // Generator.generateKey: Base64 (no line break) of the key followed by the Unix time in seconds.
        val before = System.currentTimeMillis() / 1000
        val key = Generator.generateKey("video-seed")
        // before is taken ahead of the call, so before..now is a window that must hold the encoded
        // time.
        val seconds = String(Base64.decode(key, Base64.NO_WRAP)).removePrefix("video-seed").toLong()
        assertTrue(seconds in before..System.currentTimeMillis() / 1000)
        assertFalse(key.contains("\n"))

        // Version check: 62 is the installed version, so no update dialog.
        val main = openVideoTab()
        waitUntil { Constant.appInfoModel != null }
        // Runs pending main-looper work, so an update dialog would already be showing if one were
        // due.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(latestDialog() is AppUpdateDialog)

        // Points: signed out, or fewer points than the cost -> the purchase dialog, nothing spent;
        // exactly the cost -> spend dialog, all points spent.
        watch(main, 0)
        waitUntil { latestDialog()?.findViewById<View>(R.id.go_premium) != null }
        latestDialog()!!.dismiss()
        writeRewardAdSettings()
        // 19 points is one short of the 20 this premium channel costs.
        val uid = signInUser("totalPoints" to 19)
        watch(main, 0)
        waitUntil { latestDialog()?.findViewById<View>(R.id.go_premium) != null }
        latestDialog()!!.dismiss()
        // The purchase dialog leaves the 19 points untouched.
        assertEquals(19, points(uid))
        db("users-list/$uid/totalPoints").setValue(20)
        watch(main, 0)
        waitUntil { latestDialog() is DialogSpendPoint }
        // Spending with exactly 20 starts the HD stream and leaves 0 points.
        latestDialog()!!.findViewById<View>(R.id.spend).performClick()
        assertEquals(hd, nextStarted().getStringExtra("stream_link"))
        assertEquals(0, points(uid))

        // A premium user plays a premium channel at once.
        SessionManager(app).setIsPremiumUser(true)
        // No dialog at all: the next started intent is the player.
        watch(main, 0)
        assertEquals(hd, nextStarted().getStringExtra("stream_link"))
    }

    @Test
    fun overlayReadsBannerSlotsOnlyWhenTheSettingsHoldThem() {
        // 17 slots: no index 17, so no small banner; 18 slots: no index 18 for the large one.
        fun start(slots: Int, action: String): View {
            // The ad models are parsed from the same JSON the server would send, with slots
            // entries and every action set to the given value.
            Ads.adModels = Gson().fromJson(adSettings(count = slots, default = action), Array<AdModel>::class.java).toMutableList()
            Robolectric.buildService(FloatingViewService::class.java, Intent(app, FloatingViewService::class.java)
                .putExtra("url", sd).putExtra("qty", "Medium")).create().startCommand(0, 1)
            return overlays().last()
        }
        val small = start(17, "0")
        assertEquals(0, small.findViewById<ViewGroup>(R.id.banner_container).childCount)

        val full = start(18, "0")
        assertTrue(full.findViewById<ViewGroup>(R.id.banner_container).getChildAt(0) is AdView)
        full.findViewById<View>(R.id.exo_fullscreen_icon_float).performClick() // reads no slot 18
    }

    @Test
    fun updateButtonWithALinkNoAppOpensClosesTheDialog() {
        serve(versionCode = "63")
        openVideoTab()
        waitUntil { latestDialog() is AppUpdateDialog }
        val dialog = latestDialog()!!
        // No app on this device opens the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        dialog.findViewById<View>(R.id.action_button_holder).performClick()
        // The dialog closes even though the link could not be opened.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun resumeWithNoInterstitialToShowOrFailedSettingsClosesTheLoadingDialog() {
        val main = openVideoTab() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The tab fragment is found among the activity's fragments, and its private loadingDialog
        // is read by reflection.
        val tab = main.supportFragmentManager.fragments.first { it is LiveTvListFragment }
        val dialog = ReflectionHelpers.getField<Dialog>(tab, "loadingDialog")
        // Back to the tab with an interstitial due: video action "2" (none on this tab), then a settings server that fails.
        for (failing in listOf(false, true)) {
            Ads.adModels = Gson().fromJson(adSettings("video" to "2", count = 20), Array<AdModel>::class.java).toMutableList()
            // The failing run clears app info and every route, so the settings fetch on resume
            // fails.
            if (failing) { Constant.appInfoModel = null; TestServer.routes() }
            // Page 2 takes the tab out of the resumed state; page 1 resumes it again with
            // isShowingAds set.
            pager.setCurrentItem(2, false)
            waitUntil { !tab.isResumed }
            Ads.isShowingAds = true
            pager.setCurrentItem(1, false)
            waitUntil { tab.isResumed }
            // In both runs the loading dialog must close within 5 seconds.
            waitUntil(5) { !dialog.isShowing }
        }
    }

    @Test
    fun unfilledAdColonyInterstitialStillStartsThePlayer() {
        serve(versionCode = "62", videoplay = "4")
        val main = openVideoTab()
        // Reset in finally so the flag does not carry into later tests in the same process.
        AdColony.interstitialsUnfilled = true
        try {
            watch(main, 1)
            assertEquals(sd, nextStarted().getStringExtra("stream_link"))
        } finally {
            AdColony.interstitialsUnfilled = false
        }
    }

    @Test
    fun premiumChannelForASignedInUserWithoutARecordYetSaysSomethingWentWrong() {
        writeRewardAdSettings()
        // The account exists in auth, but no users-list record is written for it.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("new@example.org", "secret1")
        val main = openVideoTab()
        watch(main, 0)
        waitUntil { "Something wrong, please try again" in visibleTexts(main) }
    }

    @Test
    fun failedOrUnreadableUpdateCheckLeavesNoUnhandledError() {
        val errors = mutableListOf<Throwable>()
        // Every error passed to RxJava's global handler is collected; the test needs none.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // no app info (404), then a version code that is no number
            for (versionCode in listOf(null, "6.0.3")) {
                var asked = 0
                TestServer.answer { request ->
                    when (request.requestUrl!!.encodedPath) {
                        "/activity/get.php" -> adSettings(count = 20)
                        "/app_info/get.php" -> versionCode.also { asked++ }?.let { """{"app_info":[{"version_code":"$it"}]}""" }
                        else -> null
                    }
                }
                Constant.appInfoModel = null
                // With no app info the tab counts as loaded after 3 requests; with "6.0.3" after
                // one.
                openVideoTab { asked == (if (versionCode == null) 3 else 1) }
                // Passes only if no error arrives within 2 seconds.
                assertTrue(runCatching { waitUntil(2) { errors.isNotEmpty() } }.isFailure)
            }
        } finally {
            // Restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    /**
     * A live HLS playlist header with no segments, so the player stays buffering.
     */
    private val livePlaylist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"

    private fun startOverlay(vararg extras: Pair<String, String>) = Robolectric.buildService(FloatingViewService::class.java,
        Intent(app, FloatingViewService::class.java).putExtras(bundleOf(*extras))).create().startCommand(0, 1)

    /**
     * The connectivity callbacks the overlay has registered, read from Robolectric's shadow.
     */
    private val networkCallbacks get() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks

    @Test
    fun overlayStartedAgainBeforeItConnectedShowsOnlyTheNewStream() {
        // Created without a start, so the two start commands below are issued directly.
        val service = Robolectric.buildService(FloatingViewService::class.java).create().get()
        for ((url, qty) in listOf(sd to "Medium", hd to "HD")) // the second start comes before the looper runs
            service.onStartCommand(Intent(app, FloatingViewService::class.java).putExtra("url", url).putExtra("qty", qty), 0, 1)
        val overlay = overlays().single()
        assertEquals("HD", overlay.findViewById<TextView>(R.id.txt_video_qty).text)
        val floatView = overlay.findViewById<PlayerView>(R.id.player_view_float)
        waitUntil { floatView.player != null }
        assertEquals(hd, floatView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Only one network callback stays registered after two starts.
        assertEquals(1, networkCallbacks.size)
    }

    @Test
    fun overlayReleasesItsPlayerOnReconnectAndStopsWithTheService() {
        TestServer.routes("/sd/" to livePlaylist)
        val service = startOverlay("url" to sd, "qty" to "Medium")
        val overlay = overlays().single()
        val floatView = overlay.findViewById<PlayerView>(R.id.player_view_float)
        waitUntil { floatView.player != null }
        val first = floatView.player!!
        // The segment-less playlist keeps the first player buffering.
        assertEquals(Player.STATE_BUFFERING, first.playbackState)

        // the network drops and comes back: a new player, the old one released
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo
        // Losing the network: no active info, onLost sent to every callback, then the looper runs.
        connectivity.setActiveNetworkInfo(null)
        networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        connectivity.setActiveNetworkInfo(network)
        // onAvailable after restoring the network must build a new player.
        networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitUntil { floatView.player !== first }
        // The first player has been released back to IDLE.
        assertEquals(Player.STATE_IDLE, first.playbackState)

        // stopped by the system: the player released, the clock stopped
        val second = floatView.player!!
        val clock = overlay.findViewById<TextView>(R.id.showCurrentTime)
        service.destroy()
        assertEquals(Player.STATE_IDLE, second.playbackState)
        // The clock is blanked and 3 seconds pass on the looper; after destroy nothing refills it.
        clock.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("", clock.text.toString())
    }

    @Test
    fun closeTappedBeforeAPlayerIsBuiltRemovesTheOverlay() {
        val service = Robolectric.buildService(FloatingViewService::class.java).create().get()
        service.onStartCommand(Intent(app, FloatingViewService::class.java).putExtra("url", sd).putExtra("qty", "Medium"), 0, 1)
        overlays().single().findViewById<View>(R.id.exo_floating_exit).performClick() // before the looper runs
        // The overlay window is gone and the service stopped itself.
        assertTrue(overlays().isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun overlayStartedWithoutAStreamIsDestroyedCleanly() {
        // No url extra, so the overlay starts without a stream, and destroy must still remove its
        // window.
        startOverlay("qty" to "Medium").destroy()
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun retryAfterAPlaybackErrorLoadsTheStreamAgain() {
        // A body that is no playlist makes the player fail.
        TestServer.routes("/sd/" to "no playlist")
        startOverlay("url" to sd, "qty" to "Medium")
        val overlay = overlays().single()
        val floatView = overlay.findViewById<PlayerView>(R.id.player_view_float)
        // the player's timed work runs on the looper clock: a slow reply is seen only as the clock moves on
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); floatView.player?.playerError != null }
        TestServer.routes("/sd/" to livePlaylist)
        // With a real playlist now served, retry reloads the stream and the player is buffering at
        // once.
        overlay.findViewById<View>(R.id.retry_float).performClick()
        assertEquals(Player.STATE_BUFFERING, floatView.player!!.playbackState)
    }
}
