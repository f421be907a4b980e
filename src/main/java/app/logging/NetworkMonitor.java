/*
 * Watches for internet-capable Wi-Fi or cellular networks through ConnectivityManager and tells
 * one listener whether the device is online each time such a network becomes available or is lost.
 * Callers set the listener, call register to start watching and unregister to stop; both methods
 * fetch the system service from the stored context. The reported value is read fresh from
 * NetworkStatus.isOnline rather than taken from the callback arguments.
 */
package app.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public class NetworkMonitor{

    private final ConnectivityManager.NetworkCallback callback;
    private final Context context;
    private NetworkListener listener;

    public NetworkMonitor(final Context context) {
        // The callback is built once, so register and unregister pass the same object;
        // ConnectivityManager matches registrations by callback instance.
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(final Network network) {
                super.onAvailable(network);
                // With no listener set, changes are dropped, and a listener set later does not
                // learn of earlier changes.
                if (NetworkMonitor.this.listener != null) {
                    NetworkMonitor.this.listener.onChanged(NetworkStatus.isOnline());
                }
            }

            @Override
            public void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
            }

            @Override
            public void onLost(final Network network) {
                super.onLost(network);
                if (NetworkMonitor.this.listener != null) {
                    NetworkMonitor.this.listener.onChanged(NetworkStatus.isOnline());
                }
            }
        };
        this.context = context;
    }

    public void setListener(final NetworkListener listener) {
        this.listener = listener;
    }

    public void register() {
        // Either transport matches.
        final NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
        if (connectivityManager != null) {
            // requestNetwork also asks the system to bring up a matching network, not just to
            // report on one.
            connectivityManager.requestNetwork(request, this.callback);
        }
    }

    public void unregister() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
        if (connectivityManager != null) {
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // so this call belongs after register.
            connectivityManager.unregisterNetworkCallback(this.callback);
        }
    }

    public interface NetworkListener
    {
        void onChanged(final boolean connected);
    }
}
