/*
 * Runnable wrapper that skips its block once kill has been called. Any Exception from the block is
 * logged rather than rethrown.
 */
package com.daltenia.cricketlive.helper.autoslideviewpager

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class CustomRunnable(val block: () -> Unit): Runnable {
    /**
     * Atomic so that a kill set from another thread is seen by run.
     */
    private val kill = AtomicBoolean(false)

    override fun run() {
        try {
            if (kill.get()) {
                Timber.d("Killing Runnable!")
                return
            }
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun kill() {
        kill.set(true)
    }
}
