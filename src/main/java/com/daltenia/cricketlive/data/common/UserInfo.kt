/*
 * Every property has a default, which gives Firebase the no-argument constructor it needs to
 * deserialize instances, and PropertyName keeps the stored keys as isSubscribed and isBlocked.
 */
package com.daltenia.cricketlive.data.common

import com.google.firebase.database.PropertyName

data class UserInfo(
    val name: String = "",
    val contactNo: String? = null,
    val hashKey: String? = null,
    @get:PropertyName("isSubscribed") val isSubscribed: Boolean = false,
    @get:PropertyName("isBlocked") @set:PropertyName("isBlocked") var isBlocked: Boolean = false,
    val lastUsedIp: String? = null,
    var totalPoints: Int = 0,
    var totalAdWatched: Int = 0,
    var lastAdWatchTime: Long = 0L
)
