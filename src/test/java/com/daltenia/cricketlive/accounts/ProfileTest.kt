/*
 * Robolectric tests for ProfileActivity, each starting signed in as Ann, whose users-list record
 * holds a name and a contact number. They check that MainActivity's profile tap opens the profile,
 * which shows the stored details, the free plan and the photo downloaded to profile.jpg in
 * filesDir. They also check that an empty contact number stays hidden until a pull-to-refresh
 * brings one, and that confirmed sign-out clears the user and returns to splash. Finally, the
 * settings, photo and plan views must each open their screen.
 */
package com.daltenia.cricketlive.accounts

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.ui.main.MainActivity
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.profile.view.ProfileActivity
import com.daltenia.cricketlive.ui.purchase.PurchaseActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.waitUntil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Set in setUp and used to build the users-list and profile-photos paths for this account.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetApp()
        uid = account("ann@example.com", record = mapOf("name" to "Ann", "contactNo" to "0123"))
        signIn("ann@example.com")
    }

    /**
     * Shortcut to the TextView with the given id; tests read its text and visibility.
     */
    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun mainOpensProfileShowingUserInfoPlanAndDownloadedPhoto() {
        val photo = jpeg()
        // Stored under profile-photos/{uid}, the path the profile screen is expected to download
        // from.
        FirebaseStorage.putBytes("profile-photos/$uid", photo)

        launch(MainActivity::class.java).click(R.id.profile_image_container)
        // Launches the intent MainActivity started; the cast fails unless that intent opened
        // ProfileActivity.
        val screen = launch(nextStarted()) as ProfileActivity

        waitUntil { screen.text(R.id.name).text == "Ann" }
        assertEquals("ann@example.com", screen.text(R.id.email).text)
        assertEquals("0123", screen.text(R.id.contact_no).text)
        assertEquals("Free User", screen.text(R.id.my_plan).text)
        val local = File(screen.filesDir, "profile.jpg")
        // The download can finish after the name appears, so the file is polled until it exists
        // and holds the same bytes as the stored photo.
        waitUntil { local.exists() && local.readBytes().contentEquals(photo) }
        assertArrayEquals(photo, local.readBytes())
    }

    @Test
    fun emptyContactIsHiddenUntilRefreshBringsOne() {
        // Only contactNo is overwritten with an empty string, so the name still loads and the
        // contact view must be hidden.
        db("users-list/$uid/contactNo").setValue("")
        val screen = launch(ProfileActivity::class.java) as ProfileActivity
        waitUntil { screen.text(R.id.name).text == "Ann" }
        assertEquals(View.GONE, screen.text(R.id.contact_no).visibility)

        db("users-list/$uid/contactNo").setValue("0999")
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)
        // The refresh listener is read from the private mListener field by reflection, so
        // onRefresh can be called directly as a pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        waitUntil { screen.text(R.id.contact_no).visibility == View.VISIBLE }
        assertEquals("0999", screen.text(R.id.contact_no).text)
    }

    @Test
    fun signOutAfterConfirmGoesToSplash() {
        val screen = launch(ProfileActivity::class.java)
        // Sign-out asks for confirmation; the positive button of the latest AlertDialog confirms
        // it.
        screen.click(R.id.sign_out)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(SplashActivity::class.java.name, nextScreen())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun buttonsOpenUpdateProfileAndPurchase() {
        val screen = launch(ProfileActivity::class.java)
        // account_settings and profile_image_holder both open UpdateProfileActivity; each start is
        // checked before the next click, so it belongs to that click.
        screen.click(R.id.account_settings)
        assertEquals(UpdateProfileActivity::class.java.name, nextScreen())
        screen.click(R.id.profile_image_holder)
        assertEquals(UpdateProfileActivity::class.java.name, nextScreen())
        screen.click(R.id.my_plan)
        assertEquals(PurchaseActivity::class.java.name, nextScreen())
    }
}
