/*
 * Credits 250 to the backend before launch, waits for the rewards button to reach icon state 2,
 * then opens the catalog from the toolbar and checks that the balance field shows exactly 250.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

/** The toolbar rewards button opens the catalog with the balance the backend holds. */
public class RewardsCatalogJobTest extends AppTest {
    @Test
    public void rewardsButtonOpensCatalogWithBalance() throws Exception {
        backend.credit(250);
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        TextView balance = activity.giftCardCatalogRef.get().findViewById(R.id.my_balance);
        // The balance text fills in after the catalog view exists, so the test waits for non-empty
        // text before comparing it.
        await(() -> balance.getText().length() > 0);
        assertEquals("250", balance.getText().toString());
    }
}
