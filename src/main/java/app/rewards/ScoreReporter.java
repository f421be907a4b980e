package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.PlayTimer;
import com.qualaria.boredbutton.ReportScoreMutation;

/**
 * Reports a game score and passes the server's result to the listener.
 */
public class ScoreReporter {

    private ScoreReportListener listener;

    private final String requestName = "ReportScore";

    public ScoreReporter() {}

    public void reportScore(String gameId, String score) {
        DebugLog.log(requestName, "Calling ReportScore with gameId = " + gameId + " score = " + score);

        // The score travels as a String, as given. No numeric check happens here.
        ReportScoreMutation reportScoreMutation = new ReportScoreMutation(gameId, score);

        ApiClients.instance.deviceTokenClient.b(reportScoreMutation)
                .a(new g.a_2.a_3<ReportScoreMutation.Data>() {

                    @Override
                    public void b(o.b_2 e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                        // The timer is reset on this path as well, as in PlayingTimeRecorder.
                        PlayTimer.instance.reset();
                    }

                    @Override
                    public void f(h.n_2<ReportScoreMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // The reset happens before the reply is inspected, so it applies even when
                        // the reply holds no data.
                        PlayTimer.instance.reset();

                        if (!response.e() && response.b() != null) {
                            DebugLog.log(requestName, "No errors");

                            ReportScoreMutation.Data data = response.b();

                            ReportScoreMutation.ReportScore reportScore = data.getReportScore();
                            DebugLog.log(requestName, "reportScore = " + reportScore);

                            // reportScore is passed on without a null check.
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
