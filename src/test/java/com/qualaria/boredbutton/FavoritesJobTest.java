package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.qualaria.boredbutton.Link.LinkHelper;

import org.junit.Test;

/**
 * The toolbar Plus adds the game being played to the favourites, the menu lists it, and
 * its row's delete action removes it after the "Remove From Favorites?" popup.
 */
public class FavoritesJobTest extends PlayingTest {
    @Test
    public void plusAddsFavoriteAndMenuDeletesIt() throws Exception {
        start();
        String name = activity.currentLink.name;

        activity.findViewById(R.id.settings_button_layout).performClick();
        activity.findViewById(R.id.game_controls_layout).findViewById(R.id.add_button).performClick();
        idle(1000);
        assertEquals(name, LinkHelper.shared.getFavoriteLinks().get(0).name);
        activity.findViewById(R.id.close_button).performClick(); // "Add to offline?" - not now
        idle(1000);

        activity.findViewById(R.id.menu_button_layout).performClick();
        View row = menuRow(name);
        assertNotNull(row);
        row.findViewById(R.id.moreIcon).performClick();
        idle(1000);
        row.findViewById(R.id.deleteAction).performClick();
        idle(1000);
        assertEquals("Remove From Favorites?", ((TextView) activity.findViewById(R.id.description)).getText().toString());
        activity.findViewById(R.id.action_button).performClick();
        idle(2000);
        assertTrue(LinkHelper.shared.getFavoriteLinks().isEmpty());
        assertNull(menuRow(name));
    }
}
