/*
 * Wraps the claim-bonus mutation. The callback field is shared by every claimBonus call on the
 * instance and is read as each reply arrives. The metadata is sent as an optional GraphQL input,
 * and both outcomes are logged under the same request name.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.ClaimBonusMutation;

/**
 * Claims a bonus by name. The callback hears onSuccess with the claimed bonus, or onFailure for
 * a failed call or a reply without data.
 */
public class ClaimBonusApi {

    private Callback callback;

    private final String requestName = "ClaimBonus";

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void claimBonus(String bonusName, Object metadata) {
        DebugLog.log(requestName, "Calling ClaimBonus with bonusName = " + bonusName);

        // Input.fromNullable marks the field as defined, so a null metadata is sent as an explicit
        // null instead of being left out.
        ApiClients.instance.deviceClient.mutate(new ClaimBonusMutation(bonusName, Input.fromNullable(metadata)))
                .enqueue(new ApolloCall.Callback<ClaimBonusMutation.ClaimBonusData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                        if (callback != null) callback.onFailure();
                    }

                    @Override
                    public void onResponse(Response<ClaimBonusMutation.ClaimBonusData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Unlike onFailure above, this check comes before the error check, so
                        // without a callback both good and bad replies are only logged.
                        if (callback == null) return;
                        if (response.hasErrors() || response.getData() == null) {
                            callback.onFailure();
                            return;
                        }
                        // The claimed bonus is passed on as returned, with no check on its
                        // contents.
                        callback.onSuccess(response.getData().getClaimBonus());
                    }
                });
    }

    public interface Callback {
        void onSuccess(ClaimBonusMutation.ClaimBonus claimBonus);

        void onFailure();
    }
}
