package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyLeaderboardQuery;

public class Leaderboard {
    private final String tag = "GetMyLeaderboard";

    /**
     * year and week go to the query unchecked. Failures are only logged. The listener is called
     * only on a successful response, possibly with a null leaderboard.
     */
    public void fetchLeaderboard(int year, int week) {
        DebugLog.log(tag, "Calling GetMyLeaderboard");
        ApiClients.instance.deviceClient.d(new GetMyLeaderboardQuery(year, week)).a(new g.a_2.a_3() {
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
                GetMyLeaderboardQuery.LeaderboardData data = (GetMyLeaderboardQuery.LeaderboardData) response.b();
                GetMyLeaderboardQuery.Leaderboard leaderboard = data.getLeaderboard();
                DebugLog.log(tag, "myLeaderboard = " + leaderboard);

                // Read at response time, so setListener may follow fetchLeaderboard as long as it
                // runs before the reply.
                if(listener != null) {
                    listener.onLeaderboard(leaderboard);
                }
            }
        });
    }

    private LeaderboardListener listener;
    public interface LeaderboardListener {
        void onLeaderboard(GetMyLeaderboardQuery.Leaderboard leaderboard);
    }

    public void setListener(LeaderboardListener listener) {
        this.listener = listener;
    }
}
