/*
 * Asks the server, through a GraphQL mutation on the shared device client, to recover the user's
 * latest streak for a given product id, and reports the outcome to one listener. Unlike the
 * fetchers in this package, it signals both ways: onSuccess when the reply has no errors and
 * non-null data, and onFailure on a transport exception, a GraphQL error or null data.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.RecoverMyLatestStreakMutation;

public class LatestStreakRecovery {

    private LatestStreakListener listener;

    private final String requestName = "RecoverMyLatestStreak";

    public LatestStreakRecovery() { }

    public void recoverStreak(String productId) {
        RecoverMyLatestStreakMutation request = RecoverMyLatestStreakMutation.builder().productId(productId).build();

        ApiClients.instance.deviceClient.mutate(request)
                .enqueue(new ApolloCall.Callback<RecoverMyLatestStreakMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure " + e.getMessage());
                        if (listener != null) listener.onFailure();
                    }

                    @Override
                    public void onResponse(Response<RecoverMyLatestStreakMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Either condition counts as failure, so onFailure covers both error
                        // replies and empty ones, and the early return keeps onSuccess from also
                        // firing.
                        if (response.hasErrors() || response.getData() == null) {
                            if (listener != null) listener.onFailure();
                            return;
                        }

                        DebugLog.log(requestName, "No errors");

                        RecoverMyLatestStreakMutation.Data data = response.getData();

                        // The mutation's result is logged and nothing more, because onSuccess
                        // carries no payload.
                        DebugLog.log(requestName, "recoverMyLatestStreak = " + data.getRecoverMyLatestStreak());
                        if (listener != null) listener.onSuccess();

                    }
                });
    }

    public void setListener(LatestStreakListener listener) {
        this.listener = listener;
    }

    public interface LatestStreakListener {

        void onSuccess();

        void onFailure();

    }

}
