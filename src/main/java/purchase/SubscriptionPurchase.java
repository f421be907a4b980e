/*
 * Wraps a billing Purchase for the "play_sub" subscription and tracks whether the server state
 * check has confirmed it; SKU and token are read from the wrapped purchase on each call.
 */
package purchase;

import com.android.billingclient.api.Purchase;
import com.qualaria.boredbutton.MainActivity;

import app.analytics.AnalyticsTracker;

public class SubscriptionPurchase implements PurchaseManager.PurchaseRecord {
    private final Purchase purchase;
    private boolean verified = false;
    private PurchaseManager.PurchaseState state;

    SubscriptionPurchase(Purchase purchase) {
        this.state = PurchaseManager.PurchaseState.UNKNOWN;
        this.purchase = purchase;
    }

    /**
     * PURCHASED sets verified for good; a later CANCELLED deactivates the record but leaves
     * verified set. Analytics are logged on every call that leaves the record active, not just the
     * first.
     */
    public void onStateChanged(PurchaseManager.PurchaseState state) {
        this.state = state;
        if (state == PurchaseManager.PurchaseState.PURCHASED) {
            this.verified = true;
        }
        if (this.isActive()) {
            AnalyticsTracker.instance.logPlaypassFirstOpen();
            AnalyticsTracker.instance.logPlaypassRevenue(MainActivity.playPassConfigParam);
        }

    }

    public String getSku() {
        // Only the first SKU of getSkus() is used.
        return (String)this.purchase.getSkus().get(0);
    }

    public String getPurchaseToken() {
        return this.purchase.getPurchaseToken();
    }

    public boolean isActive() {
        return this.verified && this.state != PurchaseManager.PurchaseState.CANCELLED;
    }
}
