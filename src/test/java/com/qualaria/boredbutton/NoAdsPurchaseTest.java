package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;

import purchase.PurchaseManager;

/**
 * The wallet screen's ad-free button goes to MainActivity.noAdsButtonPressed, which starts
 * the gold purchase; with no Play Store here nothing can be bought and the user stays without
 * gold. With redirect_noads_to_playpass it opens the Play Pass frame, which leads to the store.
 */
public class NoAdsPurchaseTest extends AppTest {
    @Test
    public void adFreeLeavesUserUnpaidOrOpensPlayPass() throws Exception {
        boolean bootstrapped = MainActivity.isloadRewardsInitiated;
        launch();
        // The reward bootstrap, once per process, ends by opening the menu.
        if (!bootstrapped) await(() -> activity.findViewById(R.id.menu_btn_keep_playing) != null);
        MainActivity.redirectNoadsToPlaypassConfigParam = false;
        // The wallet screen closes that menu.
        activity.findViewById(R.id.wallet_layout).performClick();
        idle(1000);
        activity.findViewById(R.id.btn_adfree).performClick();
        idle(1000);
        assertFalse(PurchaseManager.instance.hasGoldAccess());
        // Billing answers unavailable; the reward config is not loaded again, so the menu stays shut.
        assertNull(activity.menuFrameRef.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_adfree).getVisibility());

        MainActivity.redirectNoadsToPlaypassConfigParam = true;
        activity.findViewById(R.id.btn_adfree).performClick();
        idle(1000);
        activity.findViewById(R.id.goToPlayStore).performClick();
        assertEquals("https://play.google.com/store", shadowOf(activity).getNextStartedActivity().getDataString());

        // A gold receipt whose signature doesn't verify unlocks nothing either.
        String receipt = "{\"orderId\":\"o\",\"productId\":\"bb_gold_5\",\"purchaseState\":0,\"purchaseToken\":\"t\"}";
        PurchaseManager.instance.onGoldPurchased(new Purchase(receipt, "c2ln"),
                new SkuDetails("{\"productId\":\"bb_gold_5\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        idle(1000);
        assertFalse(PurchaseManager.instance.hasGoldAccess());
    }
}
