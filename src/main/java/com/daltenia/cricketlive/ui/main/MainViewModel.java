/*
 * Backs the main screen with Firebase account checks and app settings, and publishes each result
 * on its own LiveData for the screen to observe. The constructor starts the blocked-user check,
 * builds the premium sign-out listener, and then saves and uploads the auth token before attaching
 * that listener, so the order of those calls matters. Other work is started by the screen: loading
 * ad and tab settings with retries, checking the hourly rewarded-ad limit, crediting reward points
 * under users-list, and building an email body for blocked users. Every Rx subscription goes into
 * one CompositeDisposable, and onCleared detaches the Firebase listener and disposes all of them.
 */
package com.daltenia.cricketlive.ui.main;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.Event;
import com.daltenia.cricketlive.data.common.InternetError;
import com.daltenia.cricketlive.data.common.UserInfo;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.data.provider.repositories.AdRepo;
import com.daltenia.cricketlive.ui.main.model.AdModel;
import com.daltenia.cricketlive.ui.purchase.models.RewardAdSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MainViewModel extends ViewModel {
    private final FirebaseAuth auth;
    private final FirebaseDatabase db;
    /**
     * Read once at construction and final, so the token listener compares against the user who was
     * signed in when this view model was created.
     */
    private final FirebaseUser user;
    /**
     * Built only for premium users and null otherwise, which makes both attaching and removing the
     * listener do nothing.
     */
    private ValueEventListener authTokenChangeLister = null;
    private final MutableLiveData<List<AdModel>> adWithTabLivedata = new MutableLiveData<>();
    private final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<RewardAdSettings> adSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shimmerLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingDialog = new MutableLiveData<>();
    private final MutableLiveData<Event<Integer>> receivedPoint = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> toast = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isUserBlocked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> signOutUser = new MutableLiveData<>();
    private final MutableLiveData<String> sendEmail = new MutableLiveData<>();

    /**
     * Holds every subscription started here so that onCleared can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final SessionManager sessionManager;

    public MainViewModel() {
        auth = FirebaseAuth.getInstance();
        db = FirebaseDatabase.getInstance();
        user = auth.getCurrentUser();
        checkIfUserIsBlocked();
        // The session manager must exist before initializeEventListeners reads the premium flag
        // from it.
        sessionManager = new SessionManager(AppController.instance);
        initializeEventListeners();
        // Runs after the listener is built, because attaching it is skipped while the listener is
        // still null.
        checkForAuthTokenChanges();
    }

    private void checkForAuthTokenChanges() {
        // Saves the token locally and then uploads the uid and token; the listener is attached
        // whether this chain succeeds or fails.
        Disposable checkForAuth = APIInitializationHelperKt.saveAuthTokenToLocal()
                .andThen(APIInitializationHelperKt.uploadUIDAndAuthTokenToServer())
                .subscribe(this::listenForAuthTokenChanges, throwable -> {
                    Timber.e(throwable);
                    // the token check is kept when the save or upload fails
                    listenForAuthTokenChanges();
                });

        compositeDisposable.add(checkForAuth);
    }

    public void getAdAndTabData() {
        // The shimmer stays on until either callback turns it off.
        shimmerLoading.setValue(true);
        Disposable getAdAndTabData = APIInitializationHelperKt.initializeAppSettingsBaseURL()
                .andThen(APIInitializationHelperKt.fetchAdAndTabSettings())
                .timeout(7, TimeUnit.SECONDS)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adModels -> {
                    shimmerLoading.setValue(false);
                    adWithTabLivedata.setValue(adModels);
                    // Setting an empty error on success lets observers clear any earlier error
                    // message.
                    errorLiveData.setValue("");
                }, throwable -> {
                    Timber.e(throwable);
                    shimmerLoading.setValue(false);

                    // Only InternetError gets the internet message; every other failure, timeouts
                    // included, gets the server message.
                    if (throwable instanceof InternetError) {
                        errorLiveData.setValue(AppController.getInstance().getString(R.string.internet_error));
                    } else {
                        errorLiveData.setValue(AppController.getInstance().getString(R.string.server_error));
                    }
                });

        compositeDisposable.add(getAdAndTabData);
    }

    public void checkIfUserIsBlocked() {
        Timber.d("checkIfUserIsBlocked()");
        // The result goes straight into isUserBlocked; errors are only logged, which leaves the
        // value unset.
        Disposable checkForUserBlocking = APIInitializationHelperKt.checkForUserBlocking()
                .subscribe(isUserBlocked::setValue, Timber::e);

        compositeDisposable.add(checkForUserBlocking);
    }

    public void incrementUserPoints(RewardAdSettings rewardSetting) {
        // The dialog stays up until the read-then-write chain finishes either way.
        loadingDialog.setValue(true);

        // The profile is read first so the write builds on current totals. A failure in either
        // step, including a missing profile, shows the same toast.
        Disposable incrementUserPoint = fetchUserProfile()
                .flatMap(userInfo -> updateUserPoints(userInfo, rewardSetting))
                .subscribe(aBoolean -> {
                    loadingDialog.setValue(false);
                    receivedPoint.setValue(new Event<>(rewardSetting.getRewardAdPoint()));
                }, throwable -> {
                    loadingDialog.setValue(false);
                    toast.setValue(new Event<>("Failed to update point. Please check your connection."));
                });

        compositeDisposable.add(incrementUserPoint);
    }

    /**
     * Computes new totals from the profile just read and writes only the changed keys under
     * users-list/<uid> with updateChildren, then emits true once Firebase confirms. For example,
     * 40 points with a reward of 10 become 50, and 3 ads watched become 4.
     */
    private Single<Boolean> updateUserPoints(UserInfo userInfo, RewardAdSettings rewardSetting) {
        return Single.<Boolean>create(emitter -> {
            int totalPoints = userInfo.getTotalPoints();
            int totalNewPoint = totalPoints + rewardSetting.getRewardAdPoint();
            int totalAdWatched = userInfo.getTotalAdWatched();
            int totalNewAdWatched = totalAdWatched + 1;
            // One hour is 3,600,000 ms.
            long oneHourMillis = 60 * 1000 * 60;
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long lastAdWatchTime = userInfo.getLastAdWatchTime();
            long timeDiff = currentTime - lastAdWatchTime;

            userInfo.setTotalPoints(totalNewPoint);
            userInfo.setTotalAdWatched(totalNewAdWatched);

            // after an hour the watched-ad counter starts over
            Map<String, Object> updatePoint = new HashMap<>();
            // Because lastAdWatchTime is written only when a new window starts, it marks the start
            // of the current hour window, not the latest ad.
            if (timeDiff > oneHourMillis) {
                updatePoint.put("lastAdWatchTime", currentTime);
                updatePoint.put("totalAdWatched", 1);
            } else {
                updatePoint.put("totalAdWatched", totalNewAdWatched);
            }
            updatePoint.put("totalPoints", totalNewPoint);

            db.getReference("users-list").child(auth.getCurrentUser().getUid())
                    .updateChildren(updatePoint)
                    .addOnSuccessListener(unused -> emitter.onSuccess(true))
                    .addOnFailureListener(emitter::onError);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Event<Boolean>> checkIfUserIsEligibleForAds(RewardAdSettings prevSetting) {
        // Zips the settings and the profile so both arrive before the check runs; if either source
        // fails, the whole Single fails for the caller.
        return Single.zip(fetchRewardAdSettings(prevSetting), fetchUserProfile(), Pair::new)
                .flatMap(rewardAdSettingsUserInfoPair -> Single.<Event<Boolean>>create(emitter -> {
                    RewardAdSettings rewardAdSettings = rewardAdSettingsUserInfoPair.first;
                    adSettings.postValue(rewardAdSettings);

                    UserInfo userInfo = rewardAdSettingsUserInfoPair.second;
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long diff = currentTime - userInfo.getLastAdWatchTime();
                    long HOUR_TIME = 60 * 1000 * 60;

                    // The user is refused only when the current window is under an hour old and
                    // the ad count has reached maxAdLimit. For a window that began 20 minutes ago,
                    // 2,400,000 ms remain, which gives 2400 s and a toast saying 40 minutes.
                    // Division truncates, so 39 min 50 s left shows as 39.
                    if (diff < HOUR_TIME && userInfo.getTotalAdWatched() >= rewardAdSettings.getMaxAdLimit()) {
                        long timeLeftInSecond = (HOUR_TIME - diff) / 1000;
                        long timeLeftInMinute = timeLeftInSecond / 60;

                        toast.postValue(new Event<>("You have to wait " + timeLeftInMinute + " Minutes more to watch next Ad."));
                        emitter.onSuccess(new Event<>(false));
                    } else {
                        emitter.onSuccess(new Event<>(true));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Passing earlier settings skips the database read. Otherwise the settings are read from the
     * ad-settings node, and a missing node ends in a NullPointerException error.
     */
    public Single<RewardAdSettings> fetchRewardAdSettings(RewardAdSettings prevSetting) {
        return Single.<RewardAdSettings>create(emitter -> {
            if (prevSetting != null) {
                emitter.onSuccess(prevSetting);
            } else {
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                DatabaseReference databaseRef = database.getReference();
                DatabaseReference adSettingsRef = databaseRef.child("ad-settings");
                adSettingsRef.get().addOnSuccessListener(dataSnapshot -> {
                    if (dataSnapshot.exists()) {
                        RewardAdSettings response = dataSnapshot.getValue(RewardAdSettings.class);
                        emitter.onSuccess(Objects.requireNonNull(response));
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                }).addOnFailureListener(emitter::onError);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads users-list/<uid> for the current user, so a signed-in user is required. A missing
     * node, or one that maps to null, ends in a NullPointerException so that callers treat it like
     * a failed read.
     */
    private Single<UserInfo> fetchUserProfile() {
        return Single.<UserInfo>create(emitter -> db.getReference("users-list").child(auth.getCurrentUser().getUid()).get()
                .addOnSuccessListener(dataSnapshot -> {
                    if (dataSnapshot.exists()) {
                        UserInfo userInfo = dataSnapshot.getValue(UserInfo.class);
                        if (userInfo != null) {
                            emitter.onSuccess(userInfo);
                        } else {
                            //show null point exception
                            emitter.onError(new NullPointerException());
                        }
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                }).addOnFailureListener(emitter::onError)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void getUserInfoAndSendEmailForBlockedUser() {
        // Builds the prefilled email body in the order Email, Name, Contact, and ends with the
        // label "Message: " for the user to type after. The name and contact lines appear only
        // when the snapshot has them.
        Disposable getUserInfoAndSendEmail = APIInitializationHelperKt.fetchUserInfoSnapshot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSnapshot -> {
                    StringBuilder messageBuilder = new StringBuilder();
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    messageBuilder.append("Email: ").append(user.getEmail());

                    String name = dataSnapshot.child("name").getValue(String.class);
                    if (name != null) {
                        messageBuilder.append("\nName: ").append(name);
                    }
                    String contactNo = dataSnapshot.child("contactNo").getValue(String.class);
                    if (contactNo != null) {
                        messageBuilder.append("\nContact: ").append(contactNo);
                    }
                    messageBuilder.append("\nMessage: ");

                    sendEmail.setValue(messageBuilder.toString());
                }, throwable -> {
                    Timber.e(throwable);
                    // On failure the throwable's own message is shown as the toast.
                    toast.setValue(new Event<>(throwable.getMessage()));
                });
        compositeDisposable.add(getUserInfoAndSendEmail);
    }

    public LiveData<List<AdModel>> getAdAndTabInfo() {
        return adWithTabLivedata;
    }

    public LiveData<RewardAdSettings> getAdSettings() {
        return adSettings;
    }

    public LiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * These three loaders hand the ad type unchanged to AdRepo and publish nothing here.
     */
    public void loadScoreNativeAd(int adType) {
        AdRepo.loadScoreNativeAd(adType);
    }

    public void loadlivetvNativeAd(int adType) {
        AdRepo.loadLiveTvNativeAd(adType);
    }

    public void loadFixtureNativeAd(int adType) {
        AdRepo.loadFixtureNativeAd(adType);
    }

    private void initializeEventListeners() {
        if (sessionManager.getIsPremiumUser()) {
            // The listener signs the user out when the node exists and its uid or token is
            // missing, or when its uid differs from this user's or its token differs from the
            // locally saved one. For example, the same uid with a different token signs the user
            // out; when the node itself is absent, nothing happens.
            authTokenChangeLister = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        String uid = snapshot.child("uid").getValue(String.class);
                        String uidNativeApp = user.getUid();

                        String authToken = snapshot.child("auth-token").getValue(String.class);
                        String authTokenLocal = sessionManager.getAuthToken();

                        if (uid != null && authToken != null && (!uidNativeApp.equals(uid) || !authToken.equals(authTokenLocal))) {
                            signOutUser.setValue(true);
                        } else if (uid == null || authToken == null) {
                            signOutUser.setValue(true);
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // Cancellations are only logged and do not sign the user out.
                    Timber.e(error.toException());
                }
            };
        }
    }

    private void listenForAuthTokenChanges() {
        // The listener is attached under purchase-tokens-update/<purchaseToken>, and only when a
        // user was signed in at construction and the listener exists.
        if (user != null && authTokenChangeLister != null) {
            String purchaseToken = sessionManager.getPurchaseToken();
            FirebaseDatabase db = FirebaseDatabase.getInstance();
            db.getReference("purchase-tokens-update/" + purchaseToken).addValueEventListener(authTokenChangeLister);
        }
    }

    private void removeAuthTokenChangeListener() {
        if (authTokenChangeLister != null) {
            // The path is rebuilt from the stored purchase token, so it matches the attached one
            // only while that token is unchanged.
            String purchaseToken = sessionManager.getPurchaseToken();
            FirebaseDatabase db = FirebaseDatabase.getInstance();
            db.getReference("purchase-tokens-update/" + purchaseToken).removeEventListener(authTokenChangeLister);
        }
    }

    public LiveData<Event<Integer>> getReceivedPoint() {
        return receivedPoint;
    }

    public LiveData<Boolean> getShimmerLoading() {
        return shimmerLoading;
    }

    public MutableLiveData<Event<String>> getToast() {
        return toast;
    }

    public LiveData<Boolean> getLoadingDialog() {
        return loadingDialog;
    }

    public LiveData<Boolean> getIsUserBlocked() {
        return isUserBlocked;
    }

    public LiveData<String> getSendEmail() {
        return sendEmail;
    }

    public LiveData<Boolean> getSignOutUser() {
        return signOutUser;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The Firebase listener is removed first; disposing then drops the callbacks of calls
        // still running, so they no longer write to the LiveData fields.
        removeAuthTokenChangeListener();
        compositeDisposable.dispose();
    }

}
