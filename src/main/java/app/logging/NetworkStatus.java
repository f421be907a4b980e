/*
 * Reports whether the active network is in the CONNECTED state, using the application context kept
 * in MainActivity. Any exception during the check, such as one caused by that context not yet
 * being set, counts as online.
 */
package app.logging;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualaria.boredbutton.MainActivity;

public abstract class NetworkStatus {
    private static boolean isConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)MainActivity.applicationContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            DebugLog.log("Connection", "not connected");
            return false;
        }
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
            DebugLog.log("Connection", "is connected");
            return true;
        }
        DebugLog.log("Connection", "not connected");
        return false;
    }

    public static boolean isOnline() {
        try {
            return isConnected();
        }
        catch (Exception ex) {
            // A check that cannot run counts as online, so callers carry on as if connected.
            return true;
        }
    }
}
