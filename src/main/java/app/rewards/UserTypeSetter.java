/*
 * Tells the server whether the user is a Play Pass or regular user with a GraphQL mutation on the
 * shared device client, and signals one listener when the server accepts it. setUserType maps true
 * to PLAYPASS and false to REGULAR, enqueues the call and returns. PlayingTimeRecorder relies on
 * the onSuccess signal to start a new milestone window, so a failed or error reply here means no
 * window is started.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import app.model.PurchaseType;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.SetUserTypeMutation;

public class UserTypeSetter {

    private UserTypeListener listener;

    private final String requestName = "SetUserType";

    public UserTypeSetter() {}

    public void setUserType(boolean isPlayPass) {
        PurchaseType type = isPlayPass ? PurchaseType.PLAYPASS : PurchaseType.REGULAR;
        DebugLog.log(requestName, "Calling SetUserType with userType = " + type);

        SetUserTypeMutation setUserTypeMutation = new SetUserTypeMutation(type);

        ApiClients.instance.deviceClient.mutate(setUserTypeMutation)
                .enqueue(new ApolloCall.Callback<SetUserTypeMutation.SetUserTypeData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<SetUserTypeMutation.SetUserTypeData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Error replies and null data return before the listener with no failure
                        // callback, so onSuccess means the mutation returned data without errors.
                        if (response.hasErrors() || response.getData() == null) return;

                        DebugLog.log(requestName, "No errors");

                        SetUserTypeMutation.SetUserTypeData data = response.getData();
                        DebugLog.log(requestName, "SetUserType = " + data.setUserType());
                        DebugLog.log(requestName, "SetUserType type = " + data.setUserType());

                        if (listener != null) listener.onSuccess();
                    }
                });
    }

    public void setListener(UserTypeListener listener) {
        this.listener = listener;
    }

    public interface UserTypeListener {

        void onSuccess();

    }

}
