/*
 * Wraps startup and account lookups in RxJava Completables or Singles that read from Firebase
 * Realtime Database, Auth and Storage or a Retrofit client, and deliver results on the main
 * thread. Several first check a shared static cache in Constant or Ads and only go to the network
 * when it is empty. They then fill that cache, so later subscriptions finish at once. Many chains
 * put a 7-second timeout, which fails with InternetError, inside retry(2), so a caller sees up to
 * three attempts before an error. uploadUIDAndAuthTokenToServer sends the token that
 * saveAuthTokenToLocal stores, so that one must run first.
 */
package com.daltenia.cricketlive.data.common

import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.controller.AppController
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient3
import com.daltenia.cricketlive.ui.main.model.AdModel
import com.daltenia.cricketlive.ui.splash.model.AppInfoModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Completes at once when BASE_URL_ENTITY is already set, and otherwise reads the baseUrl2 node.
 * Because timeout sits inside retry, each attempt gets its own 7 seconds: at worst three attempts,
 * about 21 seconds, pass before InternetError reaches the subscriber.
 */
fun initializeAPIBaseURL(): Completable = Completable.create {
    if (!Constant.BASE_URL_ENTITY.isNullOrEmpty()) {
        it.onComplete()
    } else {
        //Firebase
        val database: FirebaseDatabase = FirebaseDatabase.getInstance()
        val myRef = database.reference

        myRef.child("baseUrl2").get().addOnSuccessListener{ dataSnapshot ->
            Constant.BASE_URL_ENTITY = dataSnapshot.getValue(String::class.java)
            it.onComplete()
        }.addOnFailureListener { error ->
            Timber.e(error)
            // Any read failure is reported as InternetError, which retry(2) then resubscribes.
            it.onError(InternetError())
        }
    }
}.timeout(7, TimeUnit.SECONDS, Completable.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun initializeAPIToken(): Completable = Completable.create {
    if (!Constant.TOKEN_ENTITY.isNullOrEmpty()) {
        it.onComplete()
    } else {
        //Firebase
        val database: FirebaseDatabase = FirebaseDatabase.getInstance()
        val myRef: DatabaseReference = database.reference

        myRef.child("accessToken").get().addOnSuccessListener { dataSnapshot ->
            if (dataSnapshot.exists()) {
                Constant.TOKEN_ENTITY = dataSnapshot.getValue(String::class.java)
                it.onComplete()
            } else {
                // A missing accessToken node fails with ServerError; retry(2) treats it like any
                // other error, so the read runs up to three times before it surfaces.
                it.onError(ServerError())
            }
        }.addOnFailureListener { error ->
            it.onError(InternetError())
            Timber.e(error)
        }
    }
}.timeout(7, TimeUnit.SECONDS, Completable.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun initializeAppSettingsBaseURL(): Completable = Completable.create {
    Timber.d("initializeAppSettingsBaseURL()")
    if (Constant.BASE_URL_APP_SETTINGS.isNotEmpty()) {
        it.onComplete()
    } else {
        //Firebase
        FirebaseDatabase.getInstance().getReference("BASE_URL").get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.exists()) {
                    // A present node whose value reads as null is handled like a missing node:
                    // ServerError, and BASE_URL_APP_SETTINGS stays empty for the next call.
                    val value =
                        dataSnapshot.getValue(String::class.java)
                    if (value != null) {
                        Constant.BASE_URL_APP_SETTINGS = value
                        it.onComplete()
                    } else {
                        it.onError(ServerError())
                    }
                } else {
                    it.onError(ServerError())
                }
            }.addOnFailureListener { _ ->
                it.onError(InternetError())
            }
    }
}.timeout(7, TimeUnit.SECONDS, Completable.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())


/**
 * Returns the cached Constant.appInfoModel when set. Otherwise the blocking execute() runs on the
 * I/O thread chosen by subscribeOn. This chain has no timeout of its own, only retry(2).
 */
