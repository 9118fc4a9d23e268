/*
 * Robolectric tests that drive the app from its launcher to the main screen and check what the
 * user sees there: the tabs, the server-error retry, native and banner ads, rewarded points, the
 * blocked-account dialog, premium sign-out and the Live TV premium prompt. The top-level helpers
 * start the app through Splash, wait for the main pager to get its adapter, and find shown dialogs
 * by their text or by a view id. Each test resets the app and serves default ad settings in setUp.
 * It then signs a user in or skips sign-in, seeds the database or server routes, starts the main
 * screen, and asserts on views, database values or the next activity started.
 */
package com.daltenia.cricketlive.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.signInUser
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.main.dialogs.DialogEarnedPoints
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.visibleTexts
import com.daltenia.cricketlive.waitUntil
import com.daltenia.cricketlive.writeRewardAdSettings
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app from its launcher, as Android would, up to the main screen Splash opens. */
fun startMain(): MainActivity {
    // The launcher intent opens Splash, and the activity Splash starts next is launched as the
    // main screen.
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val main = launch(nextStarted()) as MainActivity
    // The pager gets its adapter only after the tabs are built, so callers can use the tabs as
    // soon as this returns.
    waitUntil { main.findViewById<ViewPager2>(R.id.view_pager).adapter != null }
    return main
}

/** The points tab's "Loading ad…" dialog is up. */
fun adLoading() = ShadowDialog.getShownDialogs().any {
    // Matches on the visible loading string rather than a dialog class, so any shown dialog
    // displaying that text counts.
    it.isShowing && app.getString(R.string.ads_loading) in visibleTexts(it.window!!.decorView)
}

/** Starts the app and swipes to the points tab, whose interstitial gate runs when it resumes. */
fun openPointsTab(): MainActivity {
    val main = startMain()
    // Page 2 is the points tab, as the tab-to-key mapping in the first test shows; nothing waits
    // here, so callers wait for the gate themselves.
    main.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
    return main
}

