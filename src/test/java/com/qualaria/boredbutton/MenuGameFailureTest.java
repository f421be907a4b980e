package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * MenuGameJobTest's error path: a menu game whose zip can't be fetched brings a toast, and a random game
 * plays instead.
 */
public class MenuGameFailureTest extends PlayingTest {
    @Test
    public void unreachableGameFallsBackToRandomGame() throws Exception {
        publishGame("G901", "", Map.of("name", "Lost Game", "androidPopularRank", 5,
                "androidZipUrl", "http://127.0.0.1:1/zip/G901.zip"));
        start();

        activity.findViewById(R.id.menu_button_layout).performClick();
        idle(1000);
        menuRow("Lost Game").performClick();
        playPage();
        assertEquals("An error occurred, loading a different game", ShadowToast.getTextOfLatestToast());
        assertNotEquals("G901", activity.currentLink.code);
    }
}
