/*
 * Robolectric tests for SignInActivity and for SignUpActivity's Google button. They cover email
 * sign-in, field checks, unknown and unverified accounts, Google sign-in for new and stored
 * accounts, and skipping. Each test makes accounts with account, drives the screen through
 * signInWith or googleSignIn, then checks the next started activity, the toast, currentUser,
 * users-list values and SessionManager. Accounts with a contact number go on to SplashActivity and
 * then MainActivity, or straight to MainActivity from sign-up. Accounts without one go to
 * UpdateProfileActivity with fromSignIn set.
 */
package com.daltenia.cricketlive.accounts

import android.app.Activity
import android.content.Intent
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.dbValue
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.type
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.signin.SignInActivity
import com.daltenia.cricketlive.ui.signup.SignUpActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter, so each read asks FirebaseAuth for its instance at that moment.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @Before
    fun setUp() = resetApp()

    /**
     * Launches a fresh SignInActivity, fills both fields and presses sign in, then returns the
     * activity so a test can type again on the same screen.
     */
    private fun signInWith(email: String, password: String): Activity =
        launch(SignInActivity::class.java).apply {
            type(R.id.email, email)
            type(R.id.password, password)
            click(R.id.sign_in)
        }

    /** Clicks [button], picks the account set with GoogleSignIn.setPickedAccount and returns the result. */
    private fun Activity.googleSignIn(button: Int) {
        click(button)
        val picker = nextStarted()
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent())
    }

    @Test
    fun verifiedAccountWithContactNumberSignsInAndGoesOnToMain() {
        val uid = account("ann@example.com", record = mapOf("name" to "Ann", "contactNo" to "0123"))

        signInWith("ann@example.com", "secret1")

        // Email sign-in goes to SplashActivity first, writes the email under users-list and copies
        // name and contact number into SessionManager.
        assertEquals(SplashActivity::class.java.name, nextScreen())
        assertEquals("Sign in success!", latestToast())
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals("ann@example.com", dbValue("users-list/$uid/email"))
        assertEquals("Ann" to "0123", SessionManager(app).getUserInfo().let { it.name to it.contactNo })
        // Launching the splash screen then routes this signed-in user, who has a contact number,
        // on to MainActivity.
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun accountWithoutContactNumberGoesToUpdateProfile() {
        account("bob@example.com", record = mapOf("name" to "Bob"))

        signInWith("bob@example.com", "secret1")

        // With no contactNo in the record, sign-in skips splash and opens UpdateProfileActivity
        // with fromSignIn true.
        val next = nextStarted()
        assertEquals(UpdateProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSignIn", false))
        assertEquals("Please update your name and contact no.", latestToast())
    }

    @Test
    fun emptyFieldsAreRefused() {
        // An empty email is refused, and a password of only spaces counts as empty.
        val screen = signInWith("", "secret1")
        assertEquals("Email can't be empty!", latestToast())
        screen.type(R.id.email, "ann@example.com")
        screen.type(R.id.password, "  ")
        screen.click(R.id.sign_in)
        assertEquals("Password can't be empty!", latestToast())
        // Neither refused attempt leaves anyone signed in.
        assertNull(auth.currentUser)
    }

    @Test
    fun unknownAccountShowsTheErrorAndStaysSignedOut() {
        signInWith("nobody@example.com", "secret1")

        // The auth error arrives asynchronously, and only the start of its message is matched.
        waitUntil { latestToast() != null }
        assertTrue(latestToast()!!.startsWith("There is no user record"))
        assertNull(auth.currentUser)
    }

    @Test
    fun unverifiedEmailGetsVerificationMailAndIsSignedOut() {
        account("cy@example.com", verified = false, record = mapOf("name" to "Cy", "contactNo" to "0123"))

        signInWith("cy@example.com", "secret1")

        // An unverified sign-in sends a verification mail, signs the user out again and starts no
        // activity, as the null nextStartedActivity confirms.
        waitUntil { latestToast() == "A verification email was sent to your email." }
        val mail = FirebaseAuth.sentMails().last()
        assertEquals(FirebaseAuth.SentMail.VERIFICATION to "cy@example.com", mail.kind to mail.email)
        assertNull(auth.currentUser)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun googleSignInOfNewAccountWritesNameAndAsksForContactNumber() {
        // No users-list record exists for this account, so the Google display name becomes the
        // stored name.
        GoogleSignIn.setPickedAccount("gina@example.com", "Gina")

        launch(SignInActivity::class.java).googleSignIn(R.id.sign_in_with_google)

        val next = nextStarted()
        assertEquals(UpdateProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSignIn", false))
        val uid = auth.currentUser!!.uid
        assertEquals("Gina", dbValue("users-list/$uid/name"))
        assertEquals("gina@example.com", dbValue("users-list/$uid/email"))
    }

    @Test
    fun googleSignInKeepsStoredNameAndGoesToSplash() {
        // The stored name differs from the Google name, so the test can tell that an existing name
        // is kept rather than overwritten.
        val uid = account("gus@example.com", record = mapOf("name" to "Gus Kept", "contactNo" to "0456"))
        GoogleSignIn.setPickedAccount("gus@example.com", "Gus Google")

        launch(SignInActivity::class.java).googleSignIn(R.id.sign_in_with_google)

        assertEquals(SplashActivity::class.java.name, nextScreen())
        assertEquals(uid, auth.currentUser!!.uid)
        assertEquals("Gus Kept", dbValue("users-list/$uid/name"))
        assertEquals("0456", SessionManager(app).getUserInfo().contactNo)
    }

    @Test
    fun googleSignUpOfAccountWithContactNumberGoesToMain() {
        // The record has a contactNo but no name, so Google sign-up fills the name from the Google
        // account and, since the contact number exists, goes straight to MainActivity.
        val uid = account("gil@example.com", record = mapOf("contactNo" to "0789"))
        GoogleSignIn.setPickedAccount("gil@example.com", "Gil")

        launch(SignUpActivity::class.java).googleSignIn(R.id.sign_up_with_google)

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("Gil", dbValue("users-list/$uid/name"))
        assertEquals("Sign in success!", latestToast())
    }

    @Test
    fun skipIsRememberedAndSplashThenGoesToMain() {
        // Skip stores a flag in SessionManager and finishes, after which the splash screen routes
        // to MainActivity even though nobody is signed in.
        val screen = launch(SignInActivity::class.java)
        screen.click(R.id.skip)

        assertTrue(SessionManager(app).hasAlreadySkippedSignIn())
        assertTrue(screen.isFinishing)
        assertEquals(SplashActivity::class.java.name, nextScreen())
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
