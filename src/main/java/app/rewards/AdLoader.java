/*
 * Both methods are static and keep no state: each call builds its own callback that turns the
 * GraphQL reply into a new CaltefenState. That state is filled either from the daily-caltefen
 * object or from the scratch result. The listener is called without a null check and runs on
 * whatever thread the client delivers callbacks on. scratchCell needs the id of a caltefen that
 * has already been loaded.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.caltefen.CaltefenState;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyDailyCaltefenQuery;
import com.qualaria.boredbutton.ScratchCellOfDailyCaltefenMutation;

/**
 * Loads today's daily caltefen, and scratches one of its cells. Both hand the resulting state to
 * the listener, or an error for a failed call or a reply without data.
 */
public abstract class AdLoader {

    public interface Listener {
        void onLoaded(CaltefenState state);

        void onFailure(Throwable e);
    }

    public static void load(Listener listener) {
        ApiClients.instance.deviceClient.query(new GetMyDailyCaltefenQuery())
                .enqueue(new ApolloCall.Callback<GetMyDailyCaltefenQuery.GetMyDailyCaltefenData>() {
            @Override
            public void onFailure(ApolloException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Response<GetMyDailyCaltefenQuery.GetMyDailyCaltefenData> response) {
                // All three checks are needed, because a reply without errors can still hold data
                // with no daily caltefen. That case is reported as a failure, not as an empty
                // state.
                if (response.hasErrors() || response.getData() == null || response.getData().getGetMyDailyCaltefen() == null) {
                    listener.onFailure(new IllegalStateException("No daily caltefen"));
                    return;
                }
                CaltefenState state = new CaltefenState();
                state.setFromDailyCaltefen(response.getData().getGetMyDailyCaltefen());
                listener.onLoaded(state);
            }
        });
    }

    /**
     * caltefenId is the caltefen's id (CaltefenState.getId()) and cell the cell's index.
     */
    public static void scratchCell(String caltefenId, int cell, Listener listener) {
        // The mutation takes the cell index first and the id second, the reverse of this method's
        // parameter order.
        ApiClients.instance.deviceClient.mutate(new ScratchCellOfDailyCaltefenMutation(cell, caltefenId))
                .enqueue(new ApolloCall.Callback<ScratchCellOfDailyCaltefenMutation.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Response<ScratchCellOfDailyCaltefenMutation.Data> response) {
                if (response.hasErrors() || response.getData() == null) {
                    // Only the first GraphQL error's message is passed on. A reply with no errors
                    // but no data gets the fixed message instead.
                    listener.onFailure(new IllegalStateException(response.hasErrors()
                            ? response.getErrors().get(0).getMessage() : "Scratch failed"));
                    return;
                }
                CaltefenState state = new CaltefenState();
                // The new state is filled from the scratch field of the mutation result, not from
                // a daily-caltefen object as in load.
                state.setFromScratchResult(response.getData().scratchCellOfMyDailyCaltefen());
                listener.onLoaded(state);
            }
        });
    }
}
