/*
 * Fetches the user's latest streak from the server through the shared device client and passes it
 * to a listener set beforehand. fetchLatestStreak returns at once, and the listener is read only
 * when the reply arrives.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyLatestStreakQuery;

public class LatestStreak {
    private final String tag = "GetMyLatestStreak";

    public void fetchLatestStreak() {
        DebugLog.log(tag, "Calling GetMyLatestStreak");
        ApiClients.instance.deviceClient.query(new GetMyLatestStreakQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // Failures, error responses and empty data are only logged; the listener is not
                // called, so callers see no outcome for them.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetMyLatestStreakQuery.GetMyLatestStreakData data = (GetMyLatestStreakQuery.GetMyLatestStreakData) response.getData();
                // Whatever getStreak returns, null included, is passed on unchecked.
                GetMyLatestStreakQuery.Streak myLatestStreak = data.getStreak();
                DebugLog.log(tag, "myLatestStreak = " + myLatestStreak);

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
