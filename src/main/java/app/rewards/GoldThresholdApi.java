/*
 * Runs the catalog-page-details query and passes its tier list on. Success and failure go to two
 * separately set listeners, and either may be left null. Transport failures and error replies both
 * go through notifyFailure, so the caller cannot tell them apart. Both listener fields are read
 * when the reply lands.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.CatalogPageDetailsQuery;

import java.util.List;

/**
 * Fetches the gift card tiers: the gold each tier needs and its cards. A failed call or a reply
 * without data goes to the failure listener. Listeners run on the callback thread.
 */
public class GoldThresholdApi {

    /**
     * Log tag only; it differs from the query's name, so log lines appear under GetMyTiers.
     */
    private final String tag = "GetMyTiers";

    private SuccessListener successListener;
    private FailureListener failureListener;

    public interface SuccessListener {
        void onTiers(List<CatalogPageDetailsQuery.GetMyTier> tiers);
    }

    public interface FailureListener {
        void onFailure();
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public void setFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public void fetch() {
        DebugLog.log(tag, "Calling CatalogPageDetails");
        ApiClients.instance.deviceClient.query(CatalogPageDetailsQuery.builder().build())
                .enqueue(new ApolloCall.Callback<CatalogPageDetailsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
                notifyFailure();
            }

            @Override
            public void onResponse(Response<CatalogPageDetailsQuery.Data> response) {
                // Any GraphQL error counts as failure, even when data is also present.
                if (response.hasErrors() || response.getData() == null) {
                    notifyFailure();
                    return;
                }
                if (successListener != null) {
                    // The list is passed unchanged, with no copy and no check for null or empty.
                    successListener.onTiers(response.getData().getGetMyTiers());
                }
            }
        });
    }

    /**
     * A missing failure listener makes failures silent apart from the log line in onFailure.
     */
    private void notifyFailure() {
        if (failureListener != null) {
            failureListener.onFailure();
        }
    }
}
