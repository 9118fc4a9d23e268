package com.daltenia.cricketlive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.prefs.DataCache
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's servers for a test: one local server per test JVM, answering by request path. */
object TestServer {
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    val url: String get() = server.url("/").toString()

    /** Answers each request with the body of the first route whose key its path starts with; else 404. */
    fun routes(vararg routes: Pair<String, String>) =
        answer { request -> routes.firstOrNull { request.requestUrl!!.encodedPath.startsWith(it.first) }?.second }

    /** Answers each request with the body [handler] gives for it; null gives 404. */
    fun answer(handler: (RecordedRequest) -> String?) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                handler(request)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
    }
}

val app: Context get() = RuntimeEnvironment.getApplication()

/** Forgets every stand-in's and the app's state, and points the app's settings at [TestServer]. */
fun resetApp() {
    FirebaseAuth.reset(); FirebaseDatabase.reset(); FirebaseStorage.reset()
    GoogleSignIn.reset(); BillingClient.reset(); FirebaseAnalytics.reset()
    Constant.BASE_URL_ENTITY = ""; Constant.TOKEN_ENTITY = ""
    Constant.BASE_URL_APP_SETTINGS = ""; Constant.VIDEO_TOKEN = ""
    Ads.adModels = ArrayList(); Ads.currentVisibleFragment = ""
    // SessionManager and DataCache keep the first test's preferences for the process: bind them to this test's app
    SessionManager::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
    DataCache::class.java.getDeclaredField("sharedPref").apply { isAccessible = true }.set(null, null)
    DataCache.initializeSingleton(app as Application)
    // Retrofit calls back on Android's main thread only when it finds itself on Dalvik
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform")
    System.setProperty("java.vm.name", vm)
    TestServer.routes()
    val root = FirebaseDatabase.getInstance().reference
    root.child("baseUrl2").setValue(TestServer.url)
    root.child("accessToken").setValue("test-token")
    root.child("BASE_URL").setValue(TestServer.url)
}

/** Runs the main looper until [condition] holds, while background threads go on. */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in $seconds s")
}

/** Starts the activity that [intent] names, as the system would. */
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        .setup().get()

/** The next activity the app started, once it has started one. */
fun nextStarted(): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
    return next!!
}

/** The texts a person sees on [activity]'s screen. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || view.hint?.isNotBlank() == true))
            texts += view.text.ifBlank { view.hint }.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

/** The ad-settings keys, in the order of the indexes the screens read (0..22). */
private val AD_KEYS = listOf(
    "splash", "score", "video", "videoplay", "point", "p", "scoreTab", "pointTab", "videoTab", "downloadNew",
    "fixureTab", "home_banner", "largebanner", "video_banner", "pointTableDetails", "FixtureNative", "ScoreNative",
    "floatingSmallBanner", "floatingLargeBanner", "liveTvNative", "videoPlayDuration", "videoPlayType", "liveScoreAdType"
)

/** activity/get.php: [count] entries, each key [default] ("1" = no ad) unless [actions] names it. */
fun adSettings(vararg actions: Pair<String, String>, count: Int = AD_KEYS.size, default: String = "1"): String {
    val entry = AD_KEYS.joinToString(",", "{", "}") { "\"$it\":{\"action\":\"${actions.toMap()[it] ?: default}\"}" }
    return List(count) { entry }.joinToString(",", "[", "]")
}
