/*
 * Fires one complete-current-milestone mutation, with no arguments, through the device-token
 * client. The result is only logged, so the caller hears nothing on success or failure, and each
 * handle call sends its own request.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.CompleteCurrentMilestoneMutation;

/**
 * Tells the server that the current milestone's targets are met, so it completes the milestone.
 */
public class TargetAchievedHandler {

    private final String requestName = "CompleteCurrentMilestone";

    public void handle() {
        DebugLog.log(requestName, "Calling CompleteCurrentMilestone");

        ApiClients.instance.deviceTokenClient.mutate(new CompleteCurrentMilestoneMutation())
                .enqueue(new ApolloCall.Callback<CompleteCurrentMilestoneMutation.CompleteCurrentMilestoneData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<CompleteCurrentMilestoneMutation.CompleteCurrentMilestoneData> response) {
                        // Error replies also arrive here and are logged the same way as a success.
                        DebugLog.log(requestName, "onResponse " + response);
                    }
                });
    }
}
