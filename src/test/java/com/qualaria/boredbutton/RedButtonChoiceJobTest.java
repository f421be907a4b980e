package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/**
 * Job 7 with the remote flag `updated_red_button`: the red button opens the choice sheet, and a
 * featured slot there plays that game. Each title stands above its own row: "Recently played" over
 * the small slots, "Keep playing" over the game being played.
 */
public class RedButtonChoiceJobTest extends PlayingTest {
    @Test
    public void choiceSheetPlaysFeaturedGame() throws Exception {
        MainActivity.showRedButtonChoiceConfigParam = true;
        start();

        activity.redButton.performClick();
        idle(1000);
        View sheet = activity.findViewById(R.id.redButtonChoice);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        int above = Integer.MIN_VALUE;
        for (int id : new int[] {R.id.game_info_large_1, R.id.category_title, R.id.game_info_small_1,
                R.id.textView2, R.id.frame_play}) {
            int[] xy = new int[2];
            sheet.findViewById(id).getLocationOnScreen(xy);
            assertTrue(above < xy[1]);
            above = xy[1];
        }
        View slot = sheet.findViewById(R.id.game_info_large_1);
        String name = ((android.widget.TextView) slot.findViewById(R.id.name)).getText().toString();
        slot.performClick();
        playPage();
        assertEquals(name, activity.currentLink.name);
        assertEquals(View.GONE, sheet.getVisibility());
    }
}
