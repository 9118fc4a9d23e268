// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing Library 3.x/4.0, not served here): a product on sale.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }
}
