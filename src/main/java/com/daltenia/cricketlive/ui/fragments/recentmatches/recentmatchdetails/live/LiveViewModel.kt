/*
 * Fetches a match's live score and publishes it to the UI through LiveData. getOverInfo runs the
 * token and base-URL setup and then the request from getMatchLiveInfo on an IO thread, and
 * delivers the result on the main thread, where LiveData.value may be set. Each subscription stays
 * in compositeDisposable until onCleared disposes it.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltenia.cricketlive.data.common.initializeAPIBaseURL
import com.daltenia.cricketlive.data.common.initializeAPIToken
import com.daltenia.cricketlive.data.constant.Constant
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.LiveMatchData
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class LiveViewModel : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _scoreCard = MutableLiveData<ScoreCard>()
    val scoreCard: LiveData<ScoreCard> = _scoreCard

    private val _liveScore = MutableLiveData<LiveMatchData>()
    val liveScore: LiveData<LiveMatchData> = _liveScore

    /**
     * Created on first use; after onCleared has disposed it, any later add disposes the new
     * subscription at once, so a call to getOverInfo then publishes nothing.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }


    /**
     * Disposing here cancels the requests that getOverInfo added to compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getOverInfo(matchID: Int){
        // andThen makes the request wait until both setup steps have finished; if either fails,
        // the request is never made and the error goes to the empty handler.
        compositeDisposable.add(initializeAPIToken()
            .andThen(initializeAPIBaseURL())
            .andThen(getMatchLiveInfo(matchID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { liveMatchData: LiveMatchData? ->
                    _liveScore.value = liveMatchData
                },
                // errors are ignored
                { throwable: Throwable? -> }
            ))
    }

    private fun getMatchLiveInfo(matchId: Int): Single<LiveMatchData> {
        return Single.create { emitter: SingleEmitter<LiveMatchData> ->
            try {
                Timber.d("Getting live match")

                val apiInterface =
                    RetrofitClient5.getClient().create(
                        ApiInterface::class.java
                    )
                // execute() blocks the calling thread until the response arrives, so this must
                // stay off the main thread, which subscribeOn(Schedulers.io()) ensures.
                val response =
                    apiInterface.fetchMatchLiveScore(matchId, Constant.TOKEN_ENTITY).execute()

                // Only the body is passed on; RxJava 3 turns a null value given to onSuccess into
                // an error, so subscribers see an error rather than a null value.
                emitter.onSuccess(response.body())

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
