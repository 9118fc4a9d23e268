/*
 * Robolectric tests for SignUpActivity's email form. A valid form creates the account, sends
 * exactly one verification mail and signs the new user out. It also writes the name, the contact
 * number and false isBlocked and isSubscribed flags under users-list. Each bad field combination
 * is refused with its own toast, and none of them sends mail or signs anyone in.
 */
package com.daltenia.cricketlive.accounts

import android.app.Activity
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.dbValue
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.type
import com.daltenia.cricketlive.ui.signup.SignUpActivity
import com.daltenia.cricketlive.waitUntil
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Before
    fun setUp() = resetApp()

    /**
     * Fills all five fields and presses sign up in one step, so every table case goes through the
     * same path.
     */
    private fun Activity.fill(name: String, email: String, phone: String, password: String, repeat: String) {
        type(R.id.name, name); type(R.id.email, email); type(R.id.phone, phone)
        type(R.id.password, password); type(R.id.repeat_password, repeat)
        click(R.id.sign_up)
    }

    @Test
    fun signUpCreatesAccountWritesUserInfoAndSendsVerification() {
        launch(SignUpActivity::class.java).fill("Dee", "dee@example.com", "0123", "secret1", "secret1")

        waitUntil { latestToast() == "A verification email was sent!" }
        // single() also fails unless exactly one mail was sent.
        val mail = FirebaseAuth.sentMails().single()
        assertEquals(FirebaseAuth.SentMail.VERIFICATION to "dee@example.com", mail.kind to mail.email)
        // The new user is signed out once the mail is sent, so the test signs in again only to
        // learn the uid for the record lookup.
        waitUntil { FirebaseAuth.getInstance().currentUser == null }
        signIn("dee@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Only these four keys are compared, so any other fields written at sign-up do not affect
        // the result.
        assertEquals(
            mapOf("name" to "Dee", "contactNo" to "0123", "isBlocked" to false, "isSubscribed" to false),
            (dbValue("users-list/$uid") as Map<*, *>).filterKeys { it in setOf("name", "contactNo", "isBlocked", "isSubscribed") }
        )
    }

    @Test
    fun fieldChecksRefuseBadInput() {
        val screen = launch(SignUpActivity::class.java)
        // Each row holds name, email, phone, password, repeat and the expected toast, and breaks
        // one rule: empty name, email or phone, a blank password, a short one ("12345" has 5
        // characters, under 6), or a repeat that differs.
        val cases = listOf(
            listOf("", "e@example.com", "1", "secret1", "secret1") to "Name can't be empty!",
            listOf("N", "", "1", "secret1", "secret1") to "Email can't be empty!",
            listOf("N", "e@example.com", "", "secret1", "secret1") to "Phone can't be empty!",
            listOf("N", "e@example.com", "1", "   ", "   ") to "Password can't be empty!",
            listOf("N", "e@example.com", "1", "12345", "12345") to "Password can't be less than 6 digit!",
            listOf("N", "e@example.com", "1", "secret1", "secret2") to "Repeat password doesn't match with your input password!",
        )
        // All cases reuse one screen, and each fill overwrites every field before pressing sign
        // up.
        for ((fields, message) in cases) {
            screen.fill(fields[0], fields[1], fields[2], fields[3], fields[4])
            assertEquals(message, latestToast())
        }
        assertTrue(FirebaseAuth.sentMails().isEmpty())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
