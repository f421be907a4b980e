/*
 * Receives broadcasts, but its onReceive takes no action on any intent.
 */
package com.qualaria.boredbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
