package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A streak broken by one missed day is recovered through a rewarded ad. */
public class StreakJobTest extends RewardsAppTest {
    @Test
    public void lostStreakIsRecoveredThroughRewardedAd() throws Exception {
        // The user was last present two days ago, and has seen the rewards and the slides before.
        backend.passDays(-2);
        graphql("mutation { reportStreakPresence { extended } }");
        backend.passDays(2);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.putBoolean2(app, "Enabled", true);
        SharedPreferencesHelper.putBoolean2(app, "ShouldShowSlides", false);
        launch();
        await(() -> inDialog(R.id.restore_streak) != null);
        inDialog(R.id.restore_streak).performClick();
        // The ad plays, the streak is recovered, and today's presence makes it three days long.
        await(() -> inDialog(R.id.tv_day) != null);
        assertEquals("DAY 3", ((TextView) inDialog(R.id.tv_day)).getText().toString());
    }
}
