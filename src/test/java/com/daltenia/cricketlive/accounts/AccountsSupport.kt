/*
 * Gives the account tests their shared setup: account creates a FirebaseAuth user, signs it out,
 * optionally verifies its email and stores a users-list record. signIn logs in with the shared
 * default password, and jpeg makes small image bytes for photo tests.
 */
package com.daltenia.cricketlive.accounts

import android.graphics.Bitmap
import com.daltenia.cricketlive.db
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream

/** An account as if signed up earlier (signed out again), with [record] under users-list/{uid}; its uid. */
fun account(email: String, password: String = "secret1", verified: Boolean = true, record: Map<String, Any>? = null): String {
    val auth = FirebaseAuth.getInstance()
    val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
    auth.signOut()
    // Leaving the email unverified lets SignInTest reach its verification-mail path.
    if (verified) FirebaseAuth.verifyEmail(email)
    record?.let { db("users-list/$uid").setValue(it) }
    return uid
}

fun signIn(email: String, password: String = "secret1") {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
}

fun jpeg(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()
