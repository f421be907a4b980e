package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import backend.ChainNode;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The welcome free spin and a paid wheel spin pay gold; the spin takes the wheel token.
 * The third wheel opens only with more than 50 on the shadow wallet's Unite chain.
 */
public class SpinWheelJobTest extends RewardsAppTest {
    private String text(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    @Test
    public void welcomeSpinThenTokenSpinPayGold() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.putBoolean2(app, "Enabled", true);
        SharedPreferencesHelper.putBoolean2(app, "ShouldShowSlides", false);
        launch();
        // Today's presence earns a wheel token; collecting it opens the streak tab, whose first
        // visit offers the welcome spin.
        await(() -> inDialog(R.id.button_collect) != null);
        inDialog(R.id.button_collect).performClick();
        await(() -> inDialog(R.id.spin) != null);
        inDialog(R.id.spin).performClick();
        await(() -> text(R.id.gained_amount).equals("You gained 5 coins!"));
        // The dialogs can't be cancelled: after a win, Collect shows and is the way out.
        assertTrue(inDialog(R.id.collect_coins).isShown());
        inDialog(R.id.collect_coins).performClick();
        assertNull(inDialog(R.id.spin));
        // A paid spin of the first wheel takes its token and pays gold.
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        activity.giftCardCatalogRef.get().findViewById(R.id.tab_wheel).performClick();
        idle(3000);
        activity.giftCardCatalogRef.get().findViewById(R.id.wheel_1).performClick();
        await(() -> inDialog(R.id.wheel_token_balance2) != null && inDialog(R.id.congratulations_layout).isShown());
        assertTrue(inDialog(R.id.collect_coins).isShown());
        inDialog(R.id.collect_coins).performClick();
        await(() -> text(R.id.wheel_token_balance2).equals("0"));
        assertEquals("10", text(R.id.my_balance2));
        await(() -> inDialog(R.id.spin_wheel_layout) == null);

        // The third wheel opens once the shadow wallet holds more than 50 on the Unite chain.
        await(() -> SharedPreferencesHelper.getObject(app, "UniteShadowWallet", String.class) != null);
        String shadow = (String) SharedPreferencesHelper.getObject(app, "UniteShadowWallet", String.class);
        backend.chain.deposit(ChainNode.UNITE, shadow, new BigDecimal("50.5"));
        backend.creditTokens(5);
        activity.giftCardCatalogRef.get().findViewById(R.id.tab_reward).performClick();
        activity.giftCardCatalogRef.get().findViewById(R.id.tab_wheel).performClick();
        await(() -> activity.giftCardCatalogRef.get().findViewById(R.id.wheel_3).isShown());
        idle(3000);
        activity.giftCardCatalogRef.get().findViewById(R.id.wheel_3).performClick();
        // Its spin takes five tokens and pays the stand-in's next slice of that wheel: 30 x 10 gold.
        await(() -> inDialog(R.id.congratulations_layout) != null && inDialog(R.id.congratulations_layout).isShown());
        inDialog(R.id.collect_coins).performClick();
        await(() -> text(R.id.wheel_token_balance2).equals("0"));
        assertEquals("310", text(R.id.my_balance2));
        await(() -> inDialog(R.id.spin_wheel_layout) == null);
    }
}
