/*
 * Fetches the user's balance with a GraphQL query on the shared device client and passes the
 * balance object to one registered listener. fetch() only enqueues the request; the reply is
 * handled later in the Apollo callback, which reads getMyBalance() from the data and forwards it.
 * The listener is read when the reply arrives, not when fetch() is called, so a listener set after
 * fetch() but before the reply still receives it.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.MyBalanceQuery;

public class BalanceFetcher {

    private BalanceListener listener;

    private final String requestName = "GetMyBalance";

    public BalanceFetcher() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetMyBalance");

        ApiClients.instance.deviceClient.query(new MyBalanceQuery())
                .enqueue(new ApolloCall.Callback<MyBalanceQuery.MyBalanceData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // Network failures stop here, and BalanceListener has no method for them,
                        // so callers get no signal that the request failed.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<MyBalanceQuery.MyBalanceData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Only a reply with hasErrors() false and a non-null getData() reaches the
                        // listener. Everything else is logged and dropped.
                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            MyBalanceQuery.MyBalanceData data = response.getData();
                            MyBalanceQuery.GetMyBalance myBalance = data.getMyBalance();
                            DebugLog.log(requestName, "myBalance = " + myBalance);

                            if (listener != null) listener.onBalance(myBalance);
                        }
                    }
                });
    }

    public void setListener(BalanceListener listener) {
        this.listener = listener;
    }

    public interface BalanceListener {

        void onBalance(MyBalanceQuery.GetMyBalance myBalance);

    }

}
