/*
 * Sends the accumulated playing time to the server with a GraphQL mutation on the device-token
 * client and acts on the reply. Every reply, success or failure, resets the shared PlayTimer
 * first. If the server says a new window canBeStarted, it chains SetUserType and then
 * StartNewMilestoneWindow and stops there. Otherwise it reads the milestone progress: when both
 * the time and points targets are met during an INPROGRESS window, it runs TargetAchievedHandler
 * and notifies the listener, and then it updates the rewards button's progress.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import app.model.OrderStatus;
import app.ui.Util;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.PlayTimer;
import com.qualaria.boredbutton.RecordPlayingTimeMutation;
import com.qualaria.boredbutton.Rewards.RewardsButton;

import purchase.PurchaseManager;

import java.math.BigDecimal;

public class PlayingTimeRecorder {

    /**
     * Static, so one listener is shared by all instances and outlives any single recorder; each
     * setListener call replaces it for every instance.
     */
    private static PlayingTimeListener listener;

    private final String requestName = "RecordPlayingTime";

    public PlayingTimeRecorder() {}

    private void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setListener(PlayingTimeListener listener) {
        PlayingTimeRecorder.listener = listener;
    }

    public void recordPlayingTime(int playingTime) {
        DebugLog.log(requestName, "Calling RecordPlayingTime with playingTime = " + playingTime);

        ApiClients.instance.deviceTokenClient.mutate(new RecordPlayingTimeMutation(playingTime))
                .enqueue(new ApolloCall.Callback<RecordPlayingTimeMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                        PlayTimer.instance.reset();
                    }

                    @Override
                    public void onResponse(Response<RecordPlayingTimeMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // The reset sits before every check, so none of the early returns below
                        // can skip it.
                        PlayTimer.instance.reset();

                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            RecordPlayingTimeMutation.Data data = response.getData();

                            RecordPlayingTimeMutation.RecordPlayingTime recordPlayingTime = data.recordPlayingTime();
                            DebugLog.log(requestName, "recordPlayingTime = " + recordPlayingTime);

                            boolean canBeStarted = recordPlayingTime.canBeStarted();
                            DebugLog.log(requestName, "canBeStarted = " + canBeStarted);

                            // A new milestone window is started once the user type has been set
                            if (canBeStarted) {
                                UserTypeSetter userTypeSetter = new UserTypeSetter();
                                userTypeSetter.setListener(() -> {
                                    new MilestoneWindowStarter().startNewMilestoneWindow();
                                });
                                // The user type sent is PLAYPASS when PurchaseManager reports any
                                // gold and REGULAR otherwise. The window starts only after
                                // SetUserType replies without errors, and the return skips the
                                // progress update for this reply.
                                userTypeSetter.setUserType(PurchaseManager.instance.hasAnyGold());
                                return;
                            }


                            RecordPlayingTimeMutation.MilestoneProgress milestoneProgress = recordPlayingTime.milestoneProgress();
                            DebugLog.log(requestName, "milestoneProgress = " + milestoneProgress);

                            if (milestoneProgress == null) return;
                            DebugLog.log(requestName, "recordPlayingTime not null");

                            // The casts assume these values arrive as BigDecimal at runtime; any
                            // other type throws ClassCastException inside the callback.
                            BigDecimal
                                    playTime = (BigDecimal) milestoneProgress.playTime(),
                                    minPlayTime = (BigDecimal) milestoneProgress.targetTime(),
                                    points = (BigDecimal) milestoneProgress.points(),
                                    targetPoints = (BigDecimal) milestoneProgress.targetPoints();

                            OrderStatus status = milestoneProgress.status();
                            if (OrderStatus.INPROGRESS == status) {
                                DebugLog.log(requestName, "status = INPROGRESS");

                                // Both targets must be met. With playTime 600, targetTime 600,
                                // points 40 and targetPoints 50, the time check passes but the
                                // points check fails, so nothing fires. compareTo ignores scale,
                                // so 600 and 600.0 count as equal.
                                if (playTime.compareTo(minPlayTime) >= 0 &&
                                        points.compareTo(targetPoints) >= 0) {
                                    DebugLog.log(requestName, "target achieved");

                                    new TargetAchievedHandler().handle();

                                    if (listener != null)
                                        runOnMainThread(() -> listener.onRecorded());
                                }
                            }

                            // Runs for every status once progress is non-null, including right
                            // after a target was achieved.
                            int progress = Util.percentageFromProgress(milestoneProgress);
                            RewardsButton.instance.setRewardsProgress(progress);

                        }

                    }
                });
    }


    public interface PlayingTimeListener {

        void onRecorded();

    }

}
