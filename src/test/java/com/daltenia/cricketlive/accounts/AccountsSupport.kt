package com.daltenia.cricketlive.accounts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.launch
import com.daltenia.cricketlive.nextStarted
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowToast

/** An account as if signed up earlier (signed out again), with [record] under users-list/{uid}; its uid. */
fun account(email: String, password: String = "secret1", verified: Boolean = true, record: Map<String, Any>? = null): String {
    val auth = FirebaseAuth.getInstance()
    val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
    auth.signOut()
    if (verified) FirebaseAuth.verifyEmail(email)
    record?.let { FirebaseDatabase.getInstance().getReference("users-list/$uid").setValue(it) }
    return uid
}

fun signIn(email: String, password: String = "secret1") {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
}

fun dbValue(path: String): Any? = FirebaseDatabase.getInstance().getReference(path).get().result.getValue(Any::class.java)

fun start(cls: Class<out Activity>, vararg extras: Pair<String, Boolean>): Activity =
    launch(Intent(app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** The class name of the next activity the app started. */
fun nextScreen(): String = nextStarted().component!!.className

fun jpeg(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()
