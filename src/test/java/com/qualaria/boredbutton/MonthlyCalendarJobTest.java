package com.qualaria.boredbutton;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 22: the catalog's calendar tab shows the days present this month. */
public class MonthlyCalendarJobTest extends RewardsAppTest {
    @Test
    public void calendarTabChecksTodaysPresence() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.putBoolean2(app, "Enabled", true);
        SharedPreferencesHelper.putBoolean2(app, "ShouldShowSlides", false);
        launch();
        // The streak popup tells that today's presence is recorded.
        await(() -> inDialog(R.id.close_button) != null);
        inDialog(R.id.close_button).performClick();
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        GiftCardCatalogView catalog = activity.giftCardCatalogRef.get();
        catalog.findViewById(R.id.tab_calendar_reward).performClick();
        ViewGroup grid = catalog.findViewById(R.id.grid_days);
        // One day present this month: the first cell is checked, the second not.
        await(() -> grid.getChildAt(0).findViewById(R.id.checkbox_regular).isEnabled());
        assertFalse(grid.getChildAt(1).findViewById(R.id.checkbox_regular).isEnabled());
    }
}
