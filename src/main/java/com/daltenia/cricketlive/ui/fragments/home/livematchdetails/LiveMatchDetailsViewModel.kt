/*
 * Loads a cricket match's info, live data and scorecard from a server and exposes each as LiveData
 * for the UI. Every request first completes the base-URL and token initialization, then runs a
 * blocking Retrofit call on an io thread. getMatchInfo and getScoreCard fetch once and toggle the
 * loading flag, while getAllData polls all three endpoints together and posts the results from a
 * background thread. The polling subscription is held in compositeDisposable, which is disposed
 * when the ViewModel is cleared.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.daltenia.cricketlive.data.common.initializeAPIBaseURL
import com.daltenia.cricketlive.data.common.initializeAPIToken
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5
import com.daltenia.cricketlive.data.typeadapter.DoubleTypeAdapter
import com.daltenia.cricketlive.data.typeadapter.FloatTypeAdapter
import com.daltenia.cricketlive.data.typeadapter.IntegerTypeAdapter
import com.daltenia.cricketlive.data.typeadapter.LongTypeAdapter
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.LiveMatchData
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.MatchInfo
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class LiveMatchDetailsViewModel : ViewModel() {

    /**
     * Set to true when a one-shot fetch starts and back to false on both success and failure;
     * getAllData never changes it.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading


    private val _scoreCard = MutableLiveData<ScoreCard>()
    val scoreCard: LiveData<ScoreCard> get() = _scoreCard


    private val _matchInfo: MutableLiveData<MatchInfo> = MutableLiveData<MatchInfo>()

    val matchInfo: LiveData<MatchInfo> get() = _matchInfo

    private val _liveMatchData: MutableLiveData<LiveMatchData> = MutableLiveData()

    val liveMatchData: LiveData<LiveMatchData> get() = _liveMatchData

    /**
     * Raw tree of the live response, posted even when converting it into LiveMatchData fails.
     */
    private val _liveMatchDataJson: MutableLiveData<JsonNode> = MutableLiveData()

    val liveMatchDataJson: LiveData<JsonNode> get() = _liveMatchDataJson


    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops every polling chain added by getAllData, including ones restarted after
        // errors.
        compositeDisposable.dispose()
    }

    /**
     * Writes value directly, so it must be called on the main thread; the fetch callable runs only
     * after both initialization Completables finish.
     */
    fun getMatchInfo(matchId:Int) {
        _loading.value = true

        initializeAPIBaseURL()
            .andThen(initializeAPIToken())
            .andThen(fetchMatchInfoFromServer(matchId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _matchInfo.value = it
                _loading.value = false
            }, {
                Timber.e(it)
                _loading.value = false
            })
    }

    /**
     * No observeOn here: delivery on the main thread comes from fetchScoreCardFromServer's own
     * observeOn, which is what makes setting value here allowed.
     */
    fun getScoreCard(matchID:Int) {
        _loading.value = true

        initializeAPIBaseURL()
            .andThen(initializeAPIToken())
            .andThen(fetchScoreCardFromServer(matchID))
            .subscribe({
                _scoreCard.value = it
                _loading.value = false
            }, {
                Timber.e(it)
                _loading.value = false
            })


    }

    /**
     * initialDelay is in seconds before the first poll, so getAllData(5, id) first fetches at 5 s
     * and then every 5 s after that.
     */
    fun getAllData(
        initialDelay: Long = 0,
        matchId:Int
    ) {
        val fetchLiveMatch=Observable.fromSingle<JsonNode>(fetchMatchLiveInfo(matchId))
        val fetchMatch = Observable.fromSingle(fetchMatchInfoFromServer(matchId))

        val fetchMatchScoreCard = Observable.fromSingle(fetchScoreCardFromServer(matchId))

        // zip emits only once all three requests succeed, and any single failure fails the whole
        // source; note the Triple order is matchInfo, liveJson, scoreCard, not the argument order.
        val source = Observable.zip(
            fetchLiveMatch,
            fetchMatch,
            fetchMatchScoreCard,
            Function3 { liveJson, matchInfo, scoreCard ->
                Triple(matchInfo, liveJson, scoreCard)
            }
        )


        // Polls every 5 seconds; on error, restarts polling after a 5 second delay
        val disposable = initializeAPIBaseURL().andThen(initializeAPIToken())
            .andThen(
                Observable.interval(initialDelay, 5, TimeUnit.SECONDS)
                    .flatMap {
                        // Each tick subscribes to source again, and flatMap lets a slow round
                        // overlap with the next tick's requests.
                        source
                    }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({


                // postValue is used because this subscriber runs on an io thread, not the main
                // thread.
                _matchInfo.postValue(it.first)

                try {

                    // The Jackson tree is printed back to text and parsed again with Gson; a parse
                    // failure is only logged, so the JSON and scorecard updates below still go
                    // out.
                    _liveMatchData.postValue(
                        Gson().fromJson(
                            it.second.toPrettyString(),
                            LiveMatchData::class.java
                        )
                    )


                } catch (e: Exception) {
                    Timber.e("Inside runWithoutException")
                    Timber.e(e)
                }

                _liveMatchDataJson.postValue(it.second)
                _scoreCard.postValue(it.third)

            }, {
                Timber.e(it)
                // The failed chain has ended, so this starts a new polling chain after 5 seconds
                // and adds another disposable to compositeDisposable.
                getAllData(5,matchId)
            })

        compositeDisposable.add(disposable)


    }

    private fun fetchMatchLiveInfo(matchId:Int): Single<JsonNode> {

        // Wraps the blocking execute call, and any exception, including the one !! throws on a
        // missing body, is passed to onError.
        return Single.create<JsonNode> { emitter ->
            try {
                Timber.d("Getting live match for match "+matchId)
                val apiInterface = RetrofitClient5.getClient().create(ApiInterface::class.java)
                val call = apiInterface.fetchMatchLiveScoreJsonBody(
                    matchId,
                    Constant.TOKEN_ENTITY
                )
                val bodyResponse = call.execute().body()!!
                val mapper = ObjectMapper()
                // Parses the body text into a generic JsonNode tree, so no model class is needed
                // at this step.
                emitter.onSuccess(mapper.readTree(bodyResponse.string()))
            } catch (e: Exception) {
                emitter.onError(e)
            }


        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }


    private fun fetchMatchInfoFromServer(matchId: Int): Single<MatchInfo> {

        return Single.fromCallable {


            val apiInterface = RetrofitClient5.getClient().create(ApiInterface::class.java)
            val call = apiInterface.fetchSpecificMatchInfo(
                matchId,
                Constant.TOKEN_ENTITY
            )
            // A null body makes fromCallable signal a NullPointerException error instead of
            // emitting.
            call.execute().body()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }

    private fun fetchScoreCardFromServer(matchID: Int): Single<ScoreCard> {

        return Single.fromCallable {

            // A new lenient Gson is built on each call, with custom adapters registered for the
            // primitive long, double, int and float types that ScoreCard fields use.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
            gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
            gsonBuilder.registerTypeAdapter(
                Int::class.javaPrimitiveType,
                IntegerTypeAdapter()
            )

            gsonBuilder.registerTypeAdapter(Float::class.javaPrimitiveType, FloatTypeAdapter())
            gsonBuilder.setLenient()
            val gson: Gson = gsonBuilder.create()

            val apiInterface =
                RetrofitClient5.getClient().create(ApiInterface::class.java)
            val call =
                apiInterface.fetchMatchScoreCardRaw(
                    matchID,
                    Constant.TOKEN_ENTITY
                )
            // A missing body throws here, and fromCallable turns that into an error for the
            // subscriber.
            val bodyResponse = call.execute().body()!!
            gson.fromJson(bodyResponse.string(), ScoreCard::class.java)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }


}
