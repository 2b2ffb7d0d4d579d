/*
 * Registers an AppBroadcastReceiver for connectivity-change broadcasts on behalf of a
 * NetworkListener, and turns analytics event numbers into log lines. Each instance owns one
 * receiver registration, which destroy releases. The lazily built shared instance uses the
 * application context and a null listener.
 */
package app.intra.sys;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.intra.net.doh.Race;
import app.intra.ui.AppBroadcastReceiver;
import app.intra.ui.EventParams;

/**
 * Watches connectivity broadcasts for its listener, and logs analytics events. The shared
 * instance from get() has no listener and serves only the log.
 */
public final class NetworkManager {
    /** Told when the underlying network comes up or goes away. */
    public interface NetworkListener {
        void onNetworkConnected(NetworkInfo networkInfo);

        void onNetworkDisconnected();
    }

    private static NetworkManager shared;

    public final ConnectivityManager connectivityManager;
    public final NetworkListener networkListener;
    private final Context context;
    private final AppBroadcastReceiver receiver;

    public NetworkManager(Context context, NetworkListener networkListener) {
        this.context = context;
        this.networkListener = networkListener;
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.receiver = new AppBroadcastReceiver(this, 2);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized NetworkManager get(Context context) {
        // Synchronized so concurrent first calls build only one instance; the application context
        // keeps it from holding on to an activity.
        if (shared == null) {
            shared = new NetworkManager(context.getApplicationContext(), null);
        }
        return shared;
    }

    /**
     * Call once per instance, because Android throws when unregistering a receiver that is no
     * longer registered.
     */
    public void destroy() {
        context.unregisterReceiver(receiver);
    }

    /** Events: 6 server approved, 7 approval cancelled, 9 all servers failed. */
    public void log(int event, EventParams params) {
        // Unknown numbers fall back to a generic name: event 3 logs as EVENT_3 followed by the
        // bundle's string form.
        String name = event == 6 ? "SERVER_APPROVED"
                : event == 7 ? "APPROVAL_CANCELLED" : event == 9 ? "ALL_SERVERS_FAILED" : "EVENT_" + event;
        Race.log(Log.INFO, "Analytics", name + " " + params.bundle);
    }
}
