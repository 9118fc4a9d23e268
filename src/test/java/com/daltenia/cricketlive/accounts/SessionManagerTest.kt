/*
 * Checks SessionManager's premium pop-up counter against the LocalDb shared preferences. Reaching
 * 30 writes a last-premium-popup-time stamp. A later write within a week of that stamp keeps the
 * counter, while one more than a week after it resets both the counter and the stamp to zero.
 */
package com.daltenia.cricketlive.accounts

import android.content.Context
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun premiumPopUpCounterIsStampedAt30AndResetAWeekAfter() {
        val session = SessionManager(app)
        val prefs = app.getSharedPreferences("LocalDb", Context.MODE_PRIVATE)

        // 29 is below the threshold, so no stamp is written and the default 0 comes back.
        session.setPremiumPopUpCounter(29)
        assertEquals(0L, prefs.getLong("last-premium-popup-time", 0))
        session.setPremiumPopUpCounter(30)
        assertNotEquals(0L, prefs.getLong("last-premium-popup-time", 0))

        // Six days on: the counter goes on.
        prefs.edit().putLong("last-premium-popup-time", System.currentTimeMillis() - 6 * 24 * 3600_000L).commit()
        // The stamp was backdated six days (518,400,000 ms), which is still inside the week, so 32
        // is stored as given.
        session.setPremiumPopUpCounter(32)
        assertEquals(32, session.getPremiumPopUpCounter())

        // Eight days on: counter and stamp start again.
        prefs.edit().putLong("last-premium-popup-time", System.currentTimeMillis() - 8 * 24 * 3600_000L).commit()
        // At eight days (691,200,000 ms) the stamp is past a week, so writing 33 resets the
        // counter to 0 and clears the stamp.
        session.setPremiumPopUpCounter(33)
        assertEquals(0, session.getPremiumPopUpCounter())
        assertEquals(0L, prefs.getLong("last-premium-popup-time", 0))
    }
}
