/*
 * Asks the server, through the shared device client, whether the bonus with the given id can be
 * claimed, and passes the boolean answer to a listener set beforehand. The request is
 * asynchronous: checkBonusClaimable returns at once, and the reply arrives later in the callback,
 * which reads the listener field only at that moment.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.IsBonusClaimableQuery;

public class BonusClaimable {
    private final String tag = "isBonusClaimable";

    public void checkBonusClaimable(String bonusId) {
        DebugLog.log(tag, "Calling isBonusClaimable");
        ApiClients.instance.deviceClient.query(new IsBonusClaimableQuery(bonusId)).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                // A failed request, a response with errors or one without data ends without
                // calling the listener, so callers get no signal in these cases.
                if (response.hasErrors() || response.getData() == null) {
                    return;
                }
                DebugLog.log(tag, "No errors");
                IsBonusClaimableQuery.IsBonusClaimableData data = (IsBonusClaimableQuery.IsBonusClaimableData) response.getData();
                boolean bonusClaimable = data.getIsBonusClaimable();
                DebugLog.log(tag, "bonusClaimable = " + bonusClaimable);

                if(listener != null) {
                    listener.onClaimable(bonusClaimable);
                }
            }
        });
    }

    /**
     * Read when the reply arrives, not when the query is sent, so a listener set after the call
     * but before the reply still receives the result.
     */
    private BonusClaimableListener listener;

    public interface BonusClaimableListener {
        void onClaimable(boolean claimable);
    }

    public void setListener(BonusClaimableListener listener) {
        this.listener = listener;
    }
}
