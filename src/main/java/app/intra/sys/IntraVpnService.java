/*
 * Runs as the VPN service. Each start registers it with the VpnController singleton, creates a
 * NetworkManager to watch connectivity and establishes the interface. States flow back to the
 * controller: FAILING when the interface cannot be built or the network goes away, WORKING when it
 * comes up. The controller then broadcasts them to the UI, and onDestroy undoes these steps.
 */
package app.intra.sys;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.seven.p2p.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The VPN service. It brings up the interface and reports the network's state; this program has
 * no packet path, so the interface carries an address only.
 */
public final class IntraVpnService extends VpnService implements NetworkManager.NetworkListener {
    public NetworkManager networkManager;
    public ParcelFileDescriptor tunFd;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnController controller = VpnController.getInstance();
        controller.intraVpnService = this;
        networkManager = new NetworkManager(this, this);
        try {
            // establish returns null when the app is not prepared for VPN use or its permission
            // was revoked, and that case is handled below rather than as an exception.
            tunFd = new Builder()
                    .setSession(getString(R.string.app_name))
                    .addAddress(InetAddress.getByAddress(new byte[] {10, 111, (byte) 222, 1}), 24)
                    .establish();
        } catch (UnknownHostException e) {
            // Four bytes are always a valid address.
        }
        if (tunFd == null) {
            controller.onConnectionStateChanged(this, "FAILING");
        }
        // Asks the system to restart the service and redeliver its last intent if the process is
        // killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onNetworkConnected(NetworkInfo networkInfo) {
        VpnController.getInstance().onConnectionStateChanged(this, "WORKING");
    }

    @Override
    public void onNetworkDisconnected() {
        VpnController.getInstance().onConnectionStateChanged(this, "FAILING");
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops connectivity callbacks from changing state while the service
        // is being torn down.
        if (networkManager != null) {
            networkManager.destroy();
        }
        try {
            if (tunFd != null) {
                tunFd.close();
            }
        } catch (IOException e) {
            // The interface is going away either way.
        }
        VpnController.getInstance().intraVpnService = null;
        super.onDestroy();
    }
}
