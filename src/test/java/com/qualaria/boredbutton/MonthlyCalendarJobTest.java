package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ViewGroup;

import com.qualaria.boredbutton.CalendarRewards.MonthlyRewardsView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** The catalog's calendar tab shows the days present this month, and the boost chests get. */
public class MonthlyCalendarJobTest extends RewardsAppTest {
    @Test
    public void calendarTabChecksTodaysPresence() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.putBoolean2(app, "Enabled", true);
        SharedPreferencesHelper.putBoolean2(app, "ShouldShowSlides", false);
        // Present the three days before today (in a month's first days, the three after): with
        // today's, four days, past the 3-day target and short of the 7-day one.
        int from = LocalDate.now(ZoneOffset.UTC).getDayOfMonth() > 3 ? -3 : 1;
        backend.passDays(from);
        for (int i = 0; i < 3; i++) {
            graphql("mutation { reportStreakPresence { extended } }");
            backend.passDays(1);
        }
        backend.passDays(-from - 3);
        launch();
        // The streak popup tells that today's presence is recorded.
        await(() -> inDialog(R.id.close_button) != null);
        inDialog(R.id.close_button).performClick();
        activity.findViewById(R.id.rewards_button_layout).performClick();
        await(() -> activity.giftCardCatalogRef.get() != null);
        GiftCardCatalogView catalog = activity.giftCardCatalogRef.get();
        catalog.findViewById(R.id.tab_calendar_reward).performClick();
        ViewGroup grid = catalog.findViewById(R.id.grid_days);
        // Four days present this month: the fourth cell is checked, the fifth not.
        await(() -> grid.getChildAt(3).findViewById(R.id.checkbox_regular).isEnabled());
        assertFalse(grid.getChildAt(4).findViewById(R.id.checkbox_regular).isEnabled());
        // The next chest (10 gold) gets the boost the calendar shows: none off a target.
        MonthlyRewardsView calendar = catalog.findViewById(R.id.monthly_calendar_view);
        int percent = calendar.isBonusActive() ? calendar.getCurrentDayBonus() : 0;
        graphql("mutation { startNewMilestoneWindow { id } }");
        graphql("mutation { recordPlayingTime(playingTime: 300) { canBeStarted } }");
        graphql("mutation { completeCurrentMilestone { id } }");
        JSONObject chest = new JSONObject(graphql("query { getMyChests { goldReward } }"))
                .getJSONObject("data").getJSONArray("getMyChests").getJSONObject(0);
        assertEquals(10 * (100 + percent) / 100, chest.getInt("goldReward"));
    }
}
