package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

/**
 * RedButtonJobTest with the remote flag `updated_red_button`: the red button opens the choice sheet, and a
 * featured slot there plays that game.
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
        View slot = sheet.findViewById(R.id.game_info_large_1);
        String name = ((android.widget.TextView) slot.findViewById(R.id.name)).getText().toString();
        slot.performClick();
        playPage();
        assertEquals(name, activity.currentLink.name);
        assertEquals(View.GONE, sheet.getVisibility());
    }
}
