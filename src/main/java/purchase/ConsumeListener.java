/*
 * Receives the billing client's answer to a consume request issued by PurchaseBillingManager and
 * writes one log entry; neither the result nor the token is read.
 */
package purchase;

import app.logging.DebugLog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

class ConsumeListener implements ConsumeResponseListener {
    final PurchaseBillingManager manager;

    ConsumeListener(PurchaseBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String token) {
        DebugLog.log("PurchaseBillingManager", "");
    }
}
