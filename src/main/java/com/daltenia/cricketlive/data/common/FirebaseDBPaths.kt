/*
 * Node names used as database paths, of which only PROFILE_PHOTOS starts with a slash.
 */
package com.daltenia.cricketlive.data.common

object FirebaseDBPaths {

    const val USERS = "users-list"

    const val AVAILABLE_PACKAGES = "available-packages"

    const val AD_SETTINGS = "ad-settings"

    const val PURCHASE_TOKENS = "purchase-tokens-update"

    const val PROFILE_PHOTOS = "/profile-photos"
}