fun fetchAppSettings(): Single<AppInfoModel> = Single.create {
    Timber.d("fetchAppSettings()")
    if (Constant.appInfoModel != null) {
        it.onSuccess(Constant.appInfoModel)
    } else {
        try {
            val appInfoModel =
                RetrofitClient3.getClient().create(
                    ApiInterface::class.java
                ).appInfoData.execute().body()
            // Retrofit's body() is null for a non-2xx response, so an HTTP error ends here as
            // ServerError, not an exception.
            if (appInfoModel != null) {
                Constant.appInfoModel = appInfoModel
                it.onSuccess(appInfoModel)
            } else {
                it.onError(ServerError())
            }
        } catch (e: Exception) {
            // IOExceptions map to InternetError and any other exception to ServerError, so callers
            // can tell connection trouble from bad responses.
            if (e is IOException) {
                it.onError(InternetError())
            } else {
                it.onError(ServerError())
            }
        }
    }
}.retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun fetchAdAndTabSettings(): Single<List<AdModel>> = Single.create {
    // The cache counts as filled only with at least one entry, so an empty list from the server is
    // fetched again on the next call.
    if (Ads.adModels.size > 0) {
        it.onSuccess(Ads.adModels)
    } else {
        try {
            val response = RetrofitClient3.getClient().create(
                ApiInterface::class.java
            ).adModel.execute()
            // Only a 2xx response fills Ads.adModels. Unlike fetchAppSettings, every thrown
            // exception, network or not, is reported as InternetError.
            if (response.isSuccessful) {
                Ads.adModels = response.body()
                it.onSuccess(response.body())
            } else {
                it.onError(ServerError())
            }
        } catch (e: Exception) {
            it.onError(InternetError())
        }
    }
}.retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Signed-out users complete without touching SessionManager. getIdToken(false) reuses the token
 * Firebase Auth holds unless it has expired. retry(1) allows one more attempt and there is no
 * timeout, so the chain waits as long as the Task does.
 */
fun saveAuthTokenToLocal(): Completable = Completable.create {
    Timber.d("saveAuthTokenToLocal()")
    val mAuth = FirebaseAuth.getInstance()
    val fUser = mAuth.currentUser
    if (fUser != null) {
        fUser.getIdToken(false).addOnSuccessListener { result ->
            SessionManager(AppController.getInstance()).saveAuthToken(result.token)
            it.onComplete()
        }.addOnFailureListener { error ->
            Timber.e(error)
            it.onError(error)
        }
    } else {
        it.onComplete()
    }
}.subscribeOn(Schedulers.io())
    .retry(1)
    .observeOn(AndroidSchedulers.mainThread())

