/*
 * Runs email/password sign-up and Google sign-in against Firebase Auth and the Realtime Database,
 * and reports progress to the UI through LiveData. Each flow chains Completable steps that wrap
 * Firebase Task listeners, so a step starts only after the one before it completes, and any error
 * goes straight to that flow's error handler. The later steps read auth.currentUser, so the
 * account-creation or sign-in step must stay first in each chain. All subscriptions go into one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.daltenia.cricketlive.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltenia.cricketlive.data.common.IgnoredException
import com.daltenia.cricketlive.data.common.UserInfo
import com.daltenia.cricketlive.data.controller.AppController
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SignUpViewModel : ViewModel() {

    private val sessionManager by lazy {
        SessionManager(AppController.getInstance())
    }
    private val auth by lazy { FirebaseAuth.getInstance() }
    private val db by lazy { FirebaseDatabase.getInstance() }

    val toast = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)
    val loggedIn = MutableLiveData(false)
    /**
     * Has no initial value and is only ever set to false, by a Google sign-in whose stored record
     * lacks a contact number.
     */
    val hasContactNo = MutableLiveData<Boolean>()

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Creates the account, writes userInfo under users-list/<uid>, then sends a verification
     * email. The user is signed out on both success and failure, so loggedIn is never set here.
     */
    fun createUserAccount(userInfo: UserInfo, email: String, password: String) {
        isLoading.value = true
        val disposable = signUpUser(email, password)
            .andThen(saveUserInfo(userInfo))
            .andThen(sendVerificationEmail())
            .subscribe({
                auth.signOut()
                isLoading.value = false
            }, {
                toast.value = "Error occurred while creating account. Please check your internet connection."
                auth.signOut()
                isLoading.value = false
                Timber.e(it)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * observeOn moves the rest of the chain and the subscriber onto the main thread, which the
     * LiveData.value writes in createUserAccount need.
     */
    private fun signUpUser(email: String, password: String): Completable {
        return Completable.create { emitter ->
            auth.createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it); Timber.e(it) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The !! relies on signUpUser having just signed in the new user. setValue replaces the whole
     * users-list/<uid> node.
     */
    private fun saveUserInfo(userInfo: UserInfo): Completable {
        return Completable.create { emitter ->
            db.getReference("users-list/${auth.currentUser!!.uid}").setValue(userInfo)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it); Timber.e(it) }
        }
    }

    private fun sendVerificationEmail(): Completable {
        return Completable.create { emitter ->
            auth.currentUser!!.sendEmailVerification()
                .addOnSuccessListener { toast.postValue("A verification email was sent!"); emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    private fun fetchUserData(): Single<UserInfo> {
        return Single.create<UserInfo> { emitter ->
            db.getReference("/users-list/${auth.currentUser!!.uid}/").get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        val userInfo = snapshot.getValue(UserInfo::class.java)
                        emitter.onSuccess(userInfo)
                    }else{
                        // A missing record becomes an error, so authenticateWithGoogle signs the
                        // user out and shows this message as the toast.
                        emitter.onError(Exception("Data doesn't exits"))
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun authenticateWithGoogle(idToken: String, displayName: String) {
        isLoading.value = true

        // The steps run strictly in order, and any error skips the remaining ones.
        compositeDisposable.add(firebaseSignInWithGoogle(idToken)
            .andThen(updateUserName(displayName))
            .andThen(updateUserEmailToServer())
            .andThen(fetchUserData())
            .subscribe({ info ->
                sessionManager.saveUserInfo(info)
                // A blank or missing contact number leaves the user signed in with the session
                // saved, but reports hasContactNo false instead of loggedIn.
                if (info.contactNo.isNullOrEmpty()) {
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
                // An IgnoredException still causes a sign-out and stops the loading state, but no
                // toast is shown.
                if (it !is IgnoredException) {
                    toast.value = it.message
                }
                isLoading.value = false
            }))
    }

    /**
     * Writes only the name child. On a first Google sign-in this creates the users-list record, so
     * fetchUserData can find it.
     */
    private fun updateUserName(userName: String): Completable {
        return Completable.create { emitter ->
            val child = "/users-list/${auth.currentUser!!.uid}/name"
            db.getReference(child).setValue(userName)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * This step never fails. A missing user, a missing email or a failed write all complete, so
     * sign-in goes on to fetchUserData.
     */
    private fun updateUserEmailToServer(): Completable {
        return Completable.create { emitter ->
            val user = FirebaseAuth.getInstance().currentUser

            if (user != null) {
                // Check if email is available
                if (user.email != null) {
                    val email = user.email
                    val updateValue = HashMap<String, String?>()
                    // updateChildren merges only the email key and leaves the other fields in the
                    // record unchanged.
                    updateValue["email"] = email
                    val userId = user.uid
                    val childRef = "users-list/$userId"
                    db.getReference(childRef).updateChildren(updateValue)
                        .addOnSuccessListener {
                            emitter.onComplete()
                        }
                        .addOnFailureListener {
                            emitter.onComplete()
                        }
                } else {
                    // Email not available, ignore
                    emitter.onComplete()
                }
            } else {
                // User is not signed in
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }



    private fun firebaseSignInWithGoogle(idToken: String): Completable {
        return Completable.create { emitter ->
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            // Passing null as the second argument builds the credential from the Google ID token
            // alone.
            auth.signInWithCredential(credential)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the emitters ignore any Firebase results that arrive later, so the
        // cleared ViewModel's LiveData is not updated.
        compositeDisposable.dispose()
    }
}
