/*
 * Fetches the weekly game objectives, stores them in a static field shared by all instances, and
 * passes them to an optional listener. The cache is replaced on each successful response and left
 * as it was on failure.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetWeeklyGameObjectivesQuery;

import java.util.List;

public class WeeklyObjectives {

    /**
     * Public and static: any instance's successful fetch overwrites it, with null too if
     * getWeeklyGameObjectives returns null.
     */
    public static List cachedObjectives;

    private final String tag = "GetWeeklyGameObjectives";

    public void fetchWeeklyObjectives() {
        DebugLog.log(tag, "Calling GetWeeklyGameObjectives");
        ApiClients.instance.deviceClient.query(new GetWeeklyGameObjectivesQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // The cache is not cleared here, so earlier objectives stay readable after a
                // failed refresh.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetWeeklyGameObjectivesQuery.Data data = (GetWeeklyGameObjectivesQuery.Data) response.getData();
                List weeklyGameObjectives = data.getWeeklyGameObjectives();
                DebugLog.log(tag, "weeklyGameObjectives = " + weeklyGameObjectives);

                // Stored before the listener runs, so a listener that reads cachedObjectives
                // already sees the new list.
                WeeklyObjectives.cachedObjectives = weeklyGameObjectives;

                if(listener != null) {
                    listener.onObjectives(weeklyGameObjectives);
                }
            }
        });
    }

    private WeeklyObjectivesListener listener;

    public interface WeeklyObjectivesListener {
        void onObjectives(List weeklyGameObjectives);
    }

    public void setListener(WeeklyObjectivesListener listener) {
        this.listener = listener;
    }
}