fun uploadUIDAndAuthTokenToServer(): Completable = Completable.create { emitter ->
    Timber.d("uploadUIDAndAuthTokenToServer()")
    FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
        // If the user is logged in, upload uid and auth-token to server
        val sessionManager = SessionManager(AppController.getInstance())
        // Payload keys: uid always, email only when the account has one, and auth-token from
        // SessionManager.
        val mapFirebase: MutableMap<String, String> = HashMap()
        mapFirebase["uid"] = firebaseUser.uid
        firebaseUser.email?.let { mapFirebase["email"] = it }
        mapFirebase["auth-token"] = sessionManager.authToken
        // Without a saved purchase token there is no node to write, so the chain completes with no
        // upload, as it does when nobody is signed in.
        if (!sessionManager.purchaseToken.isNullOrEmpty()) {
            // The node key is the purchase token itself, and setValue replaces the whole child, so
            // each later upload overwrites the previous map for that token.
            FirebaseDatabase.getInstance()
                .getReference("purchase-tokens-update")
                .child(sessionManager.purchaseToken)
                .setValue(mapFirebase)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener {
                    Timber.e(it)
                    emitter.onError(InternetError())
                }
        } else {
            emitter.onComplete()
        }
    } ?: emitter.onComplete()
}.timeout(7, TimeUnit.SECONDS, Completable.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * No retry here and an 8-second timeout. The ExceptionWithMessage texts are meant for display,
 * while a timeout yields InternetError instead.
 */
fun fetchUserInfoSnapshot(): Single<DataSnapshot> = Single.create { emitter ->
    Timber.d("fetchUserInfoSnapshot()")
    val user = FirebaseAuth.getInstance().currentUser
    if (user != null) {
        // User is signed in, fetch user info from firebase
        FirebaseDatabase.getInstance()
            .getReference("users-list")
            .child(user.uid)
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    emitter.onSuccess(snapshot)
                } else {
                    emitter.onError(ExceptionWithMessage("Error occurred while getting information."))
                }
            }.addOnFailureListener { emitter.onError(ExceptionWithMessage("Check your connection!")) }
    } else {
        emitter.onError(ExceptionWithMessage("You are not signed in!"))
    }
}.timeout(8, TimeUnit.SECONDS, Single.error(InternetError()))
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun checkForUserBlocking(): Single<Boolean> = Single.create { emitter ->
    Timber.d("checkForUserBlocking()")
    val user = FirebaseAuth.getInstance().currentUser
    if (user != null) {
        // User is signed in, fetch the blocked flag from firebase
        FirebaseDatabase.getInstance()
            .getReference("users-list")
            .child(user.uid)
            .child("isBlocked")
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists() && snapshot.getValue(Boolean::class.java) != null) {
                    if (snapshot.getValue(Boolean::class.java) == true) {
                        emitter.onSuccess(true)
                    } else {
                        emitter.onSuccess(false)
                    }
                } else {
                    emitter.onSuccess(false)
                }
            }.addOnFailureListener { emitter.onError(InternetError()) }
    } else {
        emitter.onSuccess(false) // User not signed in
    }
}.timeout(7, TimeUnit.SECONDS, Single.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun checkIfUserHasPhoneNumber(): Completable = Completable.create { emitter ->
    Timber.d("checkIfUserHasPhoneNumber()")
    val firebaseAuth = FirebaseAuth.getInstance()
    if (firebaseAuth.currentUser != null) {
        val database = FirebaseDatabase.getInstance()
        database.getReference("/users-list/" + firebaseAuth.currentUser!!.uid + "/")
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // User snapshot is exist, now check phone number exists or not
                    val phoneNumberStr = snapshot.child("contactNo")
                        .getValue(String::class.java)
                    // A user record without contactNo, or with an empty one, fails with
                    // NoContactNoException. Since retry(2) retries every error, the record is read
                    // three times before the caller sees it.
                    if (phoneNumberStr.isNullOrEmpty())
                        emitter.onError(NoContactNoException())
                    else
                        emitter.onComplete()
                } else {
                    // No user record at all is treated as nothing to check and completes.
                    emitter.onComplete()
                }
            }.addOnFailureListener { emitter.onError(it) }
    } else {
        emitter.onComplete()
    }
}.timeout(7, TimeUnit.SECONDS, Completable.error(InternetError()))
    .retry(2)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun fetchUserProfilePhotoDownloadLink(): Single<String> = Single.create { emitter ->
    Timber.d("fetchUserProfilePhotoDownloadLink()")
    val storage = FirebaseStorage.getInstance()
    // Looks up profile-photos/<uid> in Storage. When signed out it fails with
    // NullPointerException, and Storage failures pass through unchanged. There is no retry, so one
    // 7-second attempt decides the result.
    FirebaseAuth.getInstance().currentUser?.let {
        storage.getReference("/profile-photos")
            .child(it.uid)
            .downloadUrl
            .addOnSuccessListener { emitter.onSuccess(it.toString()) }
            .addOnFailureListener(emitter::onError)
    } ?: emitter.onError(NullPointerException())
}.timeout(7, TimeUnit.SECONDS, Single.error(InternetError()))
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Fire-and-forget write of a fixed string to users-list/<uid>/appVersion. It has no Rx wrapper and
 * no listeners, so a failed write is not reported to the caller, and nothing happens when signed
 * out.
 */
fun uploadVersionToServer() {
    FirebaseAuth.getInstance().currentUser?.let { user ->
        FirebaseDatabase.getInstance()
            .getReference("users-list")
            .child(user.uid)
            .child("appVersion")
            .setValue("6.0.2")
    }
}
