/*
 * Fetches the leaderboard for a given year and week and passes it to a listener set beforehand.
 * The query runs asynchronously, so fetchLeaderboard returns before the result exists.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyLeaderboardQuery;

public class Leaderboard {
    private final String tag = "GetMyLeaderboard";

    /**
     * year and week go into the query unchanged; no range check is made here.
     */
    public void fetchLeaderboard(int year, int week) {
        DebugLog.log(tag, "Calling GetMyLeaderboard");
        ApiClients.instance.deviceClient.query(new GetMyLeaderboardQuery(year, week)).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // Failures, error responses and missing data are only logged and never reach the
                // listener.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetMyLeaderboardQuery.LeaderboardData data = (GetMyLeaderboardQuery.LeaderboardData) response.getData();
                // Handed to the listener with no null check.
                GetMyLeaderboardQuery.Leaderboard leaderboard = data.getLeaderboard();
                DebugLog.log(tag, "myLeaderboard = " + leaderboard);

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
