package purchase;

import app.logging.DebugLog;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.g_2;

/**
 * Only logs the acknowledgement result code. InAppPurchase.markAcknowledged is set by receipt
 * validation instead.
 */
class AcknowledgeListener implements b_2 {
    final PurchaseBillingManager manager;

    AcknowledgeListener(PurchaseBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(g_2 result) {
        DebugLog.log("PurchaseBillingManager", "acknowledge purchase response " + result.b());
    }
}
