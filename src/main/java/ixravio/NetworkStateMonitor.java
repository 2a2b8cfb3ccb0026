/*
 * Tracks whether the device has a connected active network by registering a connectivity broadcast
 * receiver between onStart and onStop. onStart seeds connected from the current active network
 * before it registers. The registered flag keeps repeated start or stop calls from registering
 * twice or unregistering a receiver that isn't registered.
 */
package ixravio;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateMonitor implements LifecycleListener {
    public final Context context;
    public boolean connected;
    public boolean registered;
    public final MultiHandler listener;
    public final ConnectivityReceiver connectivityReceiver;

    public NetworkStateMonitor(Context context, MultiHandler listener) {
        this.connectivityReceiver = new ConnectivityReceiver(this, 0);
        // Registering on the application context keeps the receiver from holding the caller's own
        // context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        if (!registered) {
            final Context context = this.context;
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A null active network counts as disconnected.
            connected = networkInfo != null && networkInfo.isConnected();

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(connectivityReceiver, intentFilter);

            registered = true;
        }
    }

    @Override
    public final void onStop() {
        if (registered) {
            ConnectivityReceiver connectivityReceiver = this.connectivityReceiver;
            context.unregisterReceiver(connectivityReceiver);
            registered = false;
        }
    }

    @Override
    public final void onDestroy() {
    }
}
