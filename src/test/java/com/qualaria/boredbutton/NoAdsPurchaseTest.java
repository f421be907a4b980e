package com.qualaria.boredbutton;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import purchase.PurchaseManager;

/**
 * With no Play Store on the machine, nothing can be bought: the user stays without gold.
 */
@RunWith(RobolectricTestRunner.class)
public class NoAdsPurchaseTest {
    private MainActivity activity;

    @Before
    public void start() {
        // The game loading animation repeats for ever; frames run only when the clock moves.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.afterSplashInit(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noAdsButtonLeavesUserUnpaid() {
        activity.noAdsButtonPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseManager.instance.hasGoldAccess());
    }

    @Test
    public void unsignedGoldReceiptDoesNotUnlockGold() throws Exception {
        String receipt = "{\"orderId\":\"o\",\"productId\":\"bb_gold_5\",\"purchaseState\":0,\"purchaseToken\":\"t\"}";
        PurchaseManager.instance.onGoldPurchased(new Purchase(receipt, "c2ln"),
                new SkuDetails("{\"productId\":\"bb_gold_5\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseManager.instance.hasGoldAccess());
    }
}
