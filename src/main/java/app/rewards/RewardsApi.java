/*
 * Two static calls share one Callback shape. fetch reads the profile through GetProfileInfo and
 * binds it with bindProfile. trackReferrer sends UpdateProfile and binds the returned profile with
 * bindUpdatedProfile. Each reply builds a new LinkInfo, so results are never shared between calls.
 * Transport failures pass the ApolloException on, error or empty replies pass an
 * IllegalStateException, and neither method checks callback for null.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.device.LinkInfo;
import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetProfileInfoQuery;
import com.qualaria.boredbutton.UpdateProfileMutation;

/**
 * Reads the user's profile, and sends the install referrer with a profile update. Both hand the
 * resulting profile to the callback as a LinkInfo.
 */
public abstract class RewardsApi {

    private static final String TAG = "RewardsApi";

    public static void fetch(Callback callback) {
        DebugLog.log(TAG, "Calling GetProfileInfo");
        ApiClients.instance.deviceClient.query(new GetProfileInfoQuery())
                .enqueue(new ApolloCall.Callback<GetProfileInfoQuery.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(Response<GetProfileInfoQuery.Data> response) {
                        // A reply whose data holds no profile is a failure, so onSuccess always
                        // gets a bound profile.
                        if (response.hasErrors() || response.getData() == null || response.getData().getMe() == null) {
                            callback.onFailure(new IllegalStateException("GetProfileInfo returned no profile"));
                            return;
                        }
                        LinkInfo info = new LinkInfo();
                        info.bindProfile(response.getData().getMe());
                        callback.onSuccess(info);
                    }
                });
    }

    public static void trackReferrer(String username, String avatar, String referrerUrl, Callback callback) {
        DebugLog.log(TAG, "Calling UpdateProfile with referrerUrl = " + referrerUrl);
        // The mutation takes avatar before username, the reverse of this method's parameters. A
        // null referrerUrl becomes Input.absent(), which leaves the field out of the request
        // instead of sending null.
        ApiClients.instance.deviceClient.mutate(new UpdateProfileMutation(avatar, username,
                referrerUrl == null ? Input.absent() : Input.fromNullable(referrerUrl)))
                .enqueue(new ApolloCall.Callback<UpdateProfileMutation.UpdateProfileData>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(Response<UpdateProfileMutation.UpdateProfileData> response) {
                        // Unlike fetch, a null updateProfile inside the data is not checked here
                        // and reaches bindUpdatedProfile.
                        if (response.hasErrors() || response.getData() == null) {
                            callback.onFailure(new IllegalStateException("UpdateProfile failed"));
                            return;
                        }
                        LinkInfo info = new LinkInfo();
                        info.bindUpdatedProfile(response.getData().getUpdateProfile());
                        callback.onSuccess(info);
                    }
                });
    }

    /**
     * Both methods call exactly one of these per request.
     */
    public interface Callback {
        void onSuccess(LinkInfo info);

        void onFailure(Throwable error);
    }
}
