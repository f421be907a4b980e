package purchase;

import app.logging.DebugLog;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;

/**
 * Logs an empty message for every consume result; neither the result nor the token is inspected.
 */
class ConsumeListener implements i_2 {
    final PurchaseBillingManager manager;

    ConsumeListener(PurchaseBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(g_2 result, String token) {
        DebugLog.log("PurchaseBillingManager", "");
    }
}
