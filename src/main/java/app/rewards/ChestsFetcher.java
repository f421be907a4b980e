/*
 * Loads the user's chests through a GraphQL query on the shared device client and delivers the raw
 * list to one registered listener. fetch() enqueues the call and returns immediately, and the
 * Apollo callback later pulls getChests() from the data and forwards it. Each call to fetch()
 * issues its own request, so repeated calls can lead to several onChests deliveries in whatever
 * order the replies arrive.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyChestsQuery;

import java.util.List;

public class ChestsFetcher {

    private ChestsListener listener;

    private final String requestName = "GetMyChests";

    public ChestsFetcher() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetMyChests");

        ApiClients.instance.deviceClient.query(new GetMyChestsQuery())
                .enqueue(new ApolloCall.Callback<GetMyChestsQuery.GetMyChestsData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // Transport failures are only logged, because ChestsListener has no error
                        // method.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<GetMyChestsQuery.GetMyChestsData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Only a reply with hasErrors() false and a non-null getData() reaches the
                        // listener. Everything else is only logged.
                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetMyChestsQuery.GetMyChestsData data = response.getData();
                            // Forwarded as is without a null check, so onChests must cope with
                            // whatever the field holds.
                            List myChests = data.getChests();
                            DebugLog.log(requestName, "myChests = " + myChests);

                            if (listener != null) listener.onChests(myChests);
                        }

                    }
                });
    }

    public void setListener(ChestsListener listener) {
        this.listener = listener;
    }

    public interface ChestsListener {

        void onChests(List myChests);

    }
}
