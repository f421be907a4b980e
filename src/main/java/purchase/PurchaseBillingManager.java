/*
 * Drives the billing client through a fixed sequence: a successful connection runs onSetupSuccess,
 * which queries SKU details; each details result caches the SKUs and then queries owned purchases;
 * the purchase result goes through processPurchases and decides whether the gold and subscription
 * records are kept or cleared. Client calls go through runWhenConnected, which runs a step at once
 * while the connected flag is set and otherwise starts a new connection with that step as its
 * setup callback. Purchases whose SKU details are not cached yet wait in pendingPurchases until a
 * later details result arrives.
 */
package purchase;

import android.app.Activity;
import android.content.Context;

import app.logging.DebugLog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Owns one billing client connection. It loads SKU details for the given SKUs, then queries owned
 * "inapp" purchases, and reports gold and "play_sub" ownership through BillingCallbacks. As the
 * PurchasesUpdatedListener it also receives onPurchasesUpdated.
 */
public class PurchaseBillingManager implements PurchasesUpdatedListener {
    /**
     * Set true only when setup finishes with OK and false when the service disconnects;
     * runWhenConnected reads it to decide whether to reconnect first.
     */
    private boolean connected;
    /**
     * Maps SKU id to SkuDetails, filled from every details response and never cleared;
     * requestPurchase, addSkus and hasSkuDetails depend on it.
     */
    private HashMap skuDetailsById = new HashMap();
    // Purchases whose SKU details were not loaded yet, keyed by SKU.
    private HashMap pendingPurchases = new HashMap();
    /**
     * Set true when a details round finishes, and false again as soon as queryPurchases starts or
     * setup returns a code other than OK.
     */
    private boolean inventoryLoaded = false;
    private BillingClient billingClient;
    private final BillingCallbacks callbacks;

    /**
     * Builds the client with this object as purchase listener and pending purchases enabled; the
     * SKU query starts only from the setup callback, which runs it only on OK.
     */
    PurchaseBillingManager(final Context context, BillingCallbacks callbacks, final ArrayList skus) {
        DebugLog.log("PurchaseBillingManager", "Creating Billing client.");
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        this.callbacks = callbacks;
        this.startConnection(new Runnable() {
            @Override
            public void run() {
                PurchaseBillingManager.this.onSetupSuccess(skus);
            }
        });
    }

    /**
     * Asks for "inapp" details of the given SKUs; if the async call itself throws, it goes
     * straight to onSkuDetailsLoaded so the purchase query still runs.
     */
    private void querySkuDetails(List skuList) {
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType("inapp");
        try {
            this.billingClient.querySkuDetailsAsync(paramsBuilder.build(),
                    (response, skuDetails) -> PurchaseBillingManager.this.onSkuDetailsResult(response, skuDetails));
        } catch (Exception e) {
            this.onSkuDetailsLoaded();
        }

    }

    private void onPurchasesQueried(List purchases) {
        DebugLog.log("PurchaseBillingManager", "Query purchases was successful.");
        this.processPurchases(purchases);
    }

