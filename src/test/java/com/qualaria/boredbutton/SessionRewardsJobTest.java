package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;

/**
 * The session validates against the backend, the reward config loads, the rewards button
 * becomes ready and the user type is sent, which opens a milestone window and starts the play timer.
 * A resume validates the session again without loading the config again.
 */
public class SessionRewardsJobTest extends AppTest {
    @Test
    public void sessionAndRewardConfigBootstrap() throws Exception {
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        await(() -> SharedPreferencesHelper.getBoolean2(activity, "Enabled"));
        assertTrue(SharedPreferencesHelper.getBoolean2(activity, "StreaksEnabled"));
        idle(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rewards_button_layout).getVisibility());
        assertNotNull(activity.menuFrameRef.get());
        // The menu the config opened is closed; the play timer counts once the window is open.
        activity.findViewById(R.id.menu_button_layout).performClick();
        await(() -> PlayTimer.instance.count > 0);

        // Resuming validates the session again but loads the config only once: a second request
        // would find rewards off now, and the menu stays closed.
        backend.rewardsEnabled = false;
        controller.pause().resume();
        await(() -> RewardsButton.instance.iconState == 2);
        idle(1000);
        assertTrue(SharedPreferencesHelper.getBoolean2(activity, "Enabled"));
        assertNull(activity.menuFrameRef.get());
    }
}
