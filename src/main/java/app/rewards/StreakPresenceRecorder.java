/*
 * Records the user's presence for the current streak with a GraphQL mutation on the device-token
 * client and passes the server's reportStreakPresence result to one listener. record() enqueues
 * the call, and the Apollo callback later filters the reply. The listener hears nothing on a
 * transport failure, a GraphQL error, null data or an incomplete presence. It is called on the
 * callback thread, not posted to the main thread.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.RecordStreakPresenceMutation;

public class StreakPresenceRecorder {

    /**
     * Read when the reply arrives, so it can be set after record() as long as the reply has not
     * come in yet; null drops the result.
     */
    private StreakPresenceListener listener;

    private final String requestName = "RecordStreakPresence";

    public StreakPresenceRecorder() {}

    public void record() {
        DebugLog.log(requestName, "Calling RecordStreakPresence");

        ApiClients.instance.deviceTokenClient.mutate(new RecordStreakPresenceMutation())
                .enqueue(new ApolloCall.Callback<RecordStreakPresenceMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // Failures are logged and nothing more, since StreakPresenceListener has
                        // no error method.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<RecordStreakPresenceMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);

                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            RecordStreakPresenceMutation.Data data = response.getData();

                            DebugLog.log(requestName, "data = " + data);

                            RecordStreakPresenceMutation.ReportStreakPresence reportStreakPresence =
                                    data.reportStreakPresence();

                            // A null presence or a null nbTokens() ends the callback silently.
                            // As a result, onPresence always receives a presence whose token count
                            // is set.
                            if (reportStreakPresence == null) return;
                            if (reportStreakPresence.nbTokens() == null) return;

                            if (listener != null) listener.onPresence(reportStreakPresence);

                        }

                    }
                });
    }

    public void setListener(StreakPresenceListener listener) {
        this.listener = listener;
    }

    public interface StreakPresenceListener {

        void onPresence(RecordStreakPresenceMutation.ReportStreakPresence presence);

    }

}
