package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

/** Job 23: the catalog's lottery tab offers last week's prize, claimed by email. */
public class WeeklyLotteryJobTest extends RewardsAppTest {
    @Test
    public void lastWeeksPrizeIsClaimedByEmail() throws Exception {
        MainActivity.weeklyLotteryEnabled = true; // as Remote Config sets it
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        GiftCardCatalogView catalog = activity.giftCardCatalogRef.get();
        catalog.findViewById(R.id.tab_weekly_lottery).performClick();
        // The tab shows this week's draw; last week's tickets won a prize, which it offers to claim.
        await(() -> inDialog(R.id.btn_weekly_lottery_notification_claim) != null);
        assertTrue(catalog.findViewById(R.id.weekly_lottery_main_content).isShown());
        inDialog(R.id.btn_weekly_lottery_notification_claim).performClick();
        ((EditText) inDialog(R.id.edt_claim_email)).setText("player@example.com");
        ((EditText) inDialog(R.id.edt_claim_confirm_email)).setText("player@example.com");
        inDialog(R.id.btn_lottery_claim).performClick();
        await(() -> inDialog(R.id.tv_weekly_lottery_status_title) != null);
        assertEquals(activity.getString(R.string.weekly_lottery_claim_status_success),
                ((TextView) inDialog(R.id.tv_weekly_lottery_status_title)).getText().toString());
    }
}
