/*
 * Fetches the daily milestone progress entries and updates the rewards button's progress value
 * from them. It shows a milestone popup when a running entry has reached both its play time and
 * points targets, and schedules a completion callback for when the reward window ends.
 * fetchDailyMilestoneProgress drives all of this: its response handler calls the progress
 * listener, walks the entries, then passes the last non-null window end to
 * scheduleRewardWindowRefresh. Three optional listeners are set beforehand, and the shared handler
 * keeps at most one pending completion callback per instance.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import app.model.OrderStatus;
import app.ui.Util;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.DailyMilestoneProgressQuery;
import com.qualaria.boredbutton.Rewards.RewardsButton;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

public class DailyMilestoneProgress {
    private final String tag = "GetMyDailyMilestoneProgress";

    /**
     * Bound to the main looper, so notifyCompletion runs on the main thread. It is the only place
     * the pending window-end callback is held, which lets a later schedule cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private void notifyCompletion() {
        // Copied to a local so that the null check and the call use the same reference, even if
        // the setter runs in between.
        CompletionListener completionListener = this.completionListener;
        if(completionListener != null) {
            completionListener.onComplete();
        }
    }

    private void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private void scheduleRewardWindowRefresh(String rewardWindowEnd) {
        DebugLog.log(tag, "scheduleRewardWindowRefresh with rewardWindowEnd = " + rewardWindowEnd);
        if(rewardWindowEnd == null) {
            return;
        }
        // java.time is used only from API 26 on, so on older devices no completion callback is
        // ever scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Expects an ISO-8601 instant string; any other format makes Instant.parse throw
            // DateTimeParseException out of the response handler.
            Instant windowEnd = Instant.parse(rewardWindowEnd);
            // Example: a window ending 90 seconds from now gives 90000 ms. A window already past
            // gives a negative delay, which Handler treats as zero, so completion fires right
            // away.
            Duration duration = Duration.between(Instant.now(), windowEnd);
            long milliseconds = duration.toMillis();

            // Clears every earlier pending callback on this handler, so repeated fetches leave
            // only the newest window end scheduled.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::notifyCompletion, milliseconds);
        }

    }

    public void fetchDailyMilestoneProgress() {

        DebugLog.log(tag, "Calling GetMyDailyMilestoneProgress");
        ApiClients.instance.deviceClient.query(new DailyMilestoneProgressQuery()).enqueue(new ApolloCall.Callback() {
            // Calls the field with no null check; it is posted only after the response handler has
            // seen refreshListener non-null.
            private void notifyRefresh() {
                refreshListener.onRefresh();
            }

            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                DailyMilestoneProgressQuery.DailyMilestoneProgressData data = (DailyMilestoneProgressQuery.DailyMilestoneProgressData) response.getData();
                // The listener gets the raw data before any entry is processed, and its presence
                // later suppresses the refresh notification.
                if(progressListener != null) {
                    progressListener.onProgress(data);
                }
                List<DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress> myDailyMilestoneProgress = data.getMyDailyMilestoneProgress();
                DebugLog.log(tag, "myDailyMilestoneProgress = " + myDailyMilestoneProgress);
                // Ends as the window end of the last entry that has one: entries with ends x,
                // null, y leave y.
                String rewardWindowEnd = null;
                for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress myProgress : myDailyMilestoneProgress) {
                    // For each in-progress entry, all four values must be BigDecimal or the casts
                    // throw ClassCastException.
                    if(myProgress.getStatus() == OrderStatus.INPROGRESS) {
                        BigDecimal playTime = (BigDecimal) myProgress.getPlayTime();
                        BigDecimal targetTime = (BigDecimal) myProgress.getTargetTime();
                        BigDecimal points = (BigDecimal) myProgress.getPoints();
                        BigDecimal targetPoints = (BigDecimal) myProgress.getTargetPoints();
                        // Both targets must be met: play time 30 of 30 with points 8 of 10 shows
                        // no popup.
                        if (playTime.compareTo(targetTime) >= 0 && points.compareTo(targetPoints) >= 0) {
                            new MilestoneRewardPopup().show();
                            // The refresh notification is posted only when no progress listener is
                            // set, and it runs on the main thread through postToMain.
                            if(progressListener == null && refreshListener != null) {
                                postToMain(this::notifyRefresh);
                            }
                        }
                        int percentageOfProgress = Util.percentageOf(myProgress);
                        DebugLog.log(tag, "percentage = " + percentageOfProgress);
                        RewardsButton.instance.setRewardsProgress(percentageOfProgress);
                    }
                    // Entries are handled in list order, so a later entry's progress value
                    // overwrites an earlier one.
                    if(myProgress.getStatus() == OrderStatus.INITIAL) {
                        RewardsButton.instance.setRewardsProgress(0);
                    }
                    String progressWindowEnd = (String) myProgress.getWindowEnd();
                    if(progressWindowEnd != null) {
                        rewardWindowEnd = progressWindowEnd;
                    }
                }
                // Checked after the loop, so a completed final entry sets 100 whatever earlier
                // entries set. An empty list leaves the button untouched and schedules nothing,
                // because rewardWindowEnd stays null.
                if(!myDailyMilestoneProgress.isEmpty()) {
                    DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress lastProgress = myDailyMilestoneProgress.get(myDailyMilestoneProgress.size() -1);
                    if(lastProgress.getStatus() == OrderStatus.COMPLETED) {
                        RewardsButton.instance.setRewardsProgress(100);
                    }
                }
                scheduleRewardWindowRefresh(rewardWindowEnd);

            }
        });
    }

    private ProgressListener progressListener;
    public interface ProgressListener {
        void onProgress(DailyMilestoneProgressQuery.DailyMilestoneProgressData milestoneProgressData);
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Despite the field name, onRefresh fires only when a running entry meets both targets and no
     * progress listener is set.
     */
    private MilestoneReachedListener refreshListener;
    public interface MilestoneReachedListener {
        void onRefresh();
    }

    public void setRefreshListener(MilestoneReachedListener listener) {
        this.refreshListener = listener;
    }

    public interface CompletionListener {
        void onComplete();
    }

    private CompletionListener completionListener;

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }


}
