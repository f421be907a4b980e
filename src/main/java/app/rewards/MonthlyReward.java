/*
 * Fetches the user's current calendar presence for the monthly reward and passes it to a listener
 * set beforehand. The request is asynchronous, and the listener field is read when the reply
 * arrives.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.MonthlyRewardQuery;

public class MonthlyReward {
    private final String tag = "GetMyMonthlyReward";

    public void fetchMonthlyReward() {
        DebugLog.log(tag, "Calling GetMyMonthlyReward");
        ApiClients.instance.deviceClient.query(new MonthlyRewardQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // Failures and empty or flagged responses are only logged and never reach the
                // listener.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                MonthlyRewardQuery.MonthlyRewardData data = (MonthlyRewardQuery.MonthlyRewardData) response.getData();
                // Passed on with no null check, so onMonthlyReward receives null if the field is
                // absent.
                MonthlyRewardQuery.CalendarPresence calendarPresence = data.getMyCurrentCalendarPresence();
                DebugLog.log(tag, "calendarPresence = " + calendarPresence);

                if(listener != null) {
                    listener.onMonthlyReward(calendarPresence);
                }
            }
        });
    }

    /**
     * Optional; when it is null, the fetched value is only logged.
     */
    private MonthlyRewardListener listener;

    public interface MonthlyRewardListener {
        void onMonthlyReward(MonthlyRewardQuery.CalendarPresence calendarPresence);
    }

    public void setListener(MonthlyRewardListener listener) {
        this.listener = listener;
    }
}
