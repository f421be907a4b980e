/*
 * Checks whether the user already has milestone progress and then either starts a new milestone
 * window or starts the play timer. With no progress, UserTypeSetter first receives the result of
 * hasAnyGold, and its listener starts the window afterwards. With progress, starting the timer is
 * handed to the main thread.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyMilestoneProgressQuery;
import com.qualaria.boredbutton.PlayTimer;
import purchase.PurchaseManager;

public class MilestoneProgress {
    private final String tag = "GetMyMilestoneProgress";

    /**
     * Each call makes a new main-looper handler; the task runs later on the main thread, not
     * inside the response callback.
     */
    private void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void fetchMilestoneProgress() {
        ApiClients.instance.deviceClient.query(new GetMyMilestoneProgressQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // A failed or error response takes neither path, so neither the window nor the
                // timer starts.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetMyMilestoneProgressQuery.Data data = (GetMyMilestoneProgressQuery.Data) response.getData();
                GetMyMilestoneProgressQuery.MilestoneProgress myMilestoneProgress = data.getMilestoneProgress();
                DebugLog.log(tag, "myMilestoneProgress = " + myMilestoneProgress);
                // No progress yet: send the gold status, then start a new milestone window.
                if (myMilestoneProgress == null) {
                    UserTypeSetter userTypeSetter = new UserTypeSetter();
                    // Registered before setUserType, so the callback is not missed if it fires
                    // during that call.
                    userTypeSetter.setListener(MilestoneProgress::startMilestoneWindow);
                    userTypeSetter.setUserType(PurchaseManager.instance.hasAnyGold());
                } else {
                    postToMain(MilestoneProgress::startPlayTimer);
                }
            }
        });
    }

    /**
     * Static so that it fits the listener as a method reference; each call creates a fresh
     * starter.
     */
    private static void startMilestoneWindow() {
        new MilestoneWindowStarter().startNewMilestoneWindow();
    }

    private static void startPlayTimer() {
        PlayTimer.instance.start();
    }
}
