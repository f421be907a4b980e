package com.qualaria.boredbutton;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * From the third app open, the way to the next game (showInterOrRate) brings the rate
 * prompt; RateManager then holds it back for three days.
 */
public class RatePromptTest extends PlayingTest {
    private RateLayout prompt() {
        ViewGroup top = activity.findViewById(R.id.top_holder);
        for (int i = 0; i < top.getChildCount(); i++) {
            if (top.getChildAt(i) instanceof RateLayout) return (RateLayout) top.getChildAt(i);
        }
        return null;
    }

    private void nextGame() throws Exception {
        Object page = shadowOf(webView()).getLastLoadDataWithBaseURL();
        activity.redButton.performClick();
        await(() -> shadowOf(webView()).getLastLoadDataWithBaseURL() != page);
    }

    @Test
    public void thirdOpenAsksForRatingOnce() throws Exception {
        // Two earlier opens.
        SharedPreferencesHelper.putLong2(RuntimeEnvironment.getApplication(), "TimesOpenedApp", 2);
        launch();
        // The reward bootstrap ends by opening the menu.
        await(() -> activity.findViewById(R.id.menu_btn_keep_playing) != null);
        playPage();
        nextGame();
        assertNotNull(prompt());
        prompt().findViewById(R.id.close_button).performClick();
        await(() -> prompt() == null);
        playPage();
        nextGame();
        assertNull(prompt());
    }
}
