package com.qualaria.boredbutton;

import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

/** With enough gold, a gift card of an open tier is redeemed and the gold spent. */
public class GiftCardsJobTest extends RewardsAppTest {
    @Test
    public void enoughGoldRedeemsGiftCard() throws Exception {
        backend.credit(5000);
        MainActivity.showGiftCardsConfigParam = true; // as Remote Config sets it
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        activity.giftCardCatalogRef.get().findViewById(R.id.cash_out).performClick();
        // The first tier asks 5,000 gold for a $5 card: its cards are open, and the gold is worth $5.
        await(() -> activity.findViewById(R.id.gift_card_tile_layout) != null);
        TextView value = activity.findViewById(R.id.tv_balance_value);
        await(() -> value.getText().toString().equals("≈ $5"));
        activity.findViewById(R.id.gift_card_tile_layout).performClick();
        inDialog(R.id.redeem_button).performClick();
        ((EditText) inDialog(R.id.email)).setText("player@example.com");
        ((EditText) inDialog(R.id.confirm_email)).setText("player@example.com");
        inDialog(R.id.confirm_redeem).performClick();
        await(() -> inDialog(R.id.close_button) != null && inDialog(R.id.confirm_redeem) == null);
        assertNull(inDialog(R.id.error_message));
        inDialog(R.id.close_button).performClick();
        // The gold is spent.
        TextView balance = activity.findViewById(R.id.balance);
        await(() -> balance.getText().toString().equals("0"));
    }
}
