// Stand-in for com.android.billingclient.api.BillingClient (Play Billing Library 3.x/4.0, a store
// service not rebuilt here). It answers unpaid: setup finishes OK, the user owns nothing, details come
// back for every SKU asked, and the purchase flow ends with the user cancelling. Only a test's own call
// to approveNextPurchase makes the next flow end in a purchase (which the user then owns). Callbacks
// run on the main looper. Stand-in only: approveNextPurchase, acknowledgedTokens and reset, for tests.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Set<String> acknowledged = new LinkedHashSet<>();
    private static boolean approveNext;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** Pending purchases never occur in the stand-in. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // This builds without a listener or enablePendingPurchases, whereas Play Billing's
            // build throws for either.
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : owned) if (p.type.equals(skuType)) result.add(p);
        }
        return new Purchase.PurchasesResult(result);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku, params.type));
        post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Opens the flow; its end is reported to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // This ignores isReady. Play Billing returns SERVICE_DISCONNECTED before setup finishes.
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (approveNext) {
                approveNext = false;
                purchase = new Purchase(params.skuDetails.type, UUID.randomUUID().toString());
                owned.add(purchase);
            }
        }
        List<Purchase> bought = purchase == null ? null : Collections.singletonList(purchase);
        int code = purchase == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        post(() -> listener.onPurchasesUpdated(new BillingResult(code), bought));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (Purchase p : owned) {
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    acknowledged.add(p.getPurchaseToken());
                    code = BillingResponseCode.OK;
                }
            }
        }
        int result = code;
        post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(result)));
    }

    /** Stand-in only, for tests: the next purchase flow ends with the item bought. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Stand-in only: the purchase tokens acknowledged so far. */
    public static synchronized List<String> acknowledgedTokens() {
        return new ArrayList<>(acknowledged);
    }

    /** Stand-in only, for tests: nothing owned, nothing acknowledged, no approval pending. */
    public static synchronized void reset() {
        owned.clear();
        acknowledged.clear();
        approveNext = false;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
