/*
 * Loads the recent match list for the past month, over the network or from a same-day cache. It
 * publishes the data, an error message and a loading flag as LiveData that RecentMatchFragment
 * observes. Each request runs through RxJava, with blocking work on the io scheduler and LiveData
 * updates on the main thread. Every request is kept in one CompositeDisposable that onCleared
 * disposes.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.ServerError;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.DataCache;
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface;
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.ui.pointstable_details.model2.MatchList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import timber.log.Timber;

public class RecentMatchViewModel extends ViewModel {
    // Live data variables
    private final MutableLiveData<MatchList> recentScoreData = new MutableLiveData<>();
    /**
     * Holds a resource string naming the kind of error, or an empty string after each successful
     * network load.
     */
    private final MutableLiveData<String> errorData = new MutableLiveData<>();
    private final DataCache cacheSource = DataCache.INSTANCE;

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    public void fetchRecentMatches(){
        // setValue needs the main thread, so callers must call this method from it.
        isLoading.setValue(true);

        Disposable recentMatchesSinglePost = APIInitializationHelperKt.initializeAPIBaseURL()
                .andThen(APIInitializationHelperKt.initializeAPIToken())
                .andThen(Single.create((SingleEmitter<MatchList> emitter) -> {
                    // A blocking Retrofit call, which runs on the io scheduler; the base URL and
                    // token are initialized first by the chained steps.
                    Response<MatchList> recentMatchListResponse = RetrofitClient5.getClient().create(ApiInterface.class)
                            .getRecentMatchList(Constant.TOKEN_ENTITY, 1, getDateRange()).execute();

                    if (recentMatchListResponse.isSuccessful()) {
                        // A null body throws inside Single.create, and RxJava routes that to the
                        // error callback, where it is reported as an internet error. A non-success
                        // status emits ServerError instead.
                        MatchList data = Objects.requireNonNull(recentMatchListResponse.body());
                        // The fetch time is stamped before caching, so that
                        // getRecentMatchesFromLocal can tell whether the cached copy is from
                        // today.
                        data.setLastFetchTime(System.currentTimeMillis());
                        cacheSource.cacheRecentMatchData(data);
                        emitter.onSuccess(data);
                    }else {
                        emitter.onError(new ServerError());
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    isLoading.setValue(false);
                    // Overwrites any earlier error text with an empty string, which the fragment's
                    // observer does not treat as an error.
                    errorData.setValue("");
                    recentScoreData.setValue(data);
                }, e -> {
                    Timber.e(e);
                    isLoading.setValue(false);
                    // Only a non-success HTTP status counts as a server error. Network failures,
                    // initialization failures and a null body all map to the internet error text.
                    if(e instanceof ServerError){
                        errorData.setValue(AppController.getInstance().getString(R.string.server_error));
                    } else {
                        errorData.setValue(AppController.getInstance().getString(R.string.internet_error));
                    }
                });

        compositeDisposable.add(recentMatchesSinglePost);
    }

    private String getDateRange(){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Calendar calendar = Calendar.getInstance();
        String presentDate = dateFormat.format(Calendar.getInstance().getTime());
        // Goes one calendar month back from now; Calendar moves the day to the last day of a
        // shorter month when needed. The result has the form yyyy-MM-dd_yyyy-MM-dd, with the
        // earlier date first.
        calendar.add(Calendar.MONTH, -1);
        String previousDate = dateFormat.format(calendar.getTime());

        return previousDate +"_" +presentDate;
    }

    public void getRecentMatchesFromLocal(){
        isLoading.setValue(true);
        // Returns the cached list only if it was fetched today. Otherwise it posts a network fetch
        // to the main thread and returns null, which RxJava 3 turns into an error. The error
        // callback below then runs, and only the network fetch can publish data.
        Disposable recentMatchesSinglePost = Single.fromCallable(() -> {
                    MatchList data = cacheSource.getRecentMatchData();
                    if((data != null) && (Helper.INSTANCE.isTimestampFromToday(data.getLastFetchTime()))){
                        return data;
                    } else {
                        new Handler(Looper.getMainLooper()).post(()-> fetchRecentMatches());

                        return null;
                    }
                }).delay(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    recentScoreData.setValue(data);
                    errorData.setValue("");
                    isLoading.setValue(false);
                }, e -> {
                    isLoading.setValue(false);
                    Timber.e(e);
                });

        compositeDisposable.add(recentMatchesSinglePost);
    }

    public LiveData<MatchList> observeRecentScoreData(){
        return recentScoreData;
    }

    public LiveData<String> observeErrorData(){
        return errorData;
    }

    public MutableLiveData<Boolean> getIsLoading(){
        return isLoading;
    }
}