    private void onSkuDetailsResponse(int responseCode, List skuDetailsList) {
        DebugLog.log("PurchaseBillingManager", "onSkuDetailResponse response code " + responseCode + " list " + skuDetailsList);
        // A null list still advances to the purchase query, so a failed details request does not
        // stop inventory loading.
        if (skuDetailsList == null) {
            this.onSkuDetailsLoaded();
        } else {
            Iterator skuDetailsIterator = skuDetailsList.iterator();

            while (skuDetailsIterator.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) skuDetailsIterator.next();
                this.skuDetailsById.put(skuDetails.getSku(), skuDetails);
                // A purchase parked by handlePurchase for this SKU is reported as gold if any of
                // its SKUs contains bb_gold, then removed from the waiting map either way.
                Purchase purchase = (Purchase) this.pendingPurchases.get(skuDetails.getSku());
                if (purchase != null) {
                    Iterator skuIterator = purchase.getSkus().iterator();

                    while (skuIterator.hasNext()) {
                        String sku = (String) skuIterator.next();
                        if (sku.contains("bb_gold")) {
                            this.callbacks.onGoldPurchased(purchase, skuDetails);
                        }
                    }

                    this.pendingPurchases.remove(skuDetails.getSku());
                }
            }

            this.onSkuDetailsLoaded();
        }
    }

    /**
     * Marks the details round done and queries purchases, reconnecting first if needed; this is
     * the only route into queryPurchases.
     */
    private void onSkuDetailsLoaded() {
        this.inventoryLoaded = true;
        this.runWhenConnected(new Runnable() {
            @Override
            public void run() {
                PurchaseBillingManager.this.queryPurchases();
            }
        });
    }

    private void querySkuDetailsWhenReady(final List skuList) {
        this.runWhenConnected(new Runnable() {
            @Override
            public void run() {
                PurchaseBillingManager.this.querySkuDetails(skuList);
            }
        });
    }

    /**
     * The listener runs the pending step only on an OK result; a disconnect clears connected so
     * the next runWhenConnected reconnects, and other setup codes leave the step unrun. Exceptions
     * from startConnection itself are caught and ignored.
     */
    private void startConnection(final Runnable onSetupFinishedRunnable) {
        try {
            this.billingClient.startConnection(new BillingClientStateListener() {
                public void onBillingServiceDisconnected() {
                    DebugLog.log("PurchaseBillingManager", "service disconnected");
                    PurchaseBillingManager.this.connected = false;
                }

                public void onBillingSetupFinished(BillingResult result) {
                    int resultCode = result.getResponseCode();
                    DebugLog.log("PurchaseBillingManager", "Setup finished. Response code: " + resultCode);
                    if (resultCode == 0) {
                        // 0 == OK
                        PurchaseBillingManager.this.connected = true;
                        if (onSetupFinishedRunnable != null) {
                            onSetupFinishedRunnable.run();
                        }
                    } else if (resultCode == 3) {
                        // 3 == BILLING_UNAVAILABLE
                        PurchaseBillingManager.this.callbacks.onBillingUnavailable();
                        // Tells PurchaseManager to drop the subscription; clearing inventoryLoaded
                        // lets a later refreshInventory try the purchase query again.
                        PurchaseBillingManager.this.inventoryLoaded = false;
                    } else {
                        PurchaseBillingManager.this.inventoryLoaded = false;
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * This only runs while purchase.isAcknowledged() is false; handlePurchase checks the same condition before
     * calling it.
     */
    private void acknowledgePurchase(final Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            this.runWhenConnected(new Runnable() {
                @Override
                public void run() {
                    PurchaseBillingManager.this.acknowledgePurchaseNow(purchase);
                }
            });
        }

    }

    /**
     * Runs the step synchronously when connected; otherwise it starts a new connection and the
     * step runs from its setup callback only if setup returns OK. Each call made while
     * disconnected starts its own connection attempt.
     */
    private void runWhenConnected(final Runnable runnable) {
        if (this.connected) {
            runnable.run();
        } else {
            this.startConnection(runnable);
        }

    }

    /**
     * Called once per SKU of a purchase: pending purchases are only logged; others get an
     * acknowledgement request if needed, then are reported as gold when their details are cached,
     * or parked while a details query for that SKU is sent.
     */
    private void handlePurchase(Purchase purchase, String sku) {
        DebugLog.log("PurchaseBillingManager", "handle purchase orderId: " + purchase.getOrderId() + " json:" + purchase.getOriginalJson() + " signature: " + purchase.getSignature());
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState == 2) {
            // 2 = PURCHASE_STATE_PENDING
            DebugLog.log("PurchaseBillingManager", "purchase state pending");
        } else {
            if (!purchase.isAcknowledged()) {
                this.acknowledgePurchase(purchase);
            }

            // Only SKUs containing bb_gold reach the callbacks here; other completed purchases are
            // acknowledged but not reported from this method.
            SkuDetails details = (SkuDetails) this.skuDetailsById.get(sku);
            if (details != null) {
                if (details.getSku().contains("bb_gold")) {
                    this.callbacks.onGoldPurchased(purchase, details);
                }
            } else {
                ArrayList skuList = new ArrayList();
                skuList.add(sku);
                // The purchase is parked by SKU; a second purchase for the same SKU replaces the
                // first if details have not arrived yet.
                this.querySkuDetailsWhenReady(skuList);
                this.pendingPurchases.put(sku, purchase);
            }

        }
    }

    /**
     * Handles each purchase once per SKU it lists, so for a multi-SKU purchase an acknowledgement
     * may be requested once per SKU.
     */
    private void processPurchases(List purchases) {
        Iterator purchaseIterator = purchases.iterator();

        while (purchaseIterator.hasNext()) {
            Purchase purchase = (Purchase) purchaseIterator.next();
            Iterator skuIterator = purchase.getSkus().iterator();

            while (skuIterator.hasNext()) {
                String sku = (String) skuIterator.next();
                this.handlePurchase(purchase, sku);
            }
        }

    }

    private void launchPurchaseFlow(final Activity activity, final SkuDetails skuDetails) {
        this.runWhenConnected(new Runnable() {
            @Override
            public void run() {
                PurchaseBillingManager.this.startBillingFlow(skuDetails, activity);
            }
        });
    }

    private void acknowledgePurchaseNow(Purchase purchase) {
        // This uses getPurchaseToken(), the same value InAppPurchase keeps as its purchase token.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.acknowledgePurchase(params, new AcknowledgeListener(this));
    }

    private void consumePurchase(String token) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        // Consumes by token; PurchaseManager uses this for purchases whose state check returned
        // CANCELLED, and the response is only logged.
        this.billingClient.consumeAsync(params, new ConsumeListener(this));
    }

    private void startBillingFlow(SkuDetails skuDetails, Activity activity) {
        DebugLog.log("PurchaseBillingManager", "Launching in-app purchase flow ");
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

        try {
            // Errors thrown while launching are logged and swallowed; the outcome of the purchase
            // arrives later through onPurchasesUpdated.
            this.billingClient.launchBillingFlow(activity, flowParams);
        } catch (Exception e) {
            DebugLog.log("PurchaseBillingManager", "purchase flow error " + e.getLocalizedMessage());
        }

    }

    private void onSetupSuccess(ArrayList skuList) {
        DebugLog.log("PurchaseBillingManager", "Setup successful. Querying inventory.");
        this.querySkuDetailsWhenReady(skuList);
    }

    /**
     * On OK, processes the purchases first, then reconciles: no purchases clears both the
     * subscription and the gold records; otherwise non-pending purchases are mapped by SKU, the
     * "play_sub" entry or null goes to restoreSubscription, and gold is cleared unless some SKU
     * contains bb_gold. Non-OK codes change nothing.
     */
    private void onQueryPurchasesResponse(BillingResult result, List purchases) {
        int resultCode = result.getResponseCode();
        DebugLog.log("PurchaseBillingManager", "queryPurchases response code " + resultCode);
        if (resultCode == 0) {
            this.onPurchasesQueried(purchases);
            if (purchases == null || purchases.size() == 0) {
                this.callbacks.restoreSubscription(null);
                this.callbacks.clearInAppPurchase();
                return;
            }

            HashMap purchasesMap = new HashMap();
            boolean goldPurchaseFound = false;
            Iterator purchaseIterator = purchases.iterator();

            // The labeled loop walks the iterator: the inner do-while skips pending purchases and,
            // once the iterator is exhausted, makes the final callbacks and exits.
            purchaseLoop:
            while (true) {
                Purchase p;
                // Pending purchases (state 2) are skipped.
                do {
                    if (!purchaseIterator.hasNext()) {
                        this.callbacks.restoreSubscription((Purchase) purchasesMap.get("play_sub"));
                        if (!goldPurchaseFound) {
                            this.callbacks.clearInAppPurchase();
                        }
                        break purchaseLoop;
                    }

                    p = (Purchase) purchaseIterator.next();
                } while (p.getPurchaseState() == 2);

                Iterator skuIterator = p.getSkus().iterator();

                while (skuIterator.hasNext()) {
                    String sku = (String) skuIterator.next();
                    purchasesMap.put(sku, p);
                    if (sku.contains("bb_gold")) {
                        goldPurchaseFound = true;
                    }
                }
            }
        }

    }

    /**
     * Clears inventoryLoaded before the async query; nothing sets it again when the response
     * arrives, and a thrown exception is only logged.
     */
    private void queryPurchases() {
        this.inventoryLoaded = false;

        try {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            this.billingClient.queryPurchasesAsync(queryPurchasesParams,
                    (result, purchases) -> PurchaseBillingManager.this.onQueryPurchasesResponse(result, purchases));
        } catch (Exception e) {
            DebugLog.log("PurchaseBillingManager", "");
        }

    }

    private void onSkuDetailsResult(BillingResult billingResult, List skuDetailsList) {
        this.onSkuDetailsResponse(billingResult.getResponseCode(), skuDetailsList);
    }

    /**
     * inventoryLoaded is true only between a finished details round and the start of its purchase
     * query, so outside that window each call repeats the purchase query through
     * onSkuDetailsLoaded.
     */
    void refreshInventory() {
        if (!this.inventoryLoaded) {
            this.onSkuDetailsLoaded();
        }

    }

    /**
     * Starts the flow only for SKUs with cached details; otherwise it only requests their details
     * and returns, so the caller has to request again once they load.
     */
    void requestPurchase(Activity activity, String sku) {
        SkuDetails details = (SkuDetails) this.skuDetailsById.get(sku);
        if (details == null) {
            ArrayList list = new ArrayList();
            list.add(sku);
            this.querySkuDetailsWhenReady(list);
            DebugLog.log("PurchaseBillingManager", "requestPurchase - no sku details, flow cancelled");
        } else {
            this.launchPurchaseFlow(activity, details);
        }

    }

    /**
     * Queries details only for SKUs not yet cached; the query is still sent when the list of
     * missing SKUs is empty.
     */
    void addSkus(ArrayList newSkus) {
        ArrayList missingSkus = new ArrayList();
        Iterator skuIterator = newSkus.iterator();

        while (skuIterator.hasNext()) {
            String sku = (String) skuIterator.next();
            if (!this.skuDetailsById.containsKey(sku)) {
                missingSkus.add(sku);
            }
        }

        this.querySkuDetailsWhenReady(missingSkus);
    }

    void consumeWhenConnected(final String token) {
        this.runWhenConnected(new Runnable() {
            @Override
            public void run() {
                PurchaseBillingManager.this.consumePurchase(token);
            }
        });
    }

    void destroy() {
        DebugLog.log("PurchaseBillingManager", "Destroying the manager.");
        // The client is closed and released only when isReady() returns true; otherwise the reference is
        // kept.
        if (this.billingClient != null && this.billingClient.isReady()) {
            try {
                this.billingClient.endConnection();
            } catch (Exception e) {
            }

            this.billingClient = null;
        }

    }

    /**
     * True once any details response has included this SKU; PurchaseManager uses it to choose
     * between the configured and the default gold SKU.
     */
    boolean hasSkuDetails(String sku) {
        return this.skuDetailsById.containsKey(sku);
    }

    /**
     * Receives results from launched purchase flows: OK with a list goes through processPurchases
     * like queried purchases, while a user cancel (1) and any other code are only logged.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            if (purchases == null) {
                DebugLog.log("PurchaseBillingManager", "onPurchasesUpdated response ok purchases null");
            } else {
                this.processPurchases(purchases);
            }
        } else if (responseCode == 1) {
            DebugLog.log("PurchaseBillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            DebugLog.log("PurchaseBillingManager", "onPurchasesUpdated() got unknown resultCode: " + responseCode);
        }

    }

    /**
     * Outward notifications to PurchaseManager: gold found with its details, the "play_sub"
     * purchase or null, no gold owned, and billing unavailable at setup.
     */
    interface BillingCallbacks {
        void onGoldPurchased(Purchase purchase, SkuDetails skuDetails);
        void restoreSubscription(Purchase subPurchase);
        void clearInAppPurchase();
        void onBillingUnavailable();
    }
}
