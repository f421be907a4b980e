/*
 * Starts a new milestone window on the server with a GraphQL mutation on the shared device client.
 * When the returned window is in the INITIAL state, it also starts the shared PlayTimer on the
 * Android main thread. A successful reply with non-null data then triggers the listener's
 * onSuccess whatever the window's status, while failures and error replies are only logged.
 * PlayingTimeRecorder uses this class, starting a window once SetUserType has succeeded.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import app.model.OrderStatus;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.PlayTimer;
import com.qualaria.boredbutton.StartNewMilestoneWindowMutation;

public class MilestoneWindowStarter {

    private MilestoneWindowListener listener;

    private final String requestName = "StartNewMilestoneWindow";

    public MilestoneWindowStarter() {}

    private void runOnMainThread(Runnable runnable) {
        // Posts rather than runs, so the work happens later on the main thread even if this is
        // called from there.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void startNewMilestoneWindow() {
        DebugLog.log(requestName, "Calling StartNewMilestoneWindow");

        ApiClients.instance.deviceClient.mutate(new StartNewMilestoneWindowMutation())
                .enqueue(new ApolloCall.Callback<StartNewMilestoneWindowMutation.StartNewMilestoneWindowData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // There is no failure callback, so a failed start leaves the timer
                        // untouched and the listener silent.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<StartNewMilestoneWindowMutation.StartNewMilestoneWindowData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            StartNewMilestoneWindowMutation.StartNewMilestoneWindowData data = response.getData();

                            StartNewMilestoneWindowMutation.StartNewMilestoneWindow startNewMilestoneWindow =
                                    data.getStartNewMilestoneWindow();
                            DebugLog.log(requestName, "startNewMilestoneWindow = " + startNewMilestoneWindow);

                            // A freshly created window starts the play timer
                            if (startNewMilestoneWindow != null &&
                                    OrderStatus.INITIAL == startNewMilestoneWindow.getStatus()) {
                                // The timer start is posted to the main thread, while the
                                // onSuccess call below runs directly on the callback thread, so
                                // onSuccess can run before the timer has started.
                                runOnMainThread(() -> {
                                    PlayTimer.instance.start();
                                });
                            }

                            if (listener != null) listener.onSuccess();
                        }

                    }
                });
    }

    public void setListener(MilestoneWindowListener listener) {
        this.listener = listener;
    }

    public interface MilestoneWindowListener {

        void onSuccess();

    }

}
