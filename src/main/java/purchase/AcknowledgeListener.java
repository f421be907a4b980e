/*
 * Receives the billing client's answer to an acknowledge request made by PurchaseBillingManager
 * and logs only its response code, with no retry and no change to any purchase record.
 */
package purchase;

import app.logging.DebugLog;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final PurchaseBillingManager manager;

    AcknowledgeListener(PurchaseBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        DebugLog.log("PurchaseBillingManager", "acknowledge purchase response " + result.getResponseCode());
    }
}
