/*
 * Names the preferences file that DatastoreHelper.createInstance builds its DataStore from.
 */
@file:JvmName("DatastoreHelperKt")

package com.daltenia.cricketlive.data.common

const val KEYS = "keys"
