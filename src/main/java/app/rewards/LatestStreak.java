package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyLatestStreakQuery;

/**
 * Fetches the latest streak once per call. Failures and flagged responses are only logged, and the
 * listener hears only of successful responses.
 */
public class LatestStreak {
    private final String tag = "GetMyLatestStreak";

    public void fetchLatestStreak() {
        DebugLog.log(tag, "Calling GetMyLatestStreak");
        ApiClients.instance.deviceClient.d(new GetMyLatestStreakQuery()).a(new g.a_2.a_3() {
            @Override
            public void b(o.b_2 e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void f(h.n_2 response) {
                DebugLog.log(tag, "onResponse " + response);
                if (response.e() || response.b() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetMyLatestStreakQuery.GetMyLatestStreakData data = (GetMyLatestStreakQuery.GetMyLatestStreakData) response.b();
                GetMyLatestStreakQuery.Streak myLatestStreak = data.getStreak();
                DebugLog.log(tag, "myLatestStreak = " + myLatestStreak);

                // The listener is read when the response arrives, so one set after
                // fetchLatestStreak still gets the result. The streak passed may be null.
                if(listener != null) {
                    listener.onStreak(myLatestStreak);
                }
            }
        });
    }
    private StreakListener listener;
    public interface StreakListener {
        void onStreak(GetMyLatestStreakQuery.Streak streak);
    }

    public void setListener(StreakListener listener) {
        this.listener = listener;
    }
}
