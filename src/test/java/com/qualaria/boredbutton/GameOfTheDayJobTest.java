/*
 * Opens the home screen with the game-of-the-day feature on, through openGameOfTheDay, and
 * inspects GameOfTheDayView. The first test checks the objectives text. Where a later day exists,
 * it taps tomorrow's row to see its countdown, returns to today's row and plays it. It then
 * expects currentLink to be today's game and the lobby frame gone. The second test reports a full
 * score for the week's first game while that row is scrolled away, applies the fetched
 * achievements and checks that the checkmark appears only once the first row is bound again. Both
 * read the static WeeklyObjectives.cachedObjectives.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.WeeklyAchievements;

import app.rewards.ScoreReporter;
import app.rewards.WeeklyObjectives;

import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The home screen shows this week's objectives, a day not reached yet shows its
 * countdown, and play loads today's game.
 */
public class GameOfTheDayJobTest extends AppTest {
    @Test
    public void gameOfTheDayShowsObjectivesAndPlaysTodaysGame() throws Exception {
        GameOfTheDayView gotd = openGameOfTheDay();
        TextView description = gotd.findViewById(R.id.tv_game_description);
        assertEquals("Score 100, 500 and 1000 points to earn 1, 2 and 3 stars", description.getText().toString());
        List<?> week = WeeklyObjectives.cachedObjectives;
        // Today's entry as the view picks it from the cached week; its name() is later compared
        // with a link code.
        var todays = gotd.findGameForDay(week, null);
        String today = todays.name();
        // Tomorrow's game shows when it opens, then today's is chosen again (Sunday ends the week).
        int next = week.indexOf(todays) + 1;
        RecyclerView games = gotd.findViewById(R.id.rv_games);
        // On the last day, next equals the size (for a week of 7, index 6 gives next 7), so the
        // countdown check is skipped and only Play is tested.
        if (next < week.size()) {
            // Scrolling and idling first lets the RecyclerView bind the row, since
            // findViewHolderForAdapterPosition returns null for an unbound position.
            games.scrollToPosition(next);
            idle(500);
            games.findViewHolderForAdapterPosition(next).itemView.performClick();
            assertEquals(View.VISIBLE, gotd.findViewById(R.id.layout_activation_time).getVisibility());
            assertTrue(((TextView) gotd.findViewById(R.id.tv_activation_time)).length() > 0);
            // Position next - 1 is today's row; selecting it again makes Play load today's game.
            games.findViewHolderForAdapterPosition(next - 1).itemView.performClick();
        }
        gotd.findViewById(R.id.btn_play_game).performClick();
        await(() -> activity.currentLink != null && today.equals(activity.currentLink.code));
        // Playing the game closes the home screen, which leaves the activity's lobby frame
        // reference empty.
        assertEquals(null, activity.lobbyFrameRef.get());
    }

    @Test
    public void achievementsAfterScrollMarkTheirOwnGames() throws Exception {
        GameOfTheDayView gotd = openGameOfTheDay();
        idle(500);
        // The first game earns all its stars; the achievements come in once the list shows its end.
        List<?> week = WeeklyObjectives.cachedObjectives;
        AtomicReference<Object> result = new AtomicReference<>();
        ScoreReporter reporter = new ScoreReporter();
        reporter.setListener(result::set);
        // The list is typed List<?>, so the first entry is cast to read its game id; 1000 is the
        // highest of the three score thresholds.
        reporter.reportScore(String.valueOf(((GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective) week.get(0)).getGameId()), "1000");
        // Waiting for the report's answer means the achievements fetched below already include
        // this score.
        await(() -> result.get() != null);
        RecyclerView games = gotd.findViewById(R.id.rv_games);
        // Scrolling to the last row takes row 0 off screen, and the next assertion proves the
        // first child shown is a later position.
        games.scrollToPosition(week.size() - 1);
        idle(500);
        assertTrue(games.getChildAdapterPosition(games.getChildAt(0)) > 0);
        AtomicReference<List> achievements = new AtomicReference<>();
        WeeklyAchievements request = new WeeklyAchievements();
        request.setListener(achievements::set);
        request.fetch();
        await(() -> achievements.get() != null);
        // Achievements arrive while only other games' rows are bound, so no visible row may show a
        // check: the mark must not land on whichever view happens to be on screen.
        gotd.setCurrentWeekAchievements(achievements.get());
        for (int i = 0; i < games.getChildCount(); i++) {
            assertEquals(View.GONE, games.getChildAt(i).findViewById(R.id.iv_checked).getVisibility());
        }
        // Binding row 0 again must show its check, so the mark comes from the stored achievements
        // for that game.
        games.scrollToPosition(0);
        idle(500);
        assertEquals(View.VISIBLE, games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_checked).getVisibility());
    }

    /** Opens home and waits until the game of the day shows today's game. */
    private GameOfTheDayView openGameOfTheDay() throws Exception {
        // Set before launch, as Remote Config would set it.
        MainActivity.gameOfTheDayEnabled = true;
        launch();
        activity.findViewById(R.id.lobby_button).performClick();
        GameOfTheDayView gotd = activity.findViewById(R.id.gameOfTheDayView);
        TextView description = gotd.findViewById(R.id.tv_game_description);
        // A filled description means today's game has been loaded into the view.
        await(() -> gotd.getVisibility() == View.VISIBLE && description.length() > 0);
        return gotd;
    }
}
