/*
 * Sends one open-chest mutation per open call through the device client. The listener field is
 * read only when the reply arrives, so it must be set before then to be heard. Calls are
 * independent: two opens of the same id can both be pending, and each successful reply triggers
 * its own onOpened.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.OpenChestMutation;

/**
 * Opens one chest by id and hands the opened chest, with the gold it paid out, to the listener.
 * Failures are only logged.
 */
public class ChestOpener {

    private ChestListener listener;

    private final String requestName = "OpenChest";

    public void open(String chestId) {
        DebugLog.log(requestName, "Calling OpenChest with id = " + chestId);

        ApiClients.instance.deviceClient.mutate(new OpenChestMutation(chestId))
                .enqueue(new ApolloCall.Callback<OpenChestMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OpenChestMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // An error reply or missing data ends the call with only the log line
                        // above, and the listener is not told.
                        if (response.hasErrors() || response.getData() == null) {
                            return;
                        }
                        // The listener receives the chest object exactly as the mutation returned
                        // it.
                        if (listener != null) listener.onOpened(response.getData().getOpenChest());
                    }
                });
    }

    public void setListener(ChestListener listener) {
        this.listener = listener;
    }

    public interface ChestListener {

        void onOpened(OpenChestMutation.OpenChest chest);

    }
}
