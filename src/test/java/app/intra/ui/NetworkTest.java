/*
 * Checks how connectivity broadcasts reach the status screen and a NetworkManager listener. The
 * first test runs MainActivity with a started IntraVpnService. It sets the active network on the
 * ConnectivityManager shadow, sends the broadcast and idles the main looper so the status updates.
 * The second test feeds broadcasts straight into an AppBroadcastReceiver in mode 2 and records
 * what the listener hears for each pair of active and broadcast networks.
 */
package app.intra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import app.intra.sys.IntraVpnService;
import app.intra.sys.NetworkManager;
import app.intra.sys.VpnController;

import com.seven.p2p.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * The detailed and plain states agree, both connected or both disconnected; the subtype is 0
     * and the network is marked available.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private static Intent broadcast(NetworkInfo about) {
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, about);
    }

    @Test
    public void connectivityBroadcastChangesTheStateShown() {
        // NEW is set before the activity is built, so the first status reads no connection.
        VpnController.getInstance().connectionState = "NEW";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceController<IntraVpnService> service =
                Robolectric.buildService(IntraVpnService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = activity.findViewById(R.id.status);
        assertEquals("Not protected: no connection", status.getText().toString());

        // The active network is set before broadcasting because, as the second test shows, the
        // outcome depends on it as well as on the extra.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        context.sendBroadcast(broadcast(network(ConnectivityManager.TYPE_WIFI, true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Protected", status.getText().toString());

        // Once the service is destroyed, losing the network no longer changes the status, which
        // stays Protected.
        service.destroy();
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(broadcast(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Protected", status.getText().toString());
    }

    @Test
    public void receiverRulesDecideWhatTheListenerHears() {
        List<String> heard = new ArrayList<>();
        NetworkManager manager = new NetworkManager(context, new NetworkManager.NetworkListener() {
            @Override
            public void onNetworkConnected(NetworkInfo info) {
                heard.add("connected " + info.getType());
            }

            @Override
            public void onNetworkDisconnected() {
                heard.add("disconnected");
            }
        });
        AppBroadcastReceiver receiver = new AppBroadcastReceiver(manager, 2);
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, true);
        NetworkInfo vpn = network(ConnectivityManager.TYPE_VPN, true);
        // The columns are the active network, the broadcast network and the expected line. A
        // missing or disconnected active network is heard as disconnected whatever the broadcast
        // carries; matching connected Wi-Fi is heard as connected with its type; a VPN on either
        // side is ignored.
        Object[][] cases = {
            {null, wifi, "disconnected"},
            {network(ConnectivityManager.TYPE_WIFI, false), wifi, "disconnected"},
            {wifi, wifi, "connected " + ConnectivityManager.TYPE_WIFI},
            {wifi, vpn, null},
            {vpn, wifi, null},
        };
        for (Object[] c : cases) {
            // Cleared for every case so that each row checks only its own broadcast.
            heard.clear();
            shadowOf(cm).setActiveNetworkInfo((NetworkInfo) c[0]);
            receiver.onReceive(context, broadcast((NetworkInfo) c[1]));
            assertEquals(c[2] == null ? List.of() : List.of(c[2]), heard);
        }

        // Clearing the log first makes the count below cover only this one call.
        ShadowLog.clear();
        shadowOf(cm).setActiveNetworkInfo(null);
        // This receiver reaches the manager from NetworkManager.get, not the one holding the test
        // listener, so heard stays empty, and the call writes two NetworkManager log lines.
        new AppBroadcastReceiver(NetworkManager.get(context), 2).onReceive(context, broadcast(wifi));
        assertEquals(2, ShadowLog.getLogsForTag("NetworkManager").size());
        assertTrue(heard.isEmpty());
    }
}
