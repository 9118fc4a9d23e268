/*
 * Supplies points-table data to the screen through two LiveData streams: one carries the
 * Compitition result, and the other carries an error message, with an empty string posted on
 * success. getPointsTableList reads the cache on an IO thread and publishes it when its fetch
 * timestamp is from today. Otherwise it schedules refreshPointsTableFromServer on the main thread.
 * The refresh calls the API with the token, page 1 and size 50. It stamps a successful body with
 * the current time, publishes it and writes it back to the cache, so a later load on the same day
 * is served from the cache.
 */
package com.daltenia.cricketlive.ui.fragments.pointstable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.DataCache;
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface;
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Compitition;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PointsTableViewModel extends ViewModel {

    /**
     * Shared cache singleton, read by getPointsTableList and written after each successful fetch.
     */
    private final DataCache cacheSource;
    private final MutableLiveData<Compitition> mutablePointTableLiveData;
    /**
     * Holds "" after a successful load, or a localized server or internet error message.
     */
    private final MutableLiveData<String> errorLiveData;

    public PointsTableViewModel() {
        cacheSource = DataCache.INSTANCE;
        this.mutablePointTableLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
    }

    public void refreshPointsTableFromServer() {
        Timber.d("Refreshing points from server!");

        if (AppController.hasNetworkAccess() && !Constant.BASE_URL_ENTITY.isEmpty() &&
                (Constant.BASE_URL_ENTITY.startsWith("http://") || Constant.BASE_URL_ENTITY.startsWith("https://"))){

            ApiInterface client = RetrofitClient5.getClient().create(ApiInterface.class);

            // On Android, Retrofit delivers enqueue callbacks on the main thread, which is why
            // setValue can be used directly here.
            client.getCompitionsResult(Constant.TOKEN_ENTITY,1,50).enqueue(new Callback<Compitition>() {
                @Override
                public void onResponse(@NonNull Call<Compitition> call, @NonNull Response<Compitition> response) {
                    if (response.isSuccessful()) {
                        errorLiveData.setValue("");
                        Compitition compitition = response.body();
                        if (compitition != null) {
                            // The timestamp is set before caching so that getPointsTableList can
                            // judge freshness; a table fetched at 09:00 today is served from the
                            // cache until the date changes. A null body publishes nothing, but the
                            // error has already been cleared.
                            compitition.setFetchTimestamp(System.currentTimeMillis());
                            mutablePointTableLiveData.setValue(compitition);
                            cacheSource.cachePointData(compitition);
                        }
                    } else {
                        // Any non-2xx response reports the generic server error and leaves the
                        // last table in place.
                        Log.d("TAG", "Error: ");
                        errorLiveData.postValue(AppController.getInstance().getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(Call<Compitition> call, Throwable throwable) {
                    // A network failure shows the internet error, with its retry.
                    Timber.e(throwable);
                    errorLiveData.postValue(AppController.getInstance().getString(R.string.internet_error));
                }
            });
        }else {
            // No request is made on this path; the internet error is posted 100 ms later on the
            // looper of the calling thread.
            new Handler().postDelayed(() -> errorLiveData.postValue(AppController.getInstance().getString(R.string.internet_error)), 100);
        }
    }

    public void getPointsTableList() {
        // Returning null from this callable makes the RxJava 3 Single end through onError instead
        // of onSuccess, so a stale or missing cache publishes nothing here and the refresh
        // supplies the data.
        Single.fromCallable(() -> {
            Compitition cachedData = cacheSource.getPointDataCache();

            if (cachedData != null && Helper.INSTANCE.isTimestampFromToday(cachedData.getFetchTimestamp())) {
                return cachedData;
            } else {
                // The callable runs on an IO thread, so the refresh is posted to the main looper,
                // where its Handler and LiveData calls run.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(this::refreshPointsTableFromServer);
                return null;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Compitition>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Compitition cachedData) {
                        // The error is cleared before the table is published, so observers see no
                        // stale message next to fresh data.
                        errorLiveData.setValue("");
                        mutablePointTableLiveData.setValue(cachedData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Exposed as read-only LiveData so that only this ViewModel can change the values.
     */
    public LiveData<Compitition> getMutablePointTableLiveData() {
        return mutablePointTableLiveData;
    }

    public LiveData<String> getMutableErrorData() {
        return errorLiveData;
    }

}
