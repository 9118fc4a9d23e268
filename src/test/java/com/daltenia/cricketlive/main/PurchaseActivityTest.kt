/*
 * Drives the purchase screen under Robolectric against three packages written to the
 * available-packages database node. It checks three outcomes: a purchase approved through
 * BillingClient must be acknowledged, mark the session premium, and end in System.exit with an
 * alarm that reopens the splash screen. A purchase that is never approved must change nothing.
 * Fewer than three packages must close the screen with an error toast. The purchase tests open the
 * screen through open(), which waits until the third price is shown, so clicks land on a filled
 * screen.
 */
package com.daltenia.cricketlive.main

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.signInUser
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.waitUntil
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Turns the app's System.exit (its restart after a purchase) into an exception the test sees. */
private class ExitGuard : SecurityManager() {
    /**
     * Both checkPermission overrides allow everything, so installing this manager blocks only
     * exit, and tearDown can remove it again.
     */
    override fun checkPermission(perm: Permission) {}
    override fun checkPermission(perm: Permission, context: Any?) {}
    /**
     * Throwing here stops System.exit before the JVM ends, and the exception unwinds out of
     * whichever main-thread task called it.
     */
    override fun checkExit(status: Int) = throw ExitCalled()
}

private class ExitCalled : SecurityException("System.exit")

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    @Before
    fun setUp() {
        resetApp()
        signInUser()
        // pack(6) gives amount "$6" and message "Plan 6"; in Kotlin "$$n" is a literal dollar
        // followed by n, so the three packages cost $1, $6 and $20.
        val pack = { n: Int -> mapOf("amount" to "$$n", "message" to "Plan $n", "text1" to "a", "text2" to "b", "text3" to "c", "text4" to "d") }
        db("available-packages").setValue(mapOf("p1" to pack(1), "p2" to pack(6), "p3" to pack(20)))
    }

    /**
     * Removes ExitGuard so that later tests and the runner can exit normally; the guard's empty
     * permission checks let this call through.
     */
    @After
    fun tearDown() = System.setSecurityManager(null)

    /** Opens the purchase screen as the banner slider, the profile and the premium prompt do. */
    private fun open(): PurchaseActivity {
        val activity = launch(PurchaseActivity::class.java) as PurchaseActivity
        // "$20" is p3's amount, so the wait ends only once all three packages have been bound to
        // the screen.
        waitUntil { activity.findViewById<TextView>(R.id.cost_package_3).text == "$20" }
        return activity
    }

    @Test
    fun paidPurchaseIsAcknowledgedMarksPremiumAndRestartsAtSplash() {
        val activity = open()
        // Only this test approves the next purchase; the unpaid test below clicks without doing
        // so.
        BillingClient.approveNextPurchase()
        // Installed just before the click, so nothing earlier in the test is affected by it.
        System.setSecurityManager(ExitGuard())
        activity.findViewById<TextView>(R.id.one_month_try).performClick()
        try {
            // The condition never holds, so this wait ends only through an exception; catching
            // ExitCalled alone lets any other failure fail the test.
            waitUntil { false }
        } catch (exit: ExitCalled) {
        }

        val owned = BillingClient.newBuilder(app).build().queryPurchases(BillingClient.SkuType.SUBS).purchasesList
        // Every owned subscription token must appear among the acknowledged tokens, in the same
        // order.
        assertEquals(owned.map { it.purchaseToken }, BillingClient.acknowledgedTokens())
        assertTrue(SessionManager(app).isPremiumUser)
        // The restart is an alarm whose pending intent targets the splash screen; the !! fails the
        // test if no alarm was set.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(SplashActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun unpaidPurchaseLeavesTheUserNotPremium() {
        val activity = open()
        activity.findViewById<TextView>(R.id.life_time_month_try).performClick()
        // Runs all queued main-thread work, so any purchase result has been handled before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), BillingClient.acknowledgedTokens())
        assertFalse(SessionManager(app).isPremiumUser)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fewerThanThreePackagesIsAnError() {
        // Deleting p3 leaves two packages, one short of the three the screen needs.
        db("available-packages/p3").setValue(null)
        val activity = launch(PurchaseActivity::class.java)
        waitUntil { activity.isFinishing }
        assertEquals("Error occurred while fetching data.", latestToast())
    }
}
