package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.rewards.WeeklyObjectives;

import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;

import org.junit.Test;

/** Job 15: the home screen shows this week's objectives, and play loads today's game. */
public class GameOfTheDayJobTest extends AppTest {
    @Test
    public void gameOfTheDayShowsObjectivesAndPlaysTodaysGame() throws Exception {
        MainActivity.gameOfTheDayEnabled = true;
        launch();
        activity.findViewById(R.id.lobby_button).performClick();
        GameOfTheDayView gotd = activity.findViewById(R.id.gameOfTheDayView);
        TextView description = gotd.findViewById(R.id.tv_game_description);
        await(() -> gotd.getVisibility() == View.VISIBLE && description.length() > 0);
        assertEquals("Score 100, 500 and 1000 points to earn 1, 2 and 3 stars", description.getText().toString());
        String today = gotd.findGameForDay(WeeklyObjectives.cachedObjectives, null).name();
        gotd.findViewById(R.id.btn_play_game).performClick();
        await(() -> activity.currentLink != null && today.equals(activity.currentLink.code));
        assertEquals(null, activity.lobbyFrameRef.get());
    }
}
