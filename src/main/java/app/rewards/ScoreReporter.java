/*
 * Reports a game score to the server with a GraphQL mutation on the device-token client and passes
 * the server's reportScore result to one listener. The gameId and score are both sent as strings,
 * unparsed. Like PlayingTimeRecorder, it resets the shared PlayTimer on every reply, failures
 * included, before looking at the result, and only a reply without errors and with non-null data
 * reaches the listener.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.PlayTimer;
import com.qualaria.boredbutton.ReportScoreMutation;

public class ScoreReporter {

    private ScoreReportListener listener;

    private final String requestName = "ReportScore";

    public ScoreReporter() {}

    public void reportScore(String gameId, String score) {
        DebugLog.log(requestName, "Calling ReportScore with gameId = " + gameId + " score = " + score);

        ReportScoreMutation reportScoreMutation = new ReportScoreMutation(gameId, score);

        ApiClients.instance.deviceTokenClient.mutate(reportScoreMutation)
                .enqueue(new ApolloCall.Callback<ReportScoreMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // ScoreReportListener has no failure method, so a failed report is visible
                        // only in the log and in the timer reset.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                        PlayTimer.instance.reset();
                    }

                    @Override
                    public void onResponse(Response<ReportScoreMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Resetting before the error check means that a rejected report still
                        // clears the timer.
                        PlayTimer.instance.reset();

                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            ReportScoreMutation.Data data = response.getData();

                            ReportScoreMutation.ReportScore reportScore = data.reportScore();
                            DebugLog.log(requestName, "reportScore = " + reportScore);

                            // Called on the callback thread, with reportScore passed on without a
                            // null check.
                            if (listener != null) listener.onScoreReported(reportScore);
                        }

                    }
                });
    }

    public void setListener(ScoreReportListener listener) {
        this.listener = listener;
    }

    public interface ScoreReportListener {

        void onScoreReported(ReportScoreMutation.ReportScore reportScore);

    }

}
