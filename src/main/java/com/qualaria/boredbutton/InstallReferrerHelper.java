/*
 * Reads the install referrer from the Play install referrer service and reports it to the rewards
 * backend. startReferrerConnection builds a client, stores it in referrerClient and starts the
 * connection. On an OK setup it reads the referrer details and passes them to handleReferrer, and
 * every setup outcome ends the connection. handleReferrer fetches LinkInfo through
 * RewardsApi.fetch, then calls RewardsApi.trackReferrer with the username, avatar id and referrer
 * string. Only when that second request succeeds does it store isReferrerUrlSaved as true;
 * failures of either request are ignored and leave the flag unset.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.device.LinkInfo;
import app.rewards.RewardsApi;

public class InstallReferrerHelper {

    /**
     * Set by startReferrerConnection and read from the listener callbacks; calling
     * startReferrerConnection again replaces it with a new client.
     */
    private InstallReferrerClient referrerClient;

    private void handleReferrer(Context context, String installReferrer, long referrerClickTime, long appInstallTime, boolean instantExperienceLaunched) {
        // A null referrer string ends the work here, so no network calls are made.
        if (installReferrer == null) return;

        RewardsApi.fetch(new RewardsApi.Callback() {
            @Override
            public void onSuccess(LinkInfo data) {
                // A null avatar id is sent as the string "1".
                RewardsApi.trackReferrer(
                        data.getUsername(),
                        data.getAvatarId() == null ? "1" : data.getAvatarId(),
                        installReferrer,
                        new RewardsApi.Callback() {
                            @Override
                            public void onSuccess(LinkInfo data) {
                                // Reached only after both the fetch and the tracking request
                                // succeed.
                                SharedPreferencesHelper.putBoolean2(context, "isReferrerUrlSaved", Boolean.TRUE);
                            }

                            @Override
                            public void onFailure(Throwable error) {
                            }
                        });
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    public void startReferrerConnection(final Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A dropped service connection is closed, not retried.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String installReferrer = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                            handleReferrer(context, installReferrer, referrerClickTime, appInstallTime, instantExperienceLaunched);
                        } catch (RemoteException ignore) {
                        } finally {
                            // finally ends the connection whether reading the details succeeded or
                            // threw a RemoteException, which is swallowed.
                            referrerClient.endConnection();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        referrerClient.endConnection();
                        break;
                    // Service unavailable and any unrecognised code share this branch: the
                    // connection is closed without reading anything.
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    default:
                        referrerClient.endConnection();
                        break;
                }
            }
        });
    }
}
