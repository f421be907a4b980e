/*
 * Fetches the reward configuration and passes it to a listener set beforehand. It also clears the
 * shared MainActivity.isloadRewardsInitiated flag when the load fails. A successful load leaves
 * the flag unchanged.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetRewardConfigQuery;
import com.qualaria.boredbutton.MainActivity;

public class RewardConfig {
    private final String tag = "GetRewardConfig";

    public void fetchRewardConfig() {
        DebugLog.log(tag, "Calling GetRewardConfig");
        ApiClients.instance.deviceClient.query(new GetRewardConfigQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                // Only a failure or a flagged response clears the flag, so a later load can try again.
                MainActivity.isloadRewardsInitiated = false;
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    // The same reset as in onFailure: an error response or missing data also
                    // counts as a failed load.
                    MainActivity.isloadRewardsInitiated = false;
                    return;
                }
                DebugLog.log(tag, "No errors");
                GetRewardConfigQuery.Data data = (GetRewardConfigQuery.Data) response.getData();
                // Passed on with no null check; the flag is not touched on this path even if the
                // config is null.
                GetRewardConfigQuery.RewardConfig rewardConfig = data.getRewardConfig();
                DebugLog.log(tag, "rewardConfig = " + rewardConfig);

                if(listener != null) {
                    listener.onRewardConfig(rewardConfig);
                }
            }
        });
    }

    /**
     * Optional; without it, a successful config is only logged.
     */
    private RewardConfigListener listener;

    public interface RewardConfigListener {
        void onRewardConfig(GetRewardConfigQuery.RewardConfig rewardConfig);
    }

    public void setListener(RewardConfigListener listener) {
        this.listener = listener;
    }
}
