/*
 * Retrieves the leaderboard reward configuration with a GraphQL query on the shared device client
 * and passes the config object to one registered listener. fetch() enqueues the request and
 * returns, and the Apollo callback later reads getConfig() from the data, logs it and forwards it.
 * The listener field is read at reply time, so it has to be set before the reply can arrive, most
 * simply before fetch().
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetLeaderboardRewardConfigQuery;

public class LeaderboardRewardConfigRequest {

    private final String requestName = "GetLeaderboardRewardConfig";
    /**
     * One subscriber at a time: a later setListener call replaces the earlier one, and null turns
     * delivery off.
     */
    private LeaderboardRewardListener listener;

    public LeaderboardRewardConfigRequest() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetLeaderboardRewardConfig");

        ApiClients.instance.deviceClient.query(new GetLeaderboardRewardConfigQuery())
                .enqueue(new ApolloCall.Callback<GetLeaderboardRewardConfigQuery.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // No listener method exists for transport failures, so they are logged and
                        // nothing else.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<GetLeaderboardRewardConfigQuery.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // The listener is called only when hasErrors() is false and getData() is
                        // non-null. Every other outcome is only logged, so a caller may never hear back.
                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetLeaderboardRewardConfigQuery.Data data = response.getData();
                            GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig leaderboardRewardConfig = data.getConfig();
                            DebugLog.log(requestName, "leaderboardRewardConfig = " + leaderboardRewardConfig);
                            // The config is passed on without a null check, and on the callback
                            // thread rather than posted to the main thread.
                            if (listener != null) listener.onConfig(leaderboardRewardConfig);
                        }

                    }
                });
    }


    public void setListener(LeaderboardRewardListener listener) {
        this.listener = listener;
    }

    public interface LeaderboardRewardListener {

        void onConfig(GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig config);

    }

}
