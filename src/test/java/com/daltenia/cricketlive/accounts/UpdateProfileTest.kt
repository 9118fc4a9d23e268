/*
 * Robolectric tests for UpdateProfileActivity, each signed in as Bob, whose record has a name but
 * no contact number. Opened with fromSignIn, saving the trimmed name and the contact number goes
 * on to SplashActivity. Opened plainly, saving refuses empty fields and then shows an Updated
 * toast. Picking a photo asks for storage permission and opens a chooser. After upload, the bytes
 * in Storage match both profile.jpg in filesDir and a cache file.
 */
package com.daltenia.cricketlive.accounts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.click
import com.daltenia.cricketlive.dbValue
import com.daltenia.cricketlive.latestToast
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextScreen
import com.daltenia.cricketlive.nextStarted
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.type
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.daltenia.cricketlive.waitUntil
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateProfileTest {
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetApp()
        uid = account("bob@example.com", record = mapOf("name" to "Bob"))
        signIn("bob@example.com")
    }

    @Test
    fun fromSignInSavesNameAndContactThenGoesToSplash() {
        val screen = launch(UpdateProfileActivity::class.java, "fromSignIn" to true)
        // Waiting until the stored name shows means the record has loaded before any field is
        // edited.
        waitUntil { screen.findViewById<EditText>(R.id.name).text.toString() == "Bob" }

        // The padded name is saved as Bobby, so surrounding spaces are trimmed before saving.
        screen.type(R.id.name, " Bobby ")
        screen.type(R.id.phone, "0555")
        screen.click(R.id.update_info)

        assertEquals(SplashActivity::class.java.name, nextScreen())
        assertEquals("Bobby", dbValue("users-list/$uid/name"))
        assertEquals("0555", dbValue("users-list/$uid/contactNo"))
    }

    @Test
    fun fromProfileSavesWithToastAndRefusesEmptyFields() {
        val screen = launch(UpdateProfileActivity::class.java)
        waitUntil { screen.findViewById<EditText>(R.id.name).text.toString() == "Bob" }

        // The loaded name with no phone triggers the phone check; an empty name with a phone
        // present triggers the name check.
        screen.click(R.id.update_info)
        assertEquals("Phone can't be empty!", latestToast())
        screen.type(R.id.name, "")
        screen.type(R.id.phone, "0555")
        screen.click(R.id.update_info)
        assertEquals("Name can't be empty!", latestToast())

        screen.type(R.id.name, "Robert")
        screen.click(R.id.update_info)
        waitUntil { latestToast() == "Updated" }
        assertEquals("Robert", dbValue("users-list/$uid/name"))
        assertEquals("0555", dbValue("users-list/$uid/contactNo"))
    }

    @Test
    fun pickedPhotoIsCompressedUploadedAndKept() {
        val screen = launch(UpdateProfileActivity::class.java)
        // Tapping the photo holder requests READ_EXTERNAL_STORAGE with request code 212; the test
        // grants it in the shadow application and then delivers the grant result itself.
        screen.click(R.id.profile_image_holder)

        // The system asks the user, who grants the permission.
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        assertEquals(212, shadowOf(screen).lastRequestedPermission.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        screen.onRequestPermissionsResult(212, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))

        val picker = nextStarted()
        // The picker comes wrapped in a chooser, and the chosen file goes back as the result's
        // data Uri.
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        // A real JPEG is written to the cache, so the activity has image bytes to compress.
        val picked = File(screen.cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        waitUntil { latestToast() == "Upload photo success!" }
        // The bytes are read back through the download URL of profile-photos/{uid}, so the
        // comparison uses what was stored rather than the picked file.
        val link = FirebaseStorage.getInstance().getReference("profile-photos").child(uid).downloadUrl.result
        val uploaded = URL(link.toString()).readBytes()
        assertArrayEquals(uploaded, File(screen.filesDir, "profile.jpg").readBytes())
        // The same stored bytes must also be in the temporary upload cache under images/.
        assertArrayEquals(uploaded, File(screen.cacheDir, "images/temp-upload-cache.jpg").readBytes())
    }
}
