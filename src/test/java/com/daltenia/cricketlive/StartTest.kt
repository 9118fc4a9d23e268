package com.daltenia.cricketlive

import android.app.Activity
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as Android would: the manifest's Application and its launcher activity, then
 * each activity the app starts in turn; prints the screen reached and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = resetApp()

    private fun start(): Activity {
        // The launcher activity only routes onward. The screen under test is the next activity it
        // starts.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // nextStarted waits up to 15 s for the launcher to start that activity.
        val activity = launch(nextStarted())
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity).forEach { println("  $it") }
        return activity
    }

    @Test
    fun signedOutUserReachesSignIn() {
        assertEquals(SignInActivity::class.java, start().javaClass)
    }

    @Test
    fun userWhoSkippedSignInReachesMain() {
        // The flag must be set before start(), since routing happens while the launcher runs.
        SessionManager(app).setAlreadySkippedSignIn()
        assertEquals(MainActivity::class.java, start().javaClass)
    }
}
