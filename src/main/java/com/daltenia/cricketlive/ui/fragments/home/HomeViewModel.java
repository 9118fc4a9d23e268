/*
 * Feeds a lifecycle-bound screen with live scores, fixtures, paged fixtures, error text and
 * loading flags through LiveData. Every network path first runs the base-URL and token
 * initialization Completables and only then queries. Live scores are polled every five seconds.
 * First-page fixtures cover a 20-day window and come from the day's cache or from the server, and
 * later pages are requested by number. pageNo and noDataAvailable are shared paging state that a
 * full fixture fetch resets. Subscriptions from fetchLiveMatches and the two checkIf methods are
 * collected in one CompositeDisposable and disposed in onCleared.
 */
package com.daltenia.cricketlive.ui.fragments.home;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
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
import com.daltenia.cricketlive.data.provider.retrofit.FixtureRetrofitClient;
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient5;
import com.daltenia.cricketlive.helper.Helper;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchesModel;
import com.daltenia.cricketlive.ui.fragments.recentmatches.models.LiveScoreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HomeViewModel extends ViewModel {
    /**
     * Held so each polling tick can skip its request unless the owner is at least STARTED.
     */
    @NonNull
    private final LifecycleOwner lifecycleOwner;

    private final MutableLiveData<LiveScoreModel> liveScoreData = new MutableLiveData<>();
    private final MutableLiveData<String> errorData = new MutableLiveData<>();
    private final MutableLiveData<MatchesModel> fixtureModel = new MutableLiveData<>();
    private final MutableLiveData<MatchesModel> fixturePagingData = new MutableLiveData<>();
    /**
     * True while a page request is in flight; fetchMoreFixtures uses it to refuse overlapping page
     * requests.
     */
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>(false);
    /**
     * Drives the visible indicator for the first-page fixture fetch only.
     */
    private final MutableLiveData<Boolean> loadingProgress = new MutableLiveData<>(false);
    private final DataCache dataCache;

    /**
     * Next page to request; it starts at 2 because page 1 comes from fetchFixturesSingle, and
     * after a non-empty page 2 it becomes 3.
     */
    private int pageNo = 2;
    /**
     * Set when a page comes back empty; it blocks further page requests until
     * checkIfFixtureUrlIsAvailableThenFetch resets it.
     */
    private boolean noDataAvailable = false;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomeViewModel(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        dataCache = DataCache.INSTANCE;
    }

    /**
     * An interval emits first after delay seconds and then every 5 seconds, and each tick does a
     * blocking request on an io thread. Any error ends the stream, so the error handler restarts
     * polling by calling this method again with a 5-second first delay, adding a new disposable
     * each time.
     */
    public void fetchLiveMatches(long delay) {
        Disposable disposable = APIInitializationHelperKt.initializeAPIBaseURL()
                .andThen(APIInitializationHelperKt.initializeAPIToken())
                .andThen(Observable.interval(delay, 5, TimeUnit.SECONDS))
                .flatMapSingle(it -> Single.<LiveScoreModel>create(emitter -> {
                    // Below STARTED the tick fails with a NullPointerException used as a marker;
                    // the handler does not log it and restarts polling, so requests pause while
                    // the screen is in the background.
                    if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                        try {
                            Response<LiveScoreModel> response = RetrofitClient5.getClient().create(ApiInterface.class).
                                    getLiveMatchList(3, Constant.TOKEN_ENTITY, 50).execute();
                            // RxJava turns a null body into a NullPointerException, which is then
                            // handled like the background case: not logged, polling restarted.
                            emitter.onSuccess(response.body());
                        } catch (Exception e) {
                            // Request and parsing failures become ServerError, which is logged
                            // before polling restarts.
                            emitter.onError(new ServerError());
                        }
                    else
                        emitter.onError(new NullPointerException());
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveScoreModel -> {
                    liveScoreData.setValue(liveScoreModel);
                    // An empty string clears any error the screen is showing.
                    errorData.setValue("");
                }, throwable -> {
                    if (!(throwable instanceof NullPointerException))
                        Timber.e(throwable);
                    fetchLiveMatches(5);
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Resets paging so later pages follow this fresh first page, then initializes and fetches. On
     * error the internet_error text is posted, while loadingProgress keeps whatever value it was
     * set to.
     */
    public void checkIfFixtureUrlIsAvailableThenFetch(boolean showloadingIndication) {
        noDataAvailable = false;
        pageNo = 2;
        Timber.d("Updating fixtures from server.");
        loadingProgress.setValue(showloadingIndication);
        Disposable disposable = APIInitializationHelperKt.initializeAPIBaseURL()
                .andThen(APIInitializationHelperKt.initializeAPIToken())
                .andThen(fetchFixturesSingle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matchesModel -> {
                    fixtureModel.setValue(matchesModel);
                    loadingProgress.setValue(false);
                }, throwable -> {
                    errorData.setValue(AppController.getInstance().getString(R.string.internet_error));
                    Timber.e(throwable);
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Blocking request for page 1 of the date range on an io thread; a successful body is cached
     * before it is emitted. A null body makes requireNonNull throw, which Single.create routes to
     * onError.
     */
    public Single<MatchesModel> fetchFixturesSingle() {
        return Single.<MatchesModel>create(emt -> {
            Response<MatchesModel> resp = FixtureRetrofitClient.INSTANCE.getInstance(Constant.BASE_URL_ENTITY)
                    .getMatchesWithDateRange(Constant.TOKEN_ENTITY, 1, getDateRange()).execute();
            if (resp.isSuccessful()) {
                MatchesModel model = Objects.requireNonNull(resp.body());
                dataCache.cacheFixtures(model);
                emt.onSuccess(model);
            } else {
                // On a non-2xx response the Single never emits; the server error is posted, since
                // this runs on an io thread.
                errorData.postValue(AppController.getInstance().getString(R.string.server_error));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Reads the cache on an io thread. A missing cache or one not fetched today triggers a network
     * fetch without the progress indicator. Returning null makes fromCallable signal a
     * NullPointerException, so onError only logs and fixtureModel is left unchanged.
     */
    public void getFixturesFromLocal() {
        Single.fromCallable(() -> {
                    MatchesModel matchesModel = dataCache.getFixtureCaches();
                    if (matchesModel == null || !Helper.INSTANCE.isTimestampFromToday(matchesModel.getLastFetchTime())) {
                        // Posted to the main looper because the fetch sets LiveData with setValue,
                        // which must run on the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> checkIfFixtureUrlIsAvailableThenFetch(false));
                        return null;
                    }
                    return matchesModel;
                })
                .delay(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MatchesModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(MatchesModel matchesModel) {
                        // A cached result also ends any paging spinner.
                        loadingData.setValue(false);
                        fixtureModel.setValue(matchesModel);
                        errorData.setValue("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                });
    }


    /**
     * The paging call is observed on the main thread because fetchMoreFixtures reads and sets
     * loadingData with setValue.
     */
    public void checkIfFixtureUrlIsAvailableThenFetchMoreFixtures() {
        Disposable disposable = APIInitializationHelperKt.initializeAPIBaseURL()
                .andThen(APIInitializationHelperKt.initializeAPIToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::fetchMoreFixtures, Timber::e);

        compositeDisposable.add(disposable);
    }

    private void fetchMoreFixtures() {
        // loadingData starts as false, so unboxing its value cannot hit null here.
        if (!loadingData.getValue() && !noDataAvailable) {
            loadingData.setValue(true);
            Call<MatchesModel> request;
            request = FixtureRetrofitClient.INSTANCE.getInstance(Constant.BASE_URL_ENTITY)
                    .getMoreMatchesWithDateRange(Constant.TOKEN_ENTITY, 1, getDateRange(), pageNo);

            // Retrofit on Android delivers enqueue callbacks on the main thread, so setValue is
            // usable inside them.
            request.enqueue(new Callback<MatchesModel>() {
                @Override
                public void onResponse(Call<MatchesModel> call, Response<MatchesModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // An empty page marks the end of data; a page with 10 matches advances
                        // pageNo by one and is posted for appending.
                        if (response.body().getResponse().getMatchDetails().size() == 0) {
                            noDataAvailable = true;
                        } else {
                            pageNo++;
                            fixturePagingData.setValue(response.body());
                        }
                    }

                    // Cleared whether the page was full, empty or non-2xx, so the next scroll can
                    // request again.
                    loadingData.setValue(false);
                }

                @Override
                public void onFailure(Call<MatchesModel> call, Throwable t) {
                    loadingData.setValue(false);
                    Timber.e(t);
                }
            });
        }
    }

    /**
     * Returns "start_end" in yyyy-MM-dd with an English locale, from today to 20 days later;
     * Calendar rolls over month ends, so the 25th of a 31-day month gives the 14th of the next
     * month.
     */
    private String getDateRange() {
        Date date = Calendar.getInstance().getTime();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 20);
        Date endDate = c.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String startText = dateFormat.format(date);
        String endText = dateFormat.format(endDate);
        return startText + "_" + endText;
    }

    public LiveData<LiveScoreModel> observeLiveScoreData() {
        return liveScoreData;
    }

    public LiveData<MatchesModel> fixtureData() {
        return fixtureModel;
    }

    public LiveData<String> observeErrorData() {
        return errorData;
    }

    public MutableLiveData<MatchesModel> getFixturePagingData() {
        return fixturePagingData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    public MutableLiveData<Boolean> getLoadingProgress() {
        return loadingProgress;
    }

    public void setLoadingProgress(boolean state) {
        loadingProgress.setValue(state);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the polling loop and any pending initialization or fetch chains added to
        // compositeDisposable.
        compositeDisposable.dispose();
    }
}
