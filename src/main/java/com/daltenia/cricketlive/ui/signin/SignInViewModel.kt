/*
 * Signs a user in through Firebase, either with email and password or with a Google ID token, and
 * reports the outcome to the screen through LiveData. Each flow is one Rx chain: authenticate,
 * write the account email under the user's node in the realtime database, then read that node back
 * as UserInfo and save it through SessionManager. The Google flow also stores the display name
 * when none is stored yet. A stored contact number sets loggedIn, and a missing one sets
 * hasContactNo to false. Any failure signs the user out and shows the error message unless the
 * error is an IgnoredException.
 */
package com.daltenia.cricketlive.ui.signin

import android.accounts.NetworkErrorException

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltenia.cricketlive.data.common.IgnoredException
import com.daltenia.cricketlive.data.common.InternetError
import com.daltenia.cricketlive.data.common.UserInfo
import com.daltenia.cricketlive.data.controller.AppController
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class SignInViewModel : ViewModel() {
    /**
     * Built lazily, so AppController.getInstance() is first called when a success result needs
     * saving.
     */
    private val sessionManager by lazy { SessionManager(AppController.getInstance()) }

    private val auth by lazy { FirebaseAuth.getInstance() }
    private val db by lazy { FirebaseDatabase.getInstance() }

    // Live data
    val isLoading = MutableLiveData(false)
    val loggedIn = MutableLiveData(false)
    /**
     * Starts with no value and is only ever set to false here; a complete profile is reported
     * through loggedIn instead.
     */
    val hasContactNo = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()
    private val compositeDisposable by lazy { CompositeDisposable() }

    fun authenticateUser(email: String, password: String) {
        isLoading.value = true
        // fetchUserData() is built when the chain is assembled, but Single.create defers its body
        // until subscription, so it reads currentUser only after signIn and the email update have
        // succeeded.
        compositeDisposable.add(
            signIn(email, password)
                .flatMapCompletable { updateUserEmailToServer() }
                .andThen(fetchUserData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Saved before the branch, so the session holds the user info even when the
                    // contact number is still missing.
                    sessionManager.saveUserInfo(it)
                    // A contactNo of null or "" leaves loggedIn false and sets hasContactNo to
                    // false, for example when a new account has no number yet.
                    if (it.contactNo.isNullOrEmpty()) {
                        isLoading.value = false
                        hasContactNo.value = false
                    } else {
                        loggedIn.value = true
                        toast.value = "Sign in success!"
                        isLoading.value = false
                    }

                }, {
                    Timber.e(it)
                    // Signing out here keeps a partly finished flow from leaving a Firebase
                    // session behind, for example when the email was written but the user node
                    // could not be read.
                    auth.signOut()

                    // IgnoredException comes from the unverified-email path, which has already
                    // posted its own toast, so no second message is shown.
                    if (it !is IgnoredException) it.message?.let { message -> toast.value = message }
                    isLoading.value = false
                })
        )
    }

    fun authenticateWithGoogle(idToken: String, displayName: String) {
        isLoading.value = true
        // Unlike authenticateUser, no scheduler is set here; a success reaches subscribe through
        // fetchUserData's observeOn on the main thread. The name is set before the email is
        // written.
        compositeDisposable.add(
            firebaseSignInWithGoogle(idToken)
                .andThen(updateUserName(displayName))
                .andThen(updateUserEmailToServer())
                .andThen(fetchUserData())
                .subscribe({
                    // Saving user info to shared preference
                    sessionManager.saveUserInfo(it)

                    if (it.contactNo.isNullOrEmpty()) {
                        isLoading.value = false
                        hasContactNo.value = false
                    } else {
                        loggedIn.value = true
                        toast.value = "Sign in success!"
                        isLoading.value = false
                    }
                }, {
                    Timber.e(it)
                    auth.signOut()
                    if (it !is IgnoredException) it.message?.let { message -> toast.value = message }
                    isLoading.value = false
                })
        )
    }

    private fun signIn(email: String, password: String): Single<FirebaseUser> {
        return Single.create<FirebaseUser> { emitter ->
            auth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener {
                    // Only verified accounts go on. An unverified account gets a new verification
                    // email on each attempt.
                    if (it.user!!.isEmailVerified) {
                        emitter.onSuccess(it.user)
                    } else {
                        it.user!!.sendEmailVerification().addOnSuccessListener {
                            toast.postValue("A verification email was sent to your email.")
                            // Signs out at once so an unverified user is not left signed in, then
                            // ends with IgnoredException so that only this toast is shown.
                            auth.signOut()
                            emitter.onError(IgnoredException())
                        }.addOnFailureListener {
                            // A failed send is reported as NetworkErrorException, not as the
                            // Task's own exception.
                            emitter.onError(NetworkErrorException())
                        }
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                    Timber.e(it)
                }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun fetchUserData(): Single<UserInfo> {
        return Single.create<UserInfo> { emitter ->
            db.getReference("/users-list/${auth.currentUser!!.uid}/").get().addOnSuccessListener {
                if (it.exists()) {
                    // getValue maps the snapshot's children onto the fields of UserInfo.
                    emitter.onSuccess(it.getValue(UserInfo::class.java))
                } else emitter.onError(Exception("Data doesn't exits"))
            }.addOnFailureListener { emitter.onError(it) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun firebaseSignInWithGoogle(idToken: String): Completable {
        return Completable.create { emitter ->
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            auth.signInWithCredential(credential)
                .addOnSuccessListener {
                    // User signed in
                    emitter.onComplete()
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    private fun updateUserEmailToServer(): Completable {
        return Completable.create { emitter ->
            val currentUser = FirebaseAuth.getInstance().currentUser
            val email = currentUser?.email
            if (currentUser != null && email != null) {
                // updateChildren writes only the email key, so name, contactNo and the other
                // stored fields stay as they are.
                db.getReference("users-list/${currentUser.uid}").updateChildren(
                    hashMapOf<String, Any>("email" to email)
                ).addOnSuccessListener {
                    emitter.onComplete()
                }.addOnFailureListener {
                    emitter.onError(it)
                }
            } else emitter.onError(InternetError())

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun updateUserName(userName: String): Completable {
        return Completable.create { emitter ->
            val currentUser = auth.currentUser!!
            db.getReference("/users-list/${currentUser.uid}/name").get().addOnSuccessListener {
                // The name is written only when the node is missing or null, so a stored name is
                // never replaced by the Google display name.
                if (!it.exists() || it.getValue(String::class.java) == null) {
                    db.getReference("/users-list/${currentUser.uid}/name").setValue(userName)
                        .addOnSuccessListener {
                            emitter.onComplete()
                        }
                        .addOnFailureListener {
                            emitter.onError(it)
                        }
                } else emitter.onComplete()

            }.addOnFailureListener { emitter.onError(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops later emitter calls from pending Firebase listeners, so they no longer
        // reach the LiveData after the ViewModel is cleared.
        compositeDisposable.dispose()
    }


}
