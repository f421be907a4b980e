/*
 * Enables the weekly leaderboard, opens home and waits for both the leaderboard view and an alert
 * dialog. It checks that the user's "You" row shows the rank held by the lobby frame. It then taps
 * the dialog's claim button and asks the backend directly, through a new Leaderboard request for
 * last week, whether the reward's status is now REWARD_CLAIMED.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.QuestStatus;
import app.rewards.Leaderboard;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

/** The weekly leaderboard ranks the user; last week's unclaimed reward is claimed. */
public class LeaderboardJobTest extends AppTest {
    @Test
    public void leaderboardShowsRankAndLastWeekRewardIsClaimed() throws Exception {
        MainActivity.leaderboardEnabled = true;
        launch();
        activity.findViewById(R.id.lobby_button).performClick();
        View board = activity.findViewById(R.id.leaderboardView);
        // Both conditions are needed because the claim dialog is read from ShadowAlertDialog
        // further down.
        await(() -> board.getVisibility() == View.VISIBLE && ShadowAlertDialog.getLatestAlertDialog() != null);
        idle(500);
        // The user's row ("You") carries the rank the stand-in gave.
        ViewGroup rows = board.findViewById(R.id.rv_leaderboard);
        // The rank as the lobby frame holds it, turned to text to compare with the row.
        String rank = String.valueOf(activity.lobbyFrameRef.get().leaderboardRank);
        boolean found = false;
        // Only rows currently laid out are scanned; found fails the test if none of them is the
        // user's.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("You".contentEquals(((TextView) row.findViewById(R.id.tv_username)).getText())) {
                assertEquals(rank, ((TextView) row.findViewById(R.id.tv_rank)).getText().toString());
                found = true;
            }
        }
        assertTrue(found);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_claim_now).performClick();
        await(() -> !dialog.isShowing());
        // Week and year are both read from the same shifted Calendar, so they describe one moment
        // a week back.
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
        AtomicReference<QuestStatus> status = new AtomicReference<>();
        Leaderboard request = new Leaderboard();
        request.setListener(leaderboard -> status.set(leaderboard.getStatus()));
        request.fetchLeaderboard(lastWeek.get(Calendar.WEEK_OF_YEAR), lastWeek.get(Calendar.YEAR));
        // The single fetch's answer must carry REWARD_CLAIMED; await only waits for it to arrive.
        await(() -> status.get() == QuestStatus.REWARD_CLAIMED);
    }
}
