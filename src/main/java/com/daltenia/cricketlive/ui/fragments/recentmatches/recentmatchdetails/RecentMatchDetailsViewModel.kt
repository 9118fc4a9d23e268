package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltenia.cricketlive.data.common.initializeAPIBaseURL
import com.daltenia.cricketlive.data.common.initializeAPIToken
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.MatchInfo
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * This class is the view model of the RecentMatchDetail screen
 */
class RecentMatchDetailsViewModel : ViewModel() {

    //These observable indicate the status of the loading activity
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    //Structured score card data - Observable
    private val _scoreCard = MutableLiveData<ScoreCard>()
    val scoreCard: LiveData<ScoreCard> = _scoreCard

    /**
     * Last match info fetched by getMatchInfo; stays unchanged when a request fails.
     */
    private val _matchInfo = MutableLiveData<MatchInfo>()
    val matchInfo: LiveData<MatchInfo> = _matchInfo

    /**
     * Created on first use, so onCleared disposes only a container that something has touched.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Disposes the container, which holds both subscriptions below, so their requests are
     * cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * This function calls the initialization functions that are responsible for setting the base URL and the appropriate token for this app.
     * Once the initialization completes without any error the score card data is queried from the server.
     *
     * @param matchID - The matchId of the match whose scorecard is required
     */
    fun getScoreCard(matchID: Int) {
        // Set before the chain starts so observers see loading even if initialization fails at
        // once.
        _loading.value = true
        // Base URL, then token, then fetch: the fetch Single is built now but its callable runs
        // only after both Completables finish without error.
        compositeDisposable.add(initializeAPIBaseURL()
                .andThen(initializeAPIToken())
                .andThen(fetchScoreCardFromServer(matchID))
                .subscribe(
                        {
                            // Runs on the main thread because fetchScoreCardFromServer observes on
                            // it, which setValue requires.
                            _scoreCard.value = it
                            _loading.value = false
                        },
                        {
                            // Any failure in the three steps lands here; the score card keeps its
                            // previous value and only loading is reset.
                            Timber.e(it)
                            _loading.value = false
                        }
                ))
    }


    private fun fetchScoreCardFromServer(matchID: Int): Single<ScoreCard> {


        return Single
                .fromCallable {

                    // A service is created on each call rather than cached.
                    val apiService =
                            RetrofitClient5.getClient().create(ApiInterface::class.java)


                    // execute() blocks, which is why the callable is subscribed on the io
                    // scheduler.
                    val response = apiService.fetchMatchScoreCard(matchID, Constant.TOKEN_ENTITY)
                            .execute()

                    // A null body (non-2xx or empty response) makes fromCallable signal an error,
                    // so it reaches the error handler instead of the LiveData.
                    response.body()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMatchInfo(matchId: Int) {
        // Shares the loading flag with getScoreCard, so whichever request finishes first clears it
        // for both.
        _loading.value = true

        // The outer io/main scheduling repeats what fetchMatchInfoFromServer already applies;
        // results still arrive on the main thread.
        compositeDisposable.add(initializeAPIBaseURL()
                .andThen(initializeAPIToken())
                .andThen(fetchMatchInfoFromServer(matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            _matchInfo.value = it
                            _loading.value = false
                        },
                        {
                            Timber.e(it)
                            _loading.value = false
                        }
                ))
    }

    private fun fetchMatchInfoFromServer(matchId: Int): Single<MatchInfo> {
        return Single
                .fromCallable {

                    val apiService =
                            RetrofitClient5.getClient().create(ApiInterface::class.java)


                    val response = apiService.fetchSpecificMatchInfo(matchId, Constant.TOKEN_ENTITY)
                            .execute()

                    // A null body becomes an error, as in fetchScoreCardFromServer.
                    response.body()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
