package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each 60 s of play that no overlay covers is reported (RecordPlayingTimeMutation), and
 * the reply moves the rewards button's ring; the timer pauses while the wallet screen covers the
 * game.
 */
public class PlayingTimeJobTest extends PlayingTest {
    @Test
    public void minuteOfUncoveredPlayIsRecorded() throws Exception {
        launch();
        // The reward bootstrap ends by opening the menu.
        await(() -> activity.findViewById(R.id.menu_btn_keep_playing) != null);
        activity.findViewById(R.id.menu_button_layout).performClick();
        playPage();
        await(() -> PlayTimer.instance.count > 0);
        AnimatedProgressBar ring = activity.findViewById(R.id.circular_progress);
        int before = ReflectionHelpers.getField(ring, "progress");

        activity.findViewById(R.id.wallet_layout).performClick();
        int counted = PlayTimer.instance.count;
        idle(61_000);
        assertEquals(counted, PlayTimer.instance.count);

        activity.findViewById(R.id.wallet_layout).performClick();
        idle(61_000);
        await(() -> (int) ReflectionHelpers.getField(ring, "progress") > before);
    }
}
