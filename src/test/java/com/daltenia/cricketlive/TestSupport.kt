package com.daltenia.cricketlive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.daltenia.cricketlive.data.constant.Ads
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.prefs.DataCache
import com.daltenia.cricketlive.data.prefs.SessionManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The app's servers for a test: one local server per test JVM, answering by request path. */
object TestServer {
    /**
     * Port 0 takes any free port. One server serves every test in the JVM, so resetApp clears its
     * routes.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }
    /**
     * The URL ends with a slash, which Retrofit requires of a base URL.
     */
    val url: String get() = server.url("/").toString()

    /** Answers each request with the body of the first route whose key its path starts with; else 404. */
    fun routes(vararg routes: Pair<String, String>) =
        answer { request -> routes.firstOrNull { request.requestUrl!!.encodedPath.startsWith(it.first) }?.second }

    /** Answers each request with the body [handler] gives for it; null gives 404. */
    fun answer(handler: (RecordedRequest) -> String?) {
        // Each call replaces the whole dispatcher, and earlier routes are dropped.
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
    // The cleared static is rebuilt on this test's Application, so it must come after the
    // reflection above.
    DataCache.initializeSingleton(app as Application)
    // Retrofit calls back on Android's main thread only when it finds itself on Dalvik
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform")
    System.setProperty("java.vm.name", vm)
    // With no routes, every request gets a 404 until a test sets its own.
    TestServer.routes()
    val root = FirebaseDatabase.getInstance().reference
    // Both URL keys point at the local server.
    root.child("baseUrl2").setValue(TestServer.url)
    root.child("accessToken").setValue("test-token")
    root.child("BASE_URL").setValue(TestServer.url)
}

/** Runs the main looper until [condition] holds, while background threads go on. */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    // The 1000L keeps the millisecond arithmetic in Long.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        // idle() runs the queued main-thread work. The sleep between checks lets network threads
        // make progress.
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
    // Reading nextStartedActivity removes it from the queue, so each started intent is returned
    // once.
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { next = it } != null }
    return next!!
}

/** Starts [activity] with [extras], as the app starts it. */
fun launch(activity: Class<out Activity>, vararg extras: Pair<String, Any?>): Activity =
    launch(Intent(app, activity).putExtras(bundleOf(*extras)))

/** The class name of the next activity the app started. */
fun nextScreen(): String = nextStarted().component!!.className

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** The texts a person sees in [view]: its visible TextViews' texts (or hints, when the text is blank). */
fun visibleTexts(view: View): List<String> {
    // A view that is not visible hides its whole subtree, even children marked visible.
    if (view.visibility != View.VISIBLE) return emptyList()
    // Text wins over the hint. The hint is used only when the text is blank.
    if (view is TextView && (view.text.isNotBlank() || view.hint?.isNotBlank() == true))
        return listOf(view.text.ifBlank { view.hint }.toString())
    if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    return emptyList()
}

/** The texts a person sees on [activity]'s screen. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** The windows services have added over other apps (floating players and scores). */
fun overlayWindows(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

fun db(path: String): DatabaseReference = FirebaseDatabase.getInstance().getReference(path)

fun dbValue(path: String): Any? = db(path).get().result.getValue(Any::class.java)

/** Creates and signs in a user, with a profile (name Fan, contact 0123) under users-list/{uid}; its uid. */
fun signInUser(vararg profile: Pair<String, Any>): String {
    val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("fan@example.org", "secret1").result.user!!.uid
    // Later map entries win, so a profile entry replaces a default. For example,
    // signInUser("contactNo" to "999") keeps name Fan.
    db("users-list/$uid").setValue(mapOf("name" to "Fan", "contactNo" to "0123") + profile)
    return uid
}

/** The rewarded-ad settings: 5 points an ad, 3 ads an hour, 20 points a premium video. */
fun writeRewardAdSettings() =
    db("ad-settings").setValue(mapOf("rewardAdPoint" to 5, "maxAdLimit" to 3, "watchVideoPointCost" to 20))

/** The v2 list envelope (matches, competitions) around [items]. */
fun matchesPage(vararg items: String) =
    """{"status":"ok","response":{"items":[${items.joinToString(",")}],"total_items":${items.size},"total_pages":1}}"""

/**
 * Integer division drops the milliseconds.
 */
val nowSeconds get() = System.currentTimeMillis() / 1000
const val DAY = 86_400L

/** Noon of the day [daysFromToday] from today, plus [minutes], in Unix seconds. */
fun noon(daysFromToday: Int, minutes: Int = 0) = Calendar.getInstance().apply {
    // Seconds and milliseconds keep the current values, so the result can be up to 59 s past the
    // minute. A negative daysFromToday gives past days.
    add(Calendar.DAY_OF_MONTH, daysFromToday); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, minutes)
}.timeInMillis / 1000

/** The header the match lists show above the day of [seconds]. */
fun dateHeader(seconds: Long): String = SimpleDateFormat("MMMM dd, EEEE", Locale.US).format(Date(seconds * 1000))

/** The header the match lists show above today's matches. */
fun todayHeader(): String = "Today," + SimpleDateFormat("MMMM dd", Locale.US).format(Date())

/** The ad-settings keys, in the order of the indexes the screens read (0..22). */
private val AD_KEYS = listOf(
    "splash", "score", "video", "videoplay", "point", "p", "scoreTab", "pointTab", "videoTab", "downloadNew",
    "fixureTab", "home_banner", "largebanner", "video_banner", "pointTableDetails", "FixtureNative", "ScoreNative",
    "floatingSmallBanner", "floatingLargeBanner", "liveTvNative", "videoPlayDuration", "videoPlayType", "liveScoreAdType"
)

/** activity/get.php: [count] entries, each key [default] ("1" = no ad) unless [actions] names it. */
fun adSettings(vararg actions: Pair<String, String>, count: Int = AD_KEYS.size, default: String = "1"): String {
    // If a key is named twice in actions, toMap keeps the last pair.
    val entry = AD_KEYS.joinToString(",", "{", "}") { "\"$it\":{\"action\":\"${actions.toMap()[it] ?: default}\"}" }
    // Every entry is identical. A count below 23 sends fewer entries than the indexes the screens
    // read.
    return List(count) { entry }.joinToString(",", "[", "]")
}
