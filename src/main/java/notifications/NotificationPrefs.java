package notifications;

import android.content.Context;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;

import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.Notification.NotificationHelper;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.UpdateNotificationPermissionMutation;

/**
 * Keeps the backend's notification permission flag in step with the device: a value is sent only
 * when it differs from the last one the backend accepted, which is stored.
 */
public abstract class NotificationPrefs {

    private static final String REPORTED_KEY = "ReportedNotificationPermission";
    private static final String TAG = "NotificationPrefs";

    /**
     * Reads whether notifications are currently allowed and reports a change.
     */
    public static void refresh(MainActivity activity) {
        report(activity.getApplicationContext(), NotificationHelper.isNotificationAllowed(activity));
    }

    /**
     * Reports the answer to the permission request.
     */
    public static void setPermissionGranted(boolean granted) {
        report(MainActivity.applicationContext, granted);
    }

    private static void report(Context context, boolean enabled) {
        Boolean reported = (Boolean) SharedPreferencesHelper.getObject(context, REPORTED_KEY, Boolean.class);
        if (reported != null && reported == enabled) return;

        DebugLog.log(TAG, "Calling UpdateNotificationPermission with enabled = " + enabled);
        ApiClients.instance.deviceClient.mutate(new UpdateNotificationPermissionMutation(enabled))
                .enqueue(new ApolloCall.Callback<UpdateNotificationPermissionMutation.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log(TAG, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<UpdateNotificationPermissionMutation.Data> response) {
                        if (!response.hasErrors() && response.getData() != null) {
                            SharedPreferencesHelper.putObject(context, REPORTED_KEY, enabled);
                        }
                    }
                });
    }
}
