/*
 * Loads the live TV list, plus user and reward data backed by Firebase, for a view model.
 * fetchLiveTvDataFromServer chains videoKeySingle into fetchLiveTvData. videoKeySingle returns a
 * cached key or reads it once from the video_key node into Constant.VIDEO_TOKEN. fetchLiveTvData
 * turns that key into a request parameter and calls the Retrofit API; the result goes into tvList,
 * and failures become a message string in errorData. The other methods return Rx types that
 * deliver on the main thread, and only the live TV subscription is tracked in compositeDisposable
 * for onCleared.
 */
package com.daltenia.cricketlive.ui.fragments.livetv;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.InternetError;
import com.daltenia.cricketlive.data.common.ServerError;
import com.daltenia.cricketlive.data.common.UserInfo;
import com.daltenia.cricketlive.data.constant.Constant;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.provider.repositories.ApiInterface;
import com.daltenia.cricketlive.data.provider.retrofit.RetrofitClient3;
import com.daltenia.cricketlive.helper.Generator;
import com.daltenia.cricketlive.ui.fragments.livetv.models.LiveTVItem;
import com.daltenia.cricketlive.ui.purchase.models.RewardAdSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LiveTvListViewModel extends ViewModel {

    private final DatabaseReference keyRef = FirebaseDatabase.getInstance().getReference("video_key");
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<LiveTVItem> tvList = new MutableLiveData<>();
    /**
     * Package-visible as well as exposed through getErrorLiveData. An empty string is posted after
     * a successful response to clear an earlier error.
     */
    final MutableLiveData<String> errorData = new MutableLiveData<>();

    public void fetchLiveTvDataFromServer() {

        // Failures from either step reach the single error handler. Only ServerError gets the
        // server message; InternetError, a missing key snapshot and key generation failures all
        // show the internet message.
        Disposable disposable = videoKeySingle()
                .flatMap(this::fetchLiveTvData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tvList::setValue, e -> {

                    Timber.e(e);
                    if (e instanceof ServerError) {
                        errorData.setValue(AppController.getInstance().getString(R.string.server_error));
                    } else {
                        errorData.setValue(AppController.getInstance().getString(R.string.internet_error));
                    }
                });

        // Kept so that onCleared can cancel a request still in flight when the view model is
        // cleared.
        compositeDisposable.add(disposable);
    }


    /**
     * Overwrites users-list/<uid>/totalPoints with value rather than adding to it. Nothing is
     * written until the Completable is subscribed, and getUid assumes a signed-in user.
     */
    public Completable updateUserPoint(int value) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();

        return Completable.create(emitter -> mDatabase.getReference("users-list").child(mAuth.getCurrentUser().getUid()).child("totalPoints").setValue(value)
                .addOnSuccessListener(task -> emitter.onComplete())
                .addOnFailureListener(emitter::onError)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());


    }

    public Single<RewardAdSettings> fetchRewardAdSettings() {
        return Single.<RewardAdSettings>create(emitter -> {
            DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();

            // A missing ad-settings node is reported as a NullPointerException, while a failed
            // read passes on the task's own exception.
            databaseRef.child("ad-settings")
                    .get()
                    .addOnSuccessListener(snapshot -> {
                        if (snapshot.exists()) {
                            RewardAdSettings adsSettings = snapshot.getValue(RewardAdSettings.class);
                            Objects.requireNonNull(adsSettings);

                            emitter.onSuccess(adsSettings);
                        } else {
                            emitter.onError(new NullPointerException());
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    public Single<UserInfo> fetchUserInfo() {
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // An absent node and a snapshot that maps to null both end as NullPointerException, so
        // callers cannot tell them apart by type.
        return Single.<UserInfo>create(emitter -> mDatabase.getReference("users-list").child(mAuth.getCurrentUser().getUid()).get()
                .addOnSuccessListener(snapshot -> {
                    if (snapshot.exists()) {
                        UserInfo userData = snapshot.getValue(UserInfo.class);
                        if (userData != null) {
                            emitter.onSuccess(userData);
                        } else {
                            emitter.onError(new NullPointerException());
                        }
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                }).addOnFailureListener(emitter::onError)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> videoKeySingle() {
        return Single.<String>create(emitter -> {
                    // Constant.VIDEO_TOKEN works as a process-wide cache: once it is non-empty,
                    // Firebase is skipped and the key is emitted synchronously.
                    if (!Constant.VIDEO_TOKEN.isEmpty()) {
                        emitter.onSuccess(Constant.VIDEO_TOKEN);
                    } else {
                        keyRef.get().addOnSuccessListener(snapshot -> {
                            if (snapshot.exists()) {
                                String key = snapshot.getValue(String.class);
                                if (key != null) {
                                    // The fetched key is stored before emitting so that later
                                    // calls reuse it.
                                    Constant.VIDEO_TOKEN = key;
                                    emitter.onSuccess(Constant.VIDEO_TOKEN);
                                } else {
                                    // A node holding null is reported as InternetError and a
                                    // missing node as a plain Exception; fetchLiveTvDataFromServer
                                    // maps both to the internet message.
                                    emitter.onError(new InternetError());
                                }

                            } else {
                                emitter.onError(new Exception("Snapshot not found!"));
                            }
                        }).addOnFailureListener(emitter::onError);

                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<LiveTVItem> fetchLiveTvData(String keyToDecode) {
        return Single.<LiveTVItem>create(emitter -> {
                    // Fails fast when offline, or when the settings base URL is empty or lacks an
                    // http or https scheme, so no request is built against it.
                    if (!AppController.hasNetworkAccess() || Constant.BASE_URL_APP_SETTINGS.isEmpty() || !(Constant.BASE_URL_APP_SETTINGS.startsWith("http://") || Constant.BASE_URL_APP_SETTINGS.startsWith("https://"))) {
                        // The error is posted 100 ms later on the main looper instead of being
                        // emitted inline.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                () -> emitter.onError(new InternetError()), 100);
                    } else {
                        String publicKey = null;

                        try {
                            // Key derivation can throw. The error is emitted, and return stops the
                            // request from being built with a null key.
                            publicKey = Generator.generateKey(keyToDecode);
                        } catch (Exception e) {
                            emitter.onError(e);
                            return;
                        }

                        Call<LiveTVItem> call = RetrofitClient3.getClient().create(ApiInterface.class).getLiveTvListCricket(publicKey);
                        call.enqueue(new Callback<LiveTVItem>() {
                            @Override
                            public void onResponse(Call<LiveTVItem> call, Response<LiveTVItem> response) {
                                if (response.isSuccessful()) {
                                    // Only successful responses reach here; any other status
                                    // becomes ServerError.
                                    emitter.onSuccess(response.body());
                                    // Clears any earlier error message shown to observers.
                                    errorData.postValue("");

                                } else {
                                    emitter.onError(new ServerError());
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveTVItem> call, Throwable throwable) {
                                Timber.e(throwable);
                                // Transport failures are reported as InternetError, and the
                                // original throwable survives only in the log.
                                emitter.onError(new InternetError());
                            }
                        });
                    }

                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public LiveData<LiveTVItem> getMutableLiveTvList() {
        return this.tvList;
    }

    public LiveData<String> getErrorLiveData() {
        return this.errorData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels subscriptions added by fetchLiveTvDataFromServer; the Rx types
        // returned by the other methods belong to whoever subscribes to them.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
