/*
 * Loads and updates the signed-in user's record at "users-list/<uid>" in Firebase Realtime
 * Database and exposes the results as LiveData. Each call sets loading to true at once and clears
 * it in both the success and the failure callback. A fetch publishes the decoded UserInfo, or an
 * error Event when the node is missing or the read fails. An update writes only the fields it is
 * given and reports the outcome through a toast Event.
 */
package com.daltenia.cricketlive.ui.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltenia.cricketlive.data.common.Event
import com.daltenia.cricketlive.data.common.InternetError
import com.daltenia.cricketlive.data.common.ServerError
import com.daltenia.cricketlive.data.common.UserInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import timber.log.Timber

class ProfileViewModel : ViewModel() {
    private val _userInfo = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = _userInfo
    private val db by lazy { FirebaseDatabase.getInstance() }
    /**
     * Resolved on first access and then cached, so this instance does not see a later sign-in or
     * sign-out.
     */
    private val user by lazy { FirebaseAuth.getInstance().currentUser }
    val loading = MutableLiveData(false)
    val toast = MutableLiveData<Event<String>>()
    private val errorState = MutableLiveData<Event<Exception>>()

    fun fetchUserInfo() {
        loading.value = true
        db.getReference("users-list/${user?.uid}").get()
            .addOnSuccessListener {
                // postValue delivers the reset on a later main-thread pass, so observers may see
                // userInfo change before loading turns false.
                loading.postValue(false)
                // A node that does not exist is reported as a ServerError rather than a failure,
                // and userInfo is left as it was.
                if (it.exists()) {
                    _userInfo.value = it.getValue(UserInfo::class.java)
                } else {
                    errorState.value = Event(ServerError())
                }
            }
            .addOnFailureListener {
                loading.postValue(false)
                Timber.e(it)
                toast.value = Event("Failed to fetch data.")
                errorState.value = Event(InternetError())
            }
    }

    fun updateUserInfo(name: String?, contactNo: String?) {
        loading.value = true
        // Only non-null arguments go into the map, so updateChildren leaves every other child of
        // the record as it is. If both arguments are null, an empty map is sent.
        val map = mutableMapOf<String, Any>()
        name?.let { map["name"] = it }
        contactNo?.let { map["contactNo"] = it }
        db.getReference("users-list/${user?.uid}")
            .updateChildren(map)
            .addOnSuccessListener {
                loading.postValue(false)
                toast.value = Event("Updated")
            }
            .addOnFailureListener {
                loading.postValue(false)
                toast.value = Event("Failed to update info")
                Timber.e(it)
            }
    }
}
