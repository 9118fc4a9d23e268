// Stand-in for com.android.billingclient.api.Purchase (Play Billing Library 3.x/4.0, not served here): a purchase the user owns.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    final String type;
    private final String purchaseToken;

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    Purchase(String type, String purchaseToken) {
        this.type = type;
        this.purchaseToken = purchaseToken;
    }

    /** Only purchases that went through exist in the stand-in. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
