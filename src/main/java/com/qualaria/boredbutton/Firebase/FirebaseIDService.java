package com.qualaria.boredbutton.Firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import app.analytics.FireUserManager;

public class FirebaseIDService extends FirebaseInstanceIdService {
    /**
     * Runs whenever the instance ID token changes. The new token is logged and then handed to
     * FireUserManager.
     */
    @Override
    public void onTokenRefresh() {
            //Getting registration token
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            //Displaying token on logcat
            Log.d("NotificationRemote", "Refreshed token: " + refreshedToken);
            FireUserManager.INSTANCE.setFcmToken(refreshedToken);
    }

}
