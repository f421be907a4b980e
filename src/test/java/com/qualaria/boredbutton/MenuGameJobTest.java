package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;

/**
 * A game picked in the menu is downloaded and played, and the menu closes; the menu's
 * recently played row then lists the game played before it.
 */
public class MenuGameJobTest extends PlayingTest {
    @Test
    public void menuPickIsDownloadedAndPlayed() throws Exception {
        String page = "<html><body>Sky Hopper</body></html>";
        publishGame("G900", page, Map.of("name", "Sky Hopper", "androidPopularRank", 5));
        start();
        String first = activity.currentLink.name;

        activity.findViewById(R.id.menu_button_layout).performClick();
        idle(1000);
        menuRow("Sky Hopper").performClick();
        playPage();
        assertEquals("G900", activity.currentLink.code);
        assertEquals(page, page().trim());
        assertNull(activity.menuFrameRef.get());

        activity.findViewById(R.id.menu_button_layout).performClick();
        idle(1000);
        RecyclerView recent = activity.findViewById(R.id.recently_played).findViewById(R.id.recycler);
        assertEquals(first, ((TextView) recent.getChildAt(0).findViewById(R.id.name_label)).getText().toString());
    }
}
