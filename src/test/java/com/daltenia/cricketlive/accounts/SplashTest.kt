/*
 * Robolectric tests for SplashActivity's routing. A signed-in user with a contact number passes
 * the billing check and reaches MainActivity with the from-widget extra kept. A user without a
 * contact number is sent to UpdateProfileActivity with fromSignIn set. The internet and server
 * error views hide themselves and run the check again when their retry buttons are pressed.
 */
package com.daltenia.cricketlive.accounts

import android.view.View
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.dbValue
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun signedInUserPassesBillingCheckToMainWithWidgetFlag() {
        val uid = account("ann@example.com", record = mapOf("name" to "Ann", "contactNo" to "0123"))
        signIn("ann@example.com")
        val session = SessionManager(app)
        // Premium is set true beforehand, so reading false later shows the splash check overwrote
        // it.
        session.setIsPremiumUser(true)

        launch(SplashActivity::class.java, "from-widget" to true)

        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The from-widget extra given to the splash screen is passed on to MainActivity.
        assertTrue(next.getBooleanExtra("from-widget", false))
        assertFalse(session.getIsPremiumUser())
        // The same visit also raises the premium pop-up counter from 0 to 1 and stores the app
        // version string under users-list.
        assertEquals(1, session.getPremiumPopUpCounter())
        assertEquals("6.0.2", dbValue("users-list/$uid/appVersion"))
    }

    @Test
    fun signedInUserWithoutContactNumberIsSentToCompleteProfile() {
        account("bob@example.com", record = mapOf("name" to "Bob"))
        signIn("bob@example.com")

        launch(SplashActivity::class.java)

        val next = nextStarted()
        assertEquals(UpdateProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSignIn", false))
        assertEquals("Please update your name and contact no.", latestToast())
    }

    @Test
    fun errorViewsRetryTheCheck() {
        // The skipped-sign-in flag lets the splash screen route to MainActivity with no account,
        // which gives each retry a route to repeat.
        SessionManager(app).setAlreadySkippedSignIn()
        val splash = launch(SplashActivity::class.java) as SplashActivity
        assertEquals(MainActivity::class.java.name, nextScreen())

        // The error views are shown by calling the activity directly; each retry must hide its
        // container and start MainActivity again.
        splash.showInternetError()
        val internet = splash.findViewById<View>(R.id.internet_error_container)
        assertEquals(View.VISIBLE, internet.visibility)
        internet.findViewById<View>(R.id.btn_intenrnet_retry).performClick()
        assertEquals(View.GONE, internet.visibility)
        assertEquals(MainActivity::class.java.name, nextScreen())

        splash.showServerError()
        val server = splash.findViewById<View>(R.id.server_error_container)
        assertEquals(View.VISIBLE, server.visibility)
        server.findViewById<View>(R.id.btn_server_retry).performClick()
        assertEquals(View.GONE, server.visibility)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
