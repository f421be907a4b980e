/*
 * Requests the wheels available to the current user with a GraphQL query on the shared device
 * client and hands the returned list to one registered listener. fetch() enqueues the call and
 * returns at once, and the result arrives later through the Apollo callback. The listener field is
 * read only when the reply comes in, so it must be set before then for the answer to be seen.
 * Failures, GraphQL errors and null data are logged and never reach the listener.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery;

import java.util.List;

public class AvailableWheelsFetcher {

    /**
     * One subscriber at a time: setListener replaces it, and while it is null the results are
     * logged and dropped.
     */
    private AvailableWheelsListener listener;

    private final String requestName = "GetMyAvailableWheels";

    public AvailableWheelsFetcher() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetMyAvailableWheels");

        ApiClients.instance.deviceClient.query(new GetMyAvailableWheelsQuery())
                .enqueue(new ApolloCall.Callback<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetMyAvailableWheelsQuery.GetMyAvailableWheelsData data = response.getData();
                            // Passed on without a null or empty check, so the listener must cope
                            // with whatever the field holds.
                            List myAvailableWheels = data.getMyAvailableWheels();
                            DebugLog.log(requestName, "myAvailableWheels = " + myAvailableWheels);

                            if (listener != null) listener.onWheelsLoaded(myAvailableWheels);
                        }

                    }
                });
    }

    public void setListener(AvailableWheelsListener listener) {
        this.listener = listener;
    }

    public interface AvailableWheelsListener {

        void onWheelsLoaded(List myAvailableWheels);

    }
}
