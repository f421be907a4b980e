/*
 * Sends the current-week achievements query through the shared device client and hands the
 * returned list to the listener. The listener field is read when the reply arrives, not when fetch
 * is called, so a setListener made while a call is pending still takes effect. A reply with
 * GraphQL errors or no data is dropped without a log line.
 */
package api;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetCurrentWeekAchievementsQuery;

import java.util.List;

/**
 * Fetches the user's achievements of the current week's games. Failures are only logged; the
 * listener hears only a successful response.
 */
public class WeeklyAchievements {

    private final String tag = "GetCurrentWeekAchievements";

    private AchievementsListener listener;

    public interface AchievementsListener {
        void onAchievements(List achievements);
    }

    public void setListener(AchievementsListener listener) {
        this.listener = listener;
    }

    public void fetch() {
        DebugLog.log(tag, "Calling GetCurrentWeekAchievements");
        ApiClients.instance.deviceClient.query(new GetCurrentWeekAchievementsQuery())
                .enqueue(new ApolloCall.Callback<GetCurrentWeekAchievementsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response<GetCurrentWeekAchievementsQuery.Data> response) {
                // Errors are checked first, so a reply carrying both errors and partial data still
                // returns here and the listener never sees partial results.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                // With no listener set, the list is discarded; nothing is cached for a later
                // listener.
                if (listener != null) {
                    listener.onAchievements(response.getData().getAchievements());
                }
            }
        });
    }
}
