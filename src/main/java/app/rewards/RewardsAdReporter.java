/*
 * Builds one impression-record mutation per report call from the ad SDK's impression data and
 * sends it through the device-token client, as TargetAchievedHandler does. Failures and replies
 * are only logged; nothing is retried and the caller gets no result.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import admost.sdk.listener.AdMostFullScreenCallBack;
import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.RecordAdImpressionMutation;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an ad impression and its revenue to the rewards server.
 */
public class RewardsAdReporter {

    private final String requestName = "RecordAdImpression";

    public void report(AdMostFullScreenCallBack.AdMostImpressionData data) {
        // data must be non-null, since its fields are read here before any check.
        DebugLog.log(requestName, "Calling RecordAdImpression for " + data.Format);

        // Network and currency travel in a free-form metadata map; HashMap accepts null values, so
        // a missing field is sent as null.
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("network", data.Network);
        metadata.put("currency", data.Currency);

        // Revenue goes in as an optional input, so a null revenue is sent as an explicit null.
        RecordAdImpressionMutation mutation = new RecordAdImpressionMutation(data.Format,
                Input.fromNullable(data.Revenue), Input.fromNullable(metadata));

        ApiClients.instance.deviceTokenClient.mutate(mutation)
                .enqueue(new ApolloCall.Callback<RecordAdImpressionMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<RecordAdImpressionMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                    }
                });
    }
}