/** The open dialog that holds the view [id]. */
fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        // Clears app state so no test depends on what an earlier one left behind.
        resetApp()
        // The native ad slots in Ads are not cleared by resetApp, so they are nulled here; without
        // this the native-ads test could pass on ads loaded by an earlier test.
        Ads.NATIVE_AdMobFixtureOne = null; Ads.NATIVE_AdMobFixtureTwo = null
        Ads.NATIVE_AdMobScore = null; Ads.NATIVE_AdMobLiveTv = null
        // Default settings route; tests that need different server answers replace it.
        TestServer.routes("/activity/get.php" to adSettings())
    }

    @Test
    fun tabsComeFromTheAppSettingsAndTheVisibleTabIsRecorded() {
        // Skipping sign-in lets Splash go on to the main screen with no signed-in user.
        SessionManager(app).setAlreadySkippedSignIn()
        val main = startMain()

        // The default adSettings() payload yields 23 models, and the main screen keeps every one
        // in Ads.adModels.
        assertEquals(23, Ads.adModels.size)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Home", "Live TV", "Points Table", "Recent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, main.findViewById<View>(R.id.shimmer).visibility)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Pages are visited out of order so each switch changes the key, and
        // Ads.currentVisibleFragment must follow every change.
        for ((page, key) in listOf(2 to "point", 1 to "video", 3 to "score", 0 to "home")) {
            pager.currentItem = page
            waitUntil { Ads.currentVisibleFragment == key }
        }
    }

    @Test
    fun serverErrorViewRetriesIntoTheTabs() {
        SessionManager(app).setAlreadySkippedSignIn()
        // With no routes the settings request fails, which is what brings up the error container.
        TestServer.routes()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Not cast or passed through startMain, because the pager adapter never arrives while
        // settings fail.
        val main = launch(nextStarted())
        waitUntil { main.findViewById<View>(R.id.server_error_container).visibility == View.VISIBLE }

        // The route is restored before the retry click so the second fetch succeeds and builds the
        // four tabs.
        TestServer.routes("/activity/get.php" to adSettings())
        main.click(R.id.btn_server_retry)
        waitUntil { main.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 4 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.server_error_container).visibility)
    }

    @Test
    fun nativeAdsOfTheListsPreloadByTheirActionCode() {
        SessionManager(app).setAlreadySkippedSignIn()
        // Action code "0" selects AdMob, as MainRulesTest shows, so all three native slots are
        // expected to load.
        TestServer.routes("/activity/get.php" to adSettings("FixtureNative" to "0", "ScoreNative" to "0", "liveTvNative" to "0"))
        startMain()
        waitUntil { Ads.NATIVE_AdMobFixtureOne != null && Ads.NATIVE_AdMobFixtureTwo != null }
        assertNotNull(Ads.NATIVE_AdMobScore)
        assertNotNull(Ads.NATIVE_AdMobLiveTv)
        assertNotNull(Ads.fixtureNativeAds1.value)
    }

    @Test
    fun bannerSliderOpensPurchaseOrTheLinkAndTurnsEveryFourSeconds() {
        SessionManager(app).setAlreadySkippedSignIn()
        // Two banners, one per action type: "purchase" opens the purchase screen, and "redirect"
        // opens its action-url.
        db("custom-banner-ads/1/banners").setValue(mapOf(
            "a" to mapOf("banner-url" to "${TestServer.url}a.png", "action-type" to "purchase"),
            "b" to mapOf("banner-url" to "${TestServer.url}b.png", "action-type" to "redirect", "action-url" to "example.org/cup")
        ))
        val main = startMain()
        val slider = main.findViewById<ViewPager>(R.id.custom_banner_pager)
        // isShown is also required, because the slider can have its pages before it becomes
        // visible.
        waitUntil { slider.adapter?.count == 2 && slider.isShown }
        fun clickBanner() = slider.getChildAt(slider.currentItem).findViewById<View>(R.id.banner_ad).performClick()

        clickBanner()
        assertEquals(PurchaseActivity::class.java.name, nextScreen())
        // Advancing the main looper four seconds triggers one automatic turn, from page 0 to page
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        assertEquals(1, slider.currentItem)
        clickBanner()
        val link = nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://example.org/cup", link.dataString)
    }

    @Test
    fun watchingARewardedAdEarnsPointsShownInTheHeader() {
        // Starts at 10 points, with no ads watched and a last watch time far in the past, so the
        // user can watch an ad.
        val uid = signInUser("totalPoints" to 10, "totalAdWatched" to 0, "lastAdWatchTime" to 0L)
        writeRewardAdSettings()
        val main = startMain()
        val points = main.findViewById<TextView>(R.id.points)
        waitUntil { points.text == "10" }

        main.click(R.id.earn_point_container)
        waitUntil { dialogWith(R.id.received_points_message) is DialogEarnedPoints }
        assertEquals("You got 5 points.", dialogWith(R.id.received_points_message)!!.findViewById<TextView>(R.id.received_points_message).text)
        // Checks the stored totals as well, 10 + 5 = 15 points and one ad counted, not only the
        // header text.
        assertEquals(15, db("users-list/$uid/totalPoints").get().result.getValue(Int::class.java))
        assertEquals(1, db("users-list/$uid/totalAdWatched").get().result.getValue(Int::class.java))
        waitUntil { points.text == "15" }
    }

    @Test
    fun blockedUserGetsTheBlockedDialogAndCanMailSupport() {
        signInUser("isBlocked" to true)
        startMain()
        waitUntil { dialogWith(R.id.tvTitle)?.findViewById<TextView>(R.id.tvTitle)?.text == "Account blocked" }

        dialogWith(R.id.btnDismiss)!!.findViewById<View>(R.id.btnDismiss).performClick()
        // The started intent wraps the mail intent in EXTRA_INTENT, so the SENDTO intent is read
        // from there.
        val mail = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The message body is filled from the profile fields, with the Message line left empty.
        assertEquals("Email: fan@example.org\nName: Fan\nContact: 0123\nMessage: ", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun premiumInUseOnAnotherDeviceSignsThisOneOut() {
        val uid = signInUser()
        // Buys before the main screen starts so that the screen finds a purchase token in the
        // session.
        buyThroughTheStore()
        val main = startMain()
        val token = SessionManager(app).purchaseToken
        // The main screen registers this token under the signed-in uid; the test waits for that
        // before taking the token over.
        waitUntil { db("purchase-tokens-update/$token/uid").get().result.getValue(String::class.java) == uid }
        assertFalse(main.isFinishing)

        // Another uid claiming the same token makes the main screen sign out, return to Splash and
        // finish.
        db("purchase-tokens-update/$token").setValue(mapOf("uid" to "other-uid", "auth-token" to "other-token"))
        assertEquals(SplashActivity::class.java.name, nextScreen())
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertTrue(main.isFinishing)
    }

    @Test
    fun premiumPromptOfTheLiveTvTabGoesPremiumOrEarnsPointsByAnAd() {
        signInUser("totalPoints" to 0)
        writeRewardAdSettings()
        // A video key and a single live item give the Live TV tab a watch button whose stream
        // needs premium.
        db("video_key").setValue("key")
        TestServer.routes(
            "/activity/get.php" to adSettings(), "/app_info/get.php" to """{"app_info":[]}""",
            "/get.php" to """{"items":[{"name":"Final","apk":"Premium HD","alt_image":"http://localhost/hd.m3u8"}]}"""
        )
        val main = startMain()
        main.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // The prompt is reopened before each choice because choosing closes it.
        fun openPrompt(): android.app.Dialog {
            waitUntil { main.findViewById<View>(R.id.btn_watch)?.isShown == true }
            main.click(R.id.btn_watch)
            waitUntil { dialogWith(R.id.go_premium) != null }
            return dialogWith(R.id.go_premium)!!
        }

        openPrompt().findViewById<View>(R.id.watch_ads).performClick()
        waitUntil { dialogWith(R.id.received_points_message) is DialogEarnedPoints }
        // The earned-points dialog is cancelled first so the next prompt is the last dialog shown.
        dialogWith(R.id.received_points_message)!!.findViewById<View>(R.id.cancel).performClick()
        openPrompt().findViewById<View>(R.id.go_premium).performClick()
        assertEquals(PurchaseActivity::class.java.name, nextScreen())
    }

    /** The user bought premium earlier: the store stand-in lets this one purchase through. */
    private fun buyThroughTheStore() {
        // Lets the next purchase succeed without any user action.
        BillingClient.approveNextPurchase()
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        // Queries the monthly subscription, then launches the billing flow with its details from
        // inside the query callback.
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(listOf("remove_ads_1month"))
            .setType(BillingClient.SkuType.SUBS).build()) { _, list ->
            client.launchBillingFlow(Activity(), BillingFlowParams.newBuilder().setSkuDetails(list!![0]).build())
        }
        // Idling the main looper runs the pending callbacks, so the purchase is complete before
        // the main screen starts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
