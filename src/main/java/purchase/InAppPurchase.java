/*
 * Snapshots one in-app purchase by copying fields from a billing Purchase and its SkuDetails at
 * construction, so the record stays readable without those objects and can be stored and reloaded
 * by PurchaseManager. Two mutable values decide whether it counts as active: the acknowledged
 * flag, set after receipt validation succeeds, and the state reported back through onStateChanged.
 */
package purchase;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class InAppPurchase implements PurchaseManager.PurchaseRecord {
    private final String orderId;
    private final String sku;
    private final long purchaseTime;
    private final String purchaseToken;
    private final long priceMicros;
    private final String currencyCode;
    private final String priceText;
    private final String signature;
    private final String description;
    private final String originalJson;
    /**
     * Set only by markAcknowledged, which PurchaseManager calls after receipt validation succeeds,
     * not when the billing acknowledgement returns.
     */
    private boolean acknowledged = false;
    /**
     * Starts as UNKNOWN in the constructor, which still counts as active once acknowledged; only
     * CANCELLED turns the record off.
     */
    private PurchaseManager.PurchaseState state;

    InAppPurchase(Purchase purchase, SkuDetails details) {
        this.state = PurchaseManager.PurchaseState.UNKNOWN;
        this.orderId = purchase.getOrderId();
        this.sku = details.getSku();
        this.purchaseTime = purchase.getPurchaseTime();
        this.purchaseToken = purchase.getPurchaseToken();
        this.priceMicros = details.getPriceAmountMicros();
        this.currencyCode = details.getPriceCurrencyCode();
        this.priceText = details.getPrice();
        this.originalJson = purchase.getOriginalJson();
        this.signature = purchase.getSignature();
        // Keeps the details' toString text with its "SkuDetails: " prefix removed.
        this.description = details.toString().replace("SkuDetails: ", "");
    }

    public void onStateChanged(PurchaseManager.PurchaseState state) {
        this.state = state;
    }

    public String getSku() {
        return this.sku;
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOriginalJson() {
        return this.originalJson;
    }

    /**
     * Converts micro-units to currency units, e.g. 4990000 micros gives 4.99.
     */
    public double getPriceValue() {
        return (double)this.priceMicros / 1000000.0D;
    }

    public long getPurchaseTime() {
        return this.purchaseTime;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * True when validated and not reported CANCELLED, so both UNKNOWN and PURCHASED pass once
     * acknowledged.
     */
    boolean isActive() {
        return this.isAcknowledged() && this.state != PurchaseManager.PurchaseState.CANCELLED;
    }

    boolean isAcknowledged() {
        return this.acknowledged;
    }

    void markAcknowledged() {
        this.acknowledged = true;
    }

    /**
     * Builds a debug string of the identifying and price fields; description and originalJson are
     * left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomPurchase");
        sb.append("{");
        sb.append(", orderId='").append(this.orderId).append('\'');
        sb.append(", sku='").append(this.sku).append('\'');
        sb.append(", purchaseTime=").append(this.purchaseTime);
        sb.append(", purchaseToken='").append(this.purchaseToken).append('\'');
        sb.append(", priceMicros=").append(this.priceMicros);
        sb.append(", currencyCode='").append(this.currencyCode).append('\'');
        sb.append(", priceText='").append(this.priceText).append('\'');
        sb.append(", signature='").append(this.signature).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
