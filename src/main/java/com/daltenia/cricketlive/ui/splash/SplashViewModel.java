/*
 * Builds the startup check that the splash screen subscribes to. checkInAppSubscriptions returns a
 * Completable that, for a signed-in Firebase user, connects a Play Billing client, queries
 * subscriptions and then, only if there are none, one-time purchases, handing each purchased item
 * to acknowledgePurchase, which saves the token and premium flag and completes the check. Users
 * without a Firebase account complete after a short pause. The result is then bounded by a
 * timeout, retried, followed by the phone-number check, and a missing number is reported through
 * hasContactNo.
 */
package com.daltenia.cricketlive.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.InternetError;
import com.daltenia.cricketlive.data.common.NoContactNoException;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.ui.splash.model.AppInfoModel;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends ViewModel {

    public final MutableLiveData<AppInfoModel> appInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorData = new MutableLiveData<>();
    public final MutableLiveData<String> toast = new MutableLiveData<>();
    /**
     * Only ever posted as false, when the phone-number check fails with NoContactNoException.
     */
    public final MutableLiveData<Boolean> hasContactNo = new MutableLiveData<>();
    private final SessionManager sessionManager = new SessionManager(AppController.context);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Replaced each time the create block runs, which includes every retry.
     */
    BillingClient billingClient;

    /**
     * Chain applied after the create block: after 7 seconds without a result it fails with
     * InternetError; retry(2) resubscribes up to twice, giving at most three attempts, each
     * building a new billing client; the phone-number check runs only after completion; work
     * starts on the io scheduler and results arrive on the main thread.
     */
    public Completable checkInAppSubscriptions() {
        return Completable.create(emitter -> {

            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {

                    // Purchases reported later through this listener are acknowledged the same way
                    // as those found by the queries.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                // Several purchases mean several onComplete calls; an RxJava
                                // emitter honours only the first terminal call, so the first
                                // acknowledgement to return ends the check.
                                acknowledgePurchase(emitter, billingClient, purchase.getPurchaseToken());
                            }
                        }
                    }
                };

                billingClient = BillingClient.newBuilder(AppController.context)
                        .enablePendingPurchases()
                        .setListener(purchasesUpdatedListener)
                        .build();

                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            // queryPurchases answers synchronously from the client's cache, so
                            // both lists are ready before the branches below.
                            Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                            Purchase.PurchasesResult oneTimeQueryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);

                            // Subscriptions win: with one subscription and two one-time purchases,
                            // only the subscription is acknowledged.
                            if (queryPurchase.getPurchasesList() != null && queryPurchase.getPurchasesList().size() != 0) {
                                for (Purchase purchase : queryPurchase.getPurchasesList()) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        acknowledgePurchase(emitter, billingClient, purchase.getPurchaseToken());
                                    }
                                }
                            } else if (oneTimeQueryPurchase.getPurchasesList() != null && oneTimeQueryPurchase.getPurchasesList().size() != 0) {
                                for (Purchase purchase : oneTimeQueryPurchase.getPurchasesList()) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        acknowledgePurchase(emitter, billingClient, purchase.getPurchaseToken());
                                    }
                                }
                            } else {
                                // No purchases of either kind: complete right away, leaving the
                                // premium flag as the activity reset it.
                                emitter.onComplete();
                            }

                        } else {
                            // A failed setup is reported as InternetError, so the screen shows the
                            // internet retry panel.
                            emitter.onError(new InternetError());
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        emitter.onError(new InternetError());
                    }
                });
            } else {
                // Blocks the io thread for 700 ms before completing for users without a Firebase
                // account.
                Thread.sleep(700);
                emitter.onComplete();
            }

        }).timeout(7, TimeUnit.SECONDS, Completable.error(new InternetError()))
                .retry(2)
                .andThen(APIInitializationHelperKt.checkIfUserHasPhoneNumber())
                .doOnError(error -> {
                    // The error still reaches the subscriber; postValue is used because this
                    // callback can run on a background thread.
                    if (error instanceof NoContactNoException) hasContactNo.postValue(false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The callback stores the token and sets premium to whether the acknowledgement result is OK,
     * then completes the check whatever the response code.
     */
    final void acknowledgePurchase(CompletableEmitter emitter, BillingClient billingClient, String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            sessionManager.savePurchaseToken(purchaseToken);
            sessionManager.setIsPremiumUser(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
            emitter.onComplete();
        });
    }

    public LiveData<String> getErrorLiveData() {
        return errorData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

}
