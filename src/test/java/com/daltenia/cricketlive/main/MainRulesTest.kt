/*
 * Robolectric tests of the rules behind the main screen: how ad action codes map to networks,
 * keeping ad settings through Java serialization, the support-mail error toast, the interstitial
 * gate of each tab, and the hourly rewarded-ad limit and point awards. Most tests call
 * MainViewModel directly against a signed-in user's database record and read its LiveData or event
 * stream. The tab tests reuse openPointsTab, startMain and adLoading from MainActivityTest.
 */
package com.daltenia.cricketlive.main

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.TestServer
import com.daltenia.cricketlive.adSettings
import com.daltenia.cricketlive.app
import com.daltenia.cricketlive.data.common.models.AdType
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.daltenia.cricketlive.db
import com.daltenia.cricketlive.matchesPage
import com.daltenia.cricketlive.resetApp
import com.daltenia.cricketlive.signInUser
import com.daltenia.cricketlive.ui.fragments.livetv.LiveTvListFragment
import com.daltenia.cricketlive.ui.fragments.recentmatches.RecentMatchFragment
import com.daltenia.cricketlive.ui.main.MainViewModel
import com.daltenia.cricketlive.ui.main.model.AdData
import com.daltenia.cricketlive.ui.main.model.AdModel
import com.daltenia.cricketlive.ui.purchase.models.RewardAdSettings
import com.daltenia.cricketlive.waitUntil
import com.daltenia.cricketlive.writeRewardAdSettings
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    /**
     * One hour in milliseconds, 3,600,000.
     */
    private val hour = 60 * 60 * 1000L
    private lateinit var uid: String

    @Before
    fun setUp() {
        resetApp()
    }

    /**
     * Awards 5 points per ad and allows 3 ads per hour.
     */
    private fun settings() = RewardAdSettings().apply { rewardAdPoint = 5; maxAdLimit = 3; watchVideoPointCost = 20 }

    /**
     * Subscribes to the eligibility event and waits for its first Boolean.
     */
    private fun eligible(vm: MainViewModel): Boolean {
        var result: Boolean? = null
        vm.checkIfUserIsEligibleForAds(null).subscribe { event -> result = event.content }
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun adDataActionCodesNameTheAdNetwork() {
        val types = listOf("0", "1", "2", "3", "4", "5").map { Gson().fromJson("""{"action":"$it"}""", AdData::class.java).adType }
        // Only "0", "2" and "3" name a network (AdMob, Facebook, Unity); "1", "4" and "5" mean no
        // ad.
        assertEquals(listOf(AdType.ADMOB, AdType.NO_AD, AdType.FACEBOOK, AdType.UNITY, AdType.NO_AD, AdType.NO_AD), types)
    }

    @Test
    fun adSettingsKeepTheirSlotsThroughSerialization() {
        val model = Gson().fromJson(adSettings("score" to "2", count = 1), Array<AdModel>::class.java)[0]
        // Round-trips the model through Java serialization, so AdModel and its nested slot data
        // must be Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(model) }.toByteArray()
        assertEquals(AdType.FACEBOOK, (ObjectInputStream(bytes.inputStream()).readObject() as AdModel).score.adType)
    }

    @Test
    fun contactingSupportWithAnUnreadableProfileSaysWhy() {
        uid = signInUser()
        // Deleting the profile makes the support mail fail with the error toast.
        db("users-list/$uid").setValue(null)
        val vm = MainViewModel()
        vm.getUserInfoAndSendEmailForBlockedUser()
        waitUntil { vm.toast.value != null }
        assertEquals("Error occurred while getting information.", vm.toast.value!!.content)
    }

    @Test
    fun everyInterstitialCodeOfATabEndsWithTheTabUsable() {
        // Each code starts from a fresh app, and the points tab must end visible with its loading
        // dialog closed; isShowingAds is expected true only for code "1".
        for (code in listOf("1", "0", "2", "3", "4", "5")) {
            resetApp()
            SessionManager(app).setAlreadySkippedSignIn()
            TestServer.routes("/activity/get.php" to adSettings("point" to code))
            openPointsTab()
            waitUntil { Ads.currentVisibleFragment == "point" && Ads.isShowingAds == (code == "1") && !adLoading() }
        }
    }

    @Test
    fun aTabWithoutAnInterstitialClosesTheLoadingDialogItsResumeShows() {
        SessionManager(app).setAlreadySkippedSignIn()
        TestServer.routes("/activity/get.php" to adSettings(), "/app_info/get.php" to """{"app_info":[]}""", "/v2/matches" to matchesPage())
        val main = startMain()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        for ((page, tab) in listOf(3 to RecentMatchFragment::class.java, 1 to LiveTvListFragment::class.java)) {
            pager.setCurrentItem(page, false)
            var fragment: Fragment? = null
            waitUntil { main.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) && it.isResumed }.also { fragment = it } != null }
            // The tab's private loadingDialog is read by reflection so the test can watch it
            // close.
            val dialog = ReflectionHelpers.getField<Dialog>(fragment, "loadingDialog")
            waitUntil { !dialog.isShowing }
            // Back to the tab once its list has loaded: only the interstitial check is left to close the dialog.
            pager.setCurrentItem(2, false)
            waitUntil { !fragment!!.isResumed }
            pager.setCurrentItem(page, false)
            waitUntil { fragment!!.isResumed }
            // On the second resume the list is already loaded, so closing the dialog is left to
            // the interstitial check.
            waitUntil(3) { !dialog.isShowing }
            assertTrue(Ads.isShowingAds)
        }
    }

    @Test
    fun theHourlyAdLimitHoldsOnlyWithinTheHour() {
        writeRewardAdSettings()
        // Three ads about ten minutes ago reaches the limit of 3, so the user must wait just under
        // 50 minutes, shown as 49.
        uid = signInUser("totalAdWatched" to 3, "lastAdWatchTime" to System.currentTimeMillis() - 10 * 60 * 1000)
        val vm = MainViewModel()
        assertEquals(false, eligible(vm))
        assertEquals("You have to wait 49 Minutes more to watch next Ad.", vm.toast.value!!.content)
        assertEquals(3, vm.adSettings.value!!.maxAdLimit)

        // 2 is below the limit, so the user is eligible again.
        db("users-list/$uid/totalAdWatched").setValue(2)
        assertEquals(true, eligible(vm))
        // Three ads but two hours ago: the hour has passed, so the limit no longer applies.
        db("users-list/$uid").updateChildren(mapOf("totalAdWatched" to 3, "lastAdWatchTime" to System.currentTimeMillis() - 2 * hour))
        assertEquals(true, eligible(vm))
    }

    @Test
    fun aRewardAddsItsPointsAndCountsTheAdWithinTheHourOrStartsANewHour() {
        val tenMinutesAgo = System.currentTimeMillis() - 10 * 60 * 1000
        uid = signInUser("totalPoints" to 10, "totalAdWatched" to 1, "lastAdWatchTime" to tenMinutesAgo)
        val vm = MainViewModel()
        fun reward(): Map<*, *> {
            vm.incrementUserPoints(settings())
            waitUntil { vm.receivedPoint.value?.content == 5 }
            return db("users-list/$uid").get().result.getValue(Map::class.java)
        }

        // Within the hour: 10 + 5 = 15 points, the count goes from 1 to 2, and the watch time is
        // unchanged.
        var user = reward()
        assertEquals(listOf(15L, 2L, tenMinutesAgo), listOf(user["totalPoints"], user["totalAdWatched"], user["lastAdWatchTime"]).map { (it as Number).toLong() })
        // Moving the last watch two hours back makes the next reward start a new hour.
        db("users-list/$uid/lastAdWatchTime").setValue(System.currentTimeMillis() - 2 * hour)
        user = reward()
        // 15 + 5 = 20 points, the count restarts at 1, and the watch time is set to now.
        assertEquals(listOf(20L, 1L), listOf(user["totalPoints"], user["totalAdWatched"]).map { (it as Number).toLong() })
        assertTrue(System.currentTimeMillis() - (user["lastAdWatchTime"] as Number).toLong() < 60_000)
    }
}
