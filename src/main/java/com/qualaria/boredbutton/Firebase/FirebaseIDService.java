package com.qualaria.boredbutton.Firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
    /**
     * Runs whenever the instance ID token changes. The new token is logged and then handed to
     * TokenSender.
     */
    @Override
    public void onTokenRefresh() {
            //Getting registration token
            String refreshedToken = FirebaseInstanceId.getInstance().d();

            //Displaying token on logcat
            Log.d("NotificationRemote", "Refreshed token: " + refreshedToken);
            TokenSender.shared.sendToken(refreshedToken);
    }

}
