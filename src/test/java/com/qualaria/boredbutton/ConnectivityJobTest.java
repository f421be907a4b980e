package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Losing the network shows the no-internet dialog and the offline rewards icon; when it
 * comes back the dialog closes and the session is validated again. A closed activity hears no
 * more of the network.
 */
public class ConnectivityJobTest extends AppTest {
    @Test
    public void lostNetworkShowsDialogAndReturnRevalidates() throws Exception {
        launch();
        await(() -> RewardsButton.instance.iconState == 2);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Network wifi = connectivity.getActiveNetwork();

        network.setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) callback.onLost(wifi);
        idle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.button_okay) != null);
        assertEquals(3, RewardsButton.instance.iconState);

        network.setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) callback.onAvailable(wifi);
        idle(200);
        assertTrue(!dialog.isShowing());
        // The session is validated again, which makes the rewards icon ready.
        await(() -> RewardsButton.instance.iconState == 2);

        // Closing the activity takes its network callback with it.
        int callbacks = network.getNetworkCallbacks().size();
        stopActivity();
        controller = null;
        assertEquals(callbacks - 1, network.getNetworkCallbacks().size());
    }
}
