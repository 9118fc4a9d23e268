/*
 * Robolectric tests for ChangePasswordActivity, each starting from resetApp. They check that a
 * typed email gets a password-reset mail, as recorded by FirebaseAuth.sentMails, and that the send
 * button is a blue CardView with rounded corners. They also check that blank input is refused with
 * a toast and that a signed-in user's email is prefilled and disabled.
 */
package com.daltenia.cricketlive.accounts

import android.graphics.Color
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.type
import com.daltenia.cricketlive.ui.profile.changepassword.ChangePasswordActivity
import com.daltenia.cricketlive.waitUntil
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun resetMailIsSentForTheTypedEmail() {
        account("ann@example.com")
        val screen = launch(ChangePasswordActivity::class.java)

        screen.type(R.id.email, "ann@example.com")
        screen.click(R.id.send_password_reset)

        // Sending completes asynchronously, so the test polls for the exact success toast before
        // reading the last recorded mail.
        waitUntil { latestToast() == "A verification email was send successfully." }
        val mail = FirebaseAuth.sentMails().last()
        assertEquals(FirebaseAuth.SentMail.PASSWORD_RESET to "ann@example.com", mail.kind to mail.email)
    }

    @Test
    fun sendButtonIsABlueCardWithRoundedCorners() {
        val screen = launch(ChangePasswordActivity::class.java)
        val card = screen.findViewById<CardView>(R.id.send_password_reset)
        assertEquals(Color.parseColor("#1E88E5"), card.cardBackgroundColor.defaultColor)
        // The radius is compared in pixels as 8dp times the display density, so at density 2.0 it
        // would be 16f; the tolerance is zero.
        assertEquals(8 * screen.resources.displayMetrics.density, card.radius, 0f)
    }

    @Test
    fun blankIsRefusedAndSignedInEmailIsPrefilledAndLocked() {
        launch(ChangePasswordActivity::class.java).apply {
            type(R.id.email, "  ")
            click(R.id.send_password_reset)
        }
        assertEquals("Please insert an email.", latestToast())
        // Only password-reset mails are counted here, so the blank input must not have produced
        // one.
        assertTrue(FirebaseAuth.sentMails().none { it.kind == FirebaseAuth.SentMail.PASSWORD_RESET })

        // The account is made only after the blank check, so the first launch runs with nobody
        // signed in and the field stays editable.
        account("bob@example.com")
        signIn("bob@example.com")
        val email = launch(ChangePasswordActivity::class.java).findViewById<EditText>(R.id.email)
        assertEquals("bob@example.com", email.text.toString())
        assertFalse(email.isEnabled)
    }
}
