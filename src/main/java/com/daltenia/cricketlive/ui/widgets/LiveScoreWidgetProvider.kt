/*
 * Drives a home-screen widget that shows up to five live, five recent and five of today's matches,
 * and it refreshes itself about once a minute. A refresh runs onUpdate, which shows the progress
 * bar on the given widgets, sets up the API base URL and token, and then fetches the three lists
 * on an io thread. Back on the main thread, it hides the progress bar and rebuilds each widget.
 * updateWidgetData passes the lists as JSON to WidgetServiceLiveMatch for the list rows, wires the
 * logo, row and refresh taps, and arms an alarm 60 seconds ahead that sends REFRESH_ACTION back to
 * onReceive, which closes the loop.
 */
package com.daltenia.cricketlive.ui.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.InternetError
import com.daltenia.cricketlive.data.common.initializeAPIBaseURL
import com.daltenia.cricketlive.data.common.initializeAPIToken
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.controller.AppController
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface
import com.daltenia.cricketlive.data.provider.retrofit.FixtureRetrofitClient
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails
import com.daltenia.cricketlive.ui.fragments.home.model.MatchesModel
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel
import com.daltenia.cricketlive.ui.pointstable_details.model2.RecentItem
import com.daltenia.cricketlive.ui.splash.SplashActivity
import com.google.gson.Gson
import com.daltenia.cricketlive.data.common.ServerError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Android widget
 *
 * */
class LiveScoreWidgetProvider : AppWidgetProvider() {

