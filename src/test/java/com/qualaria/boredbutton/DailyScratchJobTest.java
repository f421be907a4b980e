package com.qualaria.boredbutton;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

/** A rewarded ad unlocks one scratch of the daily card. */
public class DailyScratchJobTest extends RewardsAppTest {
    @Test
    public void rewardedAdUnlocksScratchOfOneCell() throws Exception {
        MainActivity.weeklyLotteryEnabled = true; // as Remote Config sets it
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        idle(2000); // the catalog loads today's card as it opens
        activity.giftCardCatalogRef.get().findViewById(R.id.tab_daily_caltefen).performClick();
        await(() -> inDialog(R.id.btn_watch_ad) != null);
        idle(500);
        // The grid spans the dialog, so its weighted columns give the cells their width.
        assertTrue(((ViewGroup) inDialog(R.id.grid_layout_scratchers)).getChildAt(0).getWidth() > 0);
        inDialog(R.id.btn_watch_ad).performClick();
        await(() -> inDialog(R.id.btn_watch_ad).getVisibility() == View.GONE);
        ((ViewGroup) inDialog(R.id.grid_layout_scratchers)).getChildAt(0).performClick();
        // The scratch uses up the ad; the cell shows what it held.
        await(() -> inDialog(R.id.btn_watch_ad).getVisibility() == View.VISIBLE);
        View cell = ((ViewGroup) inDialog(R.id.grid_layout_scratchers)).getChildAt(0);
        assertTrue(cell.findViewById(R.id.tv_cell_reward_amount).getVisibility() == View.VISIBLE
                || shadowOf(((ImageView) cell.findViewById(R.id.iv_cell)).getDrawable()).getCreatedFromResId() == R.drawable.img_cell_item_missed);
    }
}
