package com.qualaria.boredbutton;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Play time reported each minute reaches the first milestone; its chest is opened and pays gold. */
public class MilestoneChestJobTest extends AppTest {
    @Test
    public void fiveMinutesOfPlayReachMilestoneWhoseChestPaysGold() throws Exception {
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        // The rewards config opens the menu over the game; closing it lets the play time count.
        await(() -> activity.menuFrameRef.get() != null);
        activity.findViewById(R.id.menu_button_layout).performClick();
        // The first milestone needs 300 s of play, reported every 60 s.
        Dialog reached = null;
        for (int s = 0; s < 420 && reached == null; s += 10) {
            idle(10_000);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.toast_layout) != null) reached = d;
        }
        assertTrue(reached != null);
        reached.findViewById(R.id.toast_layout).performClick();
        // The catalog opens the milestone's chest; its 10 gold reach the balance.
        await(() -> activity.giftCardCatalogRef.get() != null);
        TextView balance = activity.giftCardCatalogRef.get().findViewById(R.id.my_balance);
        await(() -> "10".equals(balance.getText().toString()));
    }
}
