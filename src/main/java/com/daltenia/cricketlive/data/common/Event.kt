/*
 * Wraps a value so that content yields it once and then null, while oldContent returns it every
 * time.
 */
package com.daltenia.cricketlive.data.common

class Event<R>(private val data: R) {
    var hasEventBeenHandled: Boolean = false
        private set

    val content: R?
        get() = if (hasEventBeenHandled) {
            null
        } else {
            hasEventBeenHandled = true
            data
        }

    val oldContent: R
        get() = data

}
