/*
 * Spins the wheel with the given id through a GraphQL mutation on the shared device client and
 * passes the server's spin result to one registered listener. spinWheel enqueues the call and
 * returns. The Apollo callback later forwards getSpinWheel() when the reply has no errors and
 * non-null data, and everything else is only logged.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.SpinWheelMutation;

public class WheelSpinner {

    private WheelSpinListener listener;

    private final String requestName = "SpinWheel";

    public WheelSpinner() {}

    public void spinWheel(String wheelId) {
        DebugLog.log(requestName, "Calling SpinWheel");

        ApiClients.instance.deviceClient.mutate(new SpinWheelMutation(wheelId))
                .enqueue(new ApolloCall.Callback<SpinWheelMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        // The listener is not told of failures.
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<SpinWheelMutation.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);

                        if (!response.hasErrors() && response.getData() != null) {
                            DebugLog.log(requestName, "No errors");

                            SpinWheelMutation.Data data = response.getData();

                            DebugLog.log(requestName, "data = " + data);

                            // Passed on without a null check, so onSpin must accept whatever the
                            // field holds; it runs on the callback thread.
                            SpinWheelMutation.SpinWheel spinWheel = data.getSpinWheel();

                            if (listener != null) listener.onSpin(spinWheel);

                        }

                    }
                });
    }

    public void setListener(WheelSpinListener listener) {
        this.listener = listener;
    }

    public interface WheelSpinListener {

        void onSpin(SpinWheelMutation.SpinWheel spinWheel);

    }

}