    /**
     * Handles the two custom actions this provider sends itself; the standard widget broadcasts go
     * through super.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (ACTION_LAUNCH_APP == intent!!.action) {
            // NEW_TASK is required because a broadcast context has no activity task, and
            // CLEAR_TASK starts the app fresh from the splash screen with the from-widget flag
            // set.
            val intentLaunchApp = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("from-widget", true)
            }
            context?.startActivity(intentLaunchApp)

        } else if (REFRESH_ACTION == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(AppController.context)
            val componentName = ComponentName(context!!, LiveScoreWidgetProvider::class.java)
            // The refresh extra's widget id is ignored; every placed instance of this provider is
            // updated together.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            onUpdate(context, appWidgetManager, appWidgetIds)
        }
        // AppWidgetProvider only dispatches its own standard actions here, so the custom actions
        // above are not handled twice.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {

        Timber.d("Updating widgets.")
        //Set Progressbar visible
        changeProgressbarVisibility(context, appWidgetManager, appWidgetIds, true)

        // Each step waits for the one before, so the fetch runs only after both the base URL and
        // the token are set up. The Disposable is not kept.
        initializeAPIBaseURL().andThen(initializeAPIToken()).andThen(fetchMatchData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                changeProgressbarVisibility(context, appWidgetManager, appWidgetIds, false)
                // Any of the three lists can still be null when its response had no body.
                val (liveScoreData, recentMatchesData, fixturesData) = data!!
                if (appWidgetIds != null) {
                    for (appWidgetId in appWidgetIds) {
                        updateWidgetData(
                            context,
                            appWidgetManager,
                            appWidgetId,
                            liveScoreData,
                            recentMatchesData,
                            fixturesData
                        )
                    }
                }
            }, { throwable ->
                changeProgressbarVisibility(context, appWidgetManager, appWidgetIds, false)
                // On failure, every widget is rebuilt with no lists so it shows the no-data view,
                // and the refresh button and the next alarm are still wired.
                if (appWidgetIds != null) {
                    for (appWidgetId in appWidgetIds) {
                        updateWidgetData(
                            context, appWidgetManager, appWidgetId, null, null,
                            null
                        )
                    }
                }
                // A failure caught inside fetchMatchData is logged there and returns null, which
                // RxJava 3 signals as an error, so it falls to the generic message.
                when (throwable) {
                    is InternetError -> makeToast(context, "Please check your connection.")
                    is ServerError -> makeToast(context, "Server error")
                    else -> makeToast(context, "Error occurred while fetching data.")
                }
                Timber.e(throwable)
            })

        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }


    /**
     * Rebuilds one widget in full. The list appears only when both the live and the recent lists
     * are non-null.
     */
    private fun updateWidgetData(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int,
        liveScoreData: List<LiveScoreModel.Response.Match>?,
        recentMatchesData: List<RecentItem>?,
        fixturesData: List<MatchDetails>?
    ) {
        val views = RemoteViews(context?.packageName, R.layout.widget_live_score)
        views.setTextViewText(R.id.updated_at, getCurrentTime())
        // The logo uses the same launch broadcast as the list rows, without a widget id.
        views.setOnClickPendingIntent(R.id.cricball_logo, getPendingSelfIntent(context))

        // Fixtures may be null here and go to the list as none; only live and recent data decide
        // whether the list is shown.
        if (liveScoreData != null && recentMatchesData != null) {
            val intent = Intent(context, WidgetServiceLiveMatch::class.java).apply {
                putExtra(
                    "live-match-data",
                    Gson().toJson(liveScoreData)
                )
                putExtra(
                    "recent-match-data",
                    Gson().toJson(recentMatchesData)
                )

                putExtra(
                    "fixtures-data",
                    Gson().toJson(fixturesData.orEmpty())
                )
                // The service keeps one factory per intent, extras ignored: data unique to these
                // lists makes new data reach a new factory.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            views.setRemoteAdapter(R.id.list_live_score, intent)

            // This is the click template for the list rows. The row views supply their own fill-in
            // intents, which are merged into it.
            val intentLaunchApp = Intent(context, LiveScoreWidgetProvider::class.java).apply {
                action = ACTION_LAUNCH_APP
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Because the widget id extra is encoded into the Uri, each widget gets its own
                // PendingIntent even though all of them use request code 0.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val launchAppPIntent: PendingIntent = PendingIntent.getBroadcast(
                context, 0,
                intentLaunchApp, PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setPendingIntentTemplate(R.id.list_live_score, launchAppPIntent)

            // The no-data view was made visible when the progress bar was hidden, so it must be
            // hidden again once the list has data.
            views.setViewVisibility(R.id.no_data, View.GONE)
        } else {
            views.setViewVisibility(R.id.no_data, View.VISIBLE)
        }

        // This intent has no data Uri, so with request code 0 all widgets share one refresh
        // PendingIntent. FLAG_UPDATE_CURRENT then keeps the last widget's id, which onReceive does
        // not read.
        val refreshIntent = Intent(context, LiveScoreWidgetProvider::class.java).apply {
            action = REFRESH_ACTION
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        val refreshPIntent: PendingIntent = PendingIntent.getBroadcast(
            context, 0,
            refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        //Register refresh intent.
        views.setOnClickPendingIntent(R.id.refresh, refreshPIntent)

        //Schedule refresh to update data every 1 minute even when app is closed, by forcing
        // PendingIntent to go off for every 1 minuts.
        with(context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager) {
            // Cancelling first ensures that repeated per-widget calls leave a single pending alarm
            // rather than several.
            cancel(refreshPIntent)
            // RTC does not wake a sleeping device, so while the screen is off the refresh waits
            // until the device wakes. Each refresh arms the next one, so the cycle continues only
            // while refreshes keep succeeding in reaching this method.
            setExact(
                AlarmManager.RTC,
                System.currentTimeMillis() + 60000, //Call Refresh intent every 60 seconds.
                refreshPIntent
            )
        }

        appWidgetManager?.updateAppWidget(appWidgetId, views)
    }


    /**
     * The calls run one after another with blocking execute(). Any exception in one of them drops
     * all three lists, and the method yields null.
     */
    private fun fetchMatchData(): Single<Triple<List<LiveScoreModel.Response.Match>?, List<RecentItem>?, List<MatchDetails>?>?> {

        return Single.fromCallable {
            //Fetch three list of matches--
            // Live score,
            // Recent Matches, and
            // Today's fixtures.
            try {
                /*
                 Get live scores --
                 */
                val apiInterfaceForLiveMatches =
                    RetrofitClient5.getClient().create(ApiInterface::class.java)
                // body() is null for a non-success response, and the safe calls then turn the
                // whole list into null instead of throwing.
                val liveScoreData = apiInterfaceForLiveMatches.getLiveMatchList(
                    3,
                    Constant.TOKEN_ENTITY, 50
                ).execute().body()?.response?.matches

                // The same format set is applied to all three lists.
                val filteredLiveScoreData = filterLiveMatchesByMatchFormat(
                    liveScoreData,
                    arrayOf(1, 2, 3, 6, 7)
                )
                /*
                 Get Recent Matches --
                */

                val apiInterfaceForRecentMatches =
                    RetrofitClient5.getClient().create(ApiInterface::class.java)
                // The date range is the past month up to today, in the yyyy-MM-dd_yyyy-MM-dd form
                // built below.
                val recentMatchesData = apiInterfaceForRecentMatches.getRecentMatchList(
                    Constant.TOKEN_ENTITY,
                    1,
                    getDateRangeForRecentMatch()
                ).execute().body()?.response?.items
                val filteredRecentMatchesData = filterRecentMatchesByMatchFormat(
                    recentMatchesData,
                    arrayOf(1, 2, 3, 6, 7)
                )
                /*
                 Get Today's Fixture List --
                */
                val fixtureMatchesData =
                    FixtureRetrofitClient.getInstance(Constant.BASE_URL_ENTITY)
                        .getMatchesWithDateRange(
                            Constant.TOKEN_ENTITY,
                            1,
                            getDateRangeOfToday()
                        ).execute().body()

                // The fixtures come wrapped in a MatchesModel, so the filter unwraps
                // response.matchDetails itself.
                val filteredFixturesData = filterFixturesByMatchFormat(
                    fixtureMatchesData,
                    arrayOf(1, 2, 3, 6, 7)
                )


                Triple(filteredLiveScoreData, filteredRecentMatchesData, filteredFixturesData)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This keeps matches whose format is in filterTypes and then caps the result at the first
     * five. For example, 8 matches of which 6 pass gives the first 5 that pass, 3 that pass are
     * returned unchanged, and a null input gives null.
     */
    private fun filterLiveMatchesByMatchFormat(
        liveScoreData: List<LiveScoreModel.Response.Match>?,
        filterTypes: Array<Int>
    ): List<LiveScoreModel.Response.Match>? {
        var filteredLiveScoreData = liveScoreData?.filter { filterTypes.contains(it.format) }
        if ((filteredLiveScoreData?.size ?: 0) > 5) {
            // subList returns a view of the filtered list rather than a copy, which is fine
            // because the list is only serialised afterwards.
            filteredLiveScoreData = filteredLiveScoreData?.subList(0, 5)
        }
        return filteredLiveScoreData
    }

    /**
     * Same rule as the live filter: allowed formats only, at most the first five, and null stays
     * null.
     */
    private fun filterRecentMatchesByMatchFormat(
        recentMatches: List<RecentItem>?,
        filterTypes: Array<Int>
    ): List<RecentItem>? {
        var filteredRecentMatchesData = recentMatches?.filter { filterTypes.contains(it.format) }
        if ((filteredRecentMatchesData?.size ?: 0) > 5) {
            filteredRecentMatchesData = filteredRecentMatchesData?.subList(0, 5)
        }
        return filteredRecentMatchesData
    }

    /**
     * Same rule as the other two filters, with a null model, response or matchDetails all giving
     * null.
     */
    private fun filterFixturesByMatchFormat(
        fixtureMatchesData: MatchesModel?,
        filterTypes: Array<Int>
    ): List<MatchDetails>? {
        var filteredFixturesData =
            fixtureMatchesData?.response?.matchDetails?.filter {
                filterTypes.contains(it.format)
            }

        if ((filteredFixturesData?.size ?: 0) > 5) {
            filteredFixturesData = filteredFixturesData?.subList(0, 5)
        }
        return filteredFixturesData
    }


    /**
     * This is applied to every widget id at once, before and after the fetch, as a partial layout
     * of visibility changes only.
     */
    private fun changeProgressbarVisibility(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?,
        visible: Boolean
    ) {
        val views = RemoteViews(context?.packageName, R.layout.widget_live_score)
        if (visible) {
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.list_holder, View.GONE)
            views.setViewVisibility(R.id.no_data, View.GONE)
        } else {
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.list_holder, View.VISIBLE)
            // The no-data view is shown by default here, and updateWidgetData hides it again when
            // there are lists to display.
            views.setViewVisibility(R.id.no_data, View.VISIBLE)
        }
        appWidgetIds?.forEach {
            appWidgetManager?.updateAppWidget(it, views)
        }
    }

    /**
     * Uses a 12-hour clock in the US locale, so the text looks like "03:07 PM" whatever the device
     * language.
     */
    private fun getCurrentTime(): String =
        SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().time)


    private fun makeToast(context: Context?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds "start_end" from one month ago to today. Calendar.add clamps the day, so the 31st of
     * a month becomes the last day of a shorter previous month.
     */
    private fun getDateRangeForRecentMatch(): String {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val current = Calendar.getInstance()
        val lastMonth = Calendar.getInstance()
        lastMonth.add(Calendar.MONTH, -1)
        val lastMonthDate = sdf.format(lastMonth.time)
        val todayDate = sdf.format(current.time)

        return "${lastMonthDate}_$todayDate"
    }

    private fun getPendingSelfIntent(context: Context?): PendingIntent? {
        val intent = Intent(context, javaClass)
        intent.action = ACTION_LAUNCH_APP
        // Request code 0 with the same action matches the logo intent across all widgets.
        return PendingIntent.getBroadcast(context, 0, intent, 0)
    }

    /**
     * Builds "today_tomorrow" so the fixture query covers today's full calendar day. Adding one
     * day rolls over into the next month or year when needed.
     */
    private fun getDateRangeOfToday(): String {
        val currentDate = Calendar.getInstance().time
        val tomorrowDate = Calendar.getInstance().also {
            it.add(Calendar.DAY_OF_MONTH, +1)
        }.time

        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        return "${sdf.format(currentDate)}_${sdf.format(tomorrowDate)}"
    }
}
