package app.intra.sys;

import android.net.NetworkInfo;

/** Told by NetworkManager when the underlying network comes up or goes away. */
public interface NetworkManager$NetworkListener {
    void onNetworkConnected(NetworkInfo networkInfo);

    void onNetworkDisconnected();
}
