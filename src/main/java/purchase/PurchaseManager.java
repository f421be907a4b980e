/*
 * Keeps the app's gold state as two records, an in-app gold purchase and a subscription, each
 * loaded from shared preferences at startup and rewritten whenever billing callbacks or server
 * checks change them. initialize creates the singleton, which builds a PurchaseBillingManager that
 * reports back through the BillingCallbacks methods here. New gold purchases go through receipt
 * validation, which marks them acknowledged, and through a state query, which can mark them
 * CANCELLED and consume them. State changes end in MainActivity.onGoldStateChanged, and gold
 * access holds while either record is active.
 */
package purchase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.logging.DebugLog;
import app.analytics.AnalyticsTracker;
import app.analytics.FireUserManager;
import app.analytics.RemoteSettings;
import app.device.UserProperties;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import common.AdCompletionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PurchaseManager implements PurchaseBillingManager.BillingCallbacks {
    /**
     * Set only by initialize; the static helpers read it and do nothing while it is null.
     */
    public static PurchaseManager instance;
    private final String inAppStoreKey = "iabproduct";
    private final String subscriptionStoreKey = "plysb";
    private final String goldSkuId = "bb_gold_5";
    /**
     * Weak so the manager does not keep the activity alive; getActivity() returns null once it has
     * been collected.
     */
    private final WeakReference<MainActivity> activityRef;
    private InAppPurchase inAppPurchase;
    private SubscriptionPurchase subscriptionPurchase;
    private PurchaseBillingManager billingManager;
    /**
     * SKUs handed to the billing manager; gold is left out when a stored active gold record
     * exists, and "play_sub" is always included.
     */
    private ArrayList skus = new ArrayList();

    private PurchaseManager(MainActivity activity) {
        this.activityRef = new WeakReference<MainActivity>(activity);
        this.inAppPurchase = (InAppPurchase) SharedPreferencesHelper.getObject(activity, "iabproduct", InAppPurchase.class);
        this.subscriptionPurchase = (SubscriptionPurchase) SharedPreferencesHelper.getObject(activity, "plysb", SubscriptionPurchase.class);
        // The stored records are read first because the SKU list depends on them; verification
        // runs after the billing manager exists, since a CANCELLED result consumes through it and
        // skips the consume while it is null.
        if (!this.hasInAppGold()) {
            this.skus.add("bb_gold_5");
        }

        this.skus.add("play_sub");
        this.billingManager = new PurchaseBillingManager(activity, this, this.skus);
        // Pushes the loaded state to user properties before any verification result can change it.
        UserProperties.instance.setGoldUser(this.hasInAppGold());
        UserProperties.instance.setPlaySub(this.hasSubscription());
        this.verifyPurchase(this.inAppPurchase);
        this.verifyPurchase(this.subscriptionPurchase);
    }

    private void showValidationError() {
        DebugLog.log("PurchaseManager", "showValidationErrorDialog");

        try {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                public void run() {
                    PurchaseManager.this.showValidationDialog();
                }
            });
        } catch (Exception e) {
            DebugLog.log("PurchaseManager", "showValidationErrorDialog error " + e.getMessage());
        }

    }

    /**
     * Sends the receipt's JSON and signature to PurchaseVerifier; on success marks the record
     * acknowledged, which makes it active unless CANCELLED, stores it and logs analytics whose
     * failures are ignored; on failure shows the retry dialog.
     */
    private void validatePurchase(final InAppPurchase purchase) {
        DebugLog.log("PurchaseManager", "validate purchase " + purchase);
        PurchaseVerifier.validateReceipt(purchase.getOriginalJson(), purchase.getSignature(), new AdCompletionListener() {
            public void onResult(boolean success) {
                if (success) {
                    purchase.markAcknowledged();
                    PurchaseManager.this.storeInAppPurchase(purchase);

                    try {
                        AnalyticsTracker.instance.logPurchase(PurchaseManager.this.getActivity(), purchase);
                        FireUserManager.INSTANCE.writePurchaseInfo(purchase);
                    } catch (Exception e) {
                    }

                    PurchaseManager.this.getActivity().onGoldStateChanged();
                } else {
                    PurchaseManager.this.showValidationError();
                }

            }
        });
    }

    private MainActivity getActivity() {
        return (MainActivity)this.activityRef.get();
    }

    /**
     * Asks PurchaseVerifier for the server state by SKU and token; the state is set on the record
     * and persisted, and a CANCELLED purchase is consumed so it can be bought again. A null record
     * is skipped.
     */
    private void verifyPurchase(final PurchaseRecord purchase) {
        if (purchase != null) {
            PurchaseVerifier.queryPurchaseState(purchase.getSku(), purchase.getPurchaseToken(), new PurchaseVerifier.VerifyCallback() {
                public void onStateResolved(PurchaseState state) {
                    purchase.onStateChanged(state);
                    PurchaseManager.this.storePurchase(purchase);
                    if (state == PurchaseState.CANCELLED && PurchaseManager.this.billingManager != null) {
                        PurchaseManager.this.billingManager.consumeWhenConnected(purchase.getPurchaseToken());
                    }

                }
            });
        }
    }

    public static void initialize(MainActivity activity) {
        instance = new PurchaseManager(activity);
    }

    /**
     * Needs a record that is both acknowledged and not CANCELLED.
     */
    private boolean hasInAppGold() {
        return this.inAppPurchase != null && this.inAppPurchase.isActive();
    }

    private void showValidationDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getActivity(), R.style.RateAlertStyle);
        alertDialogBuilder.setMessage("We couldn't verify the purchase. We will try to verify next time app is launched. Please make sure you are connected to internet and relaunch the app.");
        alertDialogBuilder.setPositiveButton("Ok", null);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Static entry that asks the billing manager to refresh inventory; it does nothing before
     * initialize.
     */
    public static void refreshBilling() {
        PurchaseManager manager = instance;
        if (manager != null) {
            PurchaseBillingManager instance = manager.billingManager;
            if (instance != null) {
                instance.refreshInventory();
            }
        }

    }

    private void storeSubscription(SubscriptionPurchase purchase) {
        SharedPreferencesHelper.putObject(this.getActivity(), "plysb", purchase);
    }

    private void storeInAppPurchase(InAppPurchase purchase) {
        SharedPreferencesHelper.putObject(this.getActivity(), "iabproduct", purchase);
    }

    private void storePurchase(PurchaseRecord purchase) {
        if (purchase instanceof InAppPurchase) {
            this.storeInAppPurchase((InAppPurchase)purchase);
        }

        if (purchase instanceof SubscriptionPurchase) {
            this.storeSubscription((SubscriptionPurchase)purchase);
        }

        // Runs for both record types, so a state change on either one refreshes the activity.
        this.getActivity().onGoldStateChanged();
    }

    /**
     * Setup reported billing unavailable: only the subscription is dropped from memory and
     * storage, while the gold record is kept.
     */
    public void onBillingUnavailable() {
        this.subscriptionPurchase = null;
        SharedPreferencesHelper.clearValue(this.getActivity(), "plysb");
        this.getActivity().onGoldStateChanged();
    }

    public void clearInAppPurchase() {
        this.inAppPurchase = null;
        SharedPreferencesHelper.clearValue(this.getActivity(), "iabproduct");
        this.getActivity().onGoldStateChanged();
    }

    /**
     * null means no "play_sub" among owned purchases, so the record is cleared and a session start
     * is logged. Otherwise an already active subscription is left untouched; a new or inactive one
     * is replaced, stored and verified, becoming active only after the state check reports
     * PURCHASED.
     */
    public void restoreSubscription(Purchase subPurchase) {
        if (subPurchase == null) {
            this.subscriptionPurchase = null;
            SharedPreferencesHelper.clearValue(this.getActivity(), "plysb");
            AnalyticsTracker.instance.logPlaypassSessionStart();
            this.getActivity().onGoldStateChanged();
        } else {
            if (this.hasSubscription()) {
                return;
            }

            this.subscriptionPurchase = new SubscriptionPurchase(subPurchase);
            this.storeSubscription(this.subscriptionPurchase);
            this.getActivity().onGoldStateChanged();
            this.verifyPurchase(this.subscriptionPurchase);
        }

    }

    /**
     * Ignored while gold is active. With the same token as the stored record it validates again
     * only if that record was never acknowledged; otherwise it replaces the record, stores it and
     * runs both validation and the state check. Example: a stored record with token A that failed
     * validation, then A reported again, leads to one more validation.
     */
    public void onGoldPurchased(Purchase purchase, SkuDetails skuDetails) {
        if (!this.hasInAppGold()) {
            if (this.inAppPurchase != null && this.inAppPurchase.getPurchaseToken() != null && this.inAppPurchase.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                if (!this.inAppPurchase.isAcknowledged()) {
                    DebugLog.log("PurchaseManager", "old purchase not verified");
                    this.validatePurchase(this.inAppPurchase);
                } else {
                    DebugLog.log("PurchaseManager", "purchase already verified");
                }

            } else {
                DebugLog.log("PurchaseManager", "purchaseUpdated null or different signature mGoldPurchase: " + this.inAppPurchase);
                this.inAppPurchase = new InAppPurchase(purchase, skuDetails);
                this.storeInAppPurchase(this.inAppPurchase);
                this.validatePurchase(this.inAppPurchase);
                this.verifyPurchase(this.inAppPurchase);
            }
        }
    }

    public void addSku(String sku) {
        if (this.billingManager != null) {
            if (!this.skus.contains(sku)) {
                this.skus.add(sku);
                this.billingManager.addSkus(this.skus);
            }

        }
    }

    public boolean hasGoldAccess() {
        return this.hasAnyGold();
    }

    /**
     * Gold access means either an active in-app record or an active subscription.
     */
    public boolean hasAnyGold() {
        return this.hasInAppGold() || this.hasSubscription();
    }

    public boolean hasSubscription() {
        return this.subscriptionPurchase != null && this.subscriptionPurchase.isActive();
    }

    public void destroyBilling() {
        if (this.billingManager != null) {
            this.billingManager.destroy();
        }

    }

    public void startPurchase(Activity activity) {
        PurchaseBillingManager manager = this.billingManager;
        if (manager != null) {
            String sku = RemoteSettings.INSTANCE.goldSku;
            // Fall back to the default gold SKU when the configured one has no details.
            if (!manager.hasSkuDetails(sku)) {
                sku = "bb_gold_5";
            }

            // requestPurchase launches the flow only if details for the chosen SKU are cached;
            // otherwise it only queries them, so this call starts no flow.
            this.billingManager.requestPurchase(activity, sku);
        }
    }

    public boolean hasActiveSubscription() {
        return this.hasSubscription();
    }

    /**
     * Common view of the two record types, used by verifyPurchase and storePurchase.
     */
    public interface PurchaseRecord {
        String getSku();
        String getPurchaseToken();

        void onStateChanged(PurchaseState state);
    }

    /**
     * State returned by the server check; only CANCELLED disables a record, and UNKNOWN is the
     * initial value.
     */
    public enum PurchaseState {
        PURCHASED,
        CANCELLED,
        UNKNOWN
    }
}
