/*
 * Shared helpers: empty checks for nullable Jackson nodes, conversions by display density, an
 * exception guard that logs, and a margin setter.
 */
@file:JvmName("ExtensionsKt")

package com.daltenia.cricketlive.data.common

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.fasterxml.jackson.databind.JsonNode
import timber.log.Timber

/**
 * Jackson value nodes, such as text or numbers, have size 0, so they also count as empty here.
 */
fun JsonNode?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty
}

fun JsonNode?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

// Scale by the system display density, and back
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Float
    get() = (this / Resources.getSystem().displayMetrics.density)

// Run and log any exception instead of throwing it
fun runWithoutException(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.e("Inside runWithoutException")
        Timber.e(e)
    }
}

/**
 * Does nothing when layoutParams are not MarginLayoutParams, including when they are null.
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(l, t, r, b)
        requestLayout()
    }
}
