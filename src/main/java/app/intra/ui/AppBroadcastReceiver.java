/*
 * Handles three kinds of broadcasts in one receiver class, chosen by the classId given at
 * construction. Id 0 treats the owner as a MainActivity: it refreshes the request count and query
 * history on "RESULT" broadcasts, and resyncs DNS status on DNS or VPN status broadcasts. Id 1
 * forwards every broadcast to an AutoNightModeManager. Any other id treats the owner as a
 * NetworkManager and turns connectivity broadcasts into calls on its network listener. The owner
 * is cast on each receive, so a classId paired with the wrong owner type fails with a
 * ClassCastException.
 */
package app.intra.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegateImpl.AutoNightModeManager;

import app.intra.net.doh.Transaction;
import app.intra.sys.NetworkManager;
import app.intra.sys.QueryTracker;
import app.intra.sys.VpnController;

public final class AppBroadcastReceiver extends BroadcastReceiver {
  public final int classId;
  public final Object owner;

    public AppBroadcastReceiver(Object object, int i) {
        this.classId = i;
        this.owner = object;
    }

    @Override
  public final void onReceive(Context context, Intent intent) {
     switch (this.classId) {
        case 0:
            if ("RESULT".equals(intent.getAction())) {
                MainActivity activity = (MainActivity) this.owner;
                QueryTracker tracker = VpnController.getInstance().getTracker(activity);
                long numRequests;
                // The count is read under the tracker's lock, so a value being updated at the same
                // moment is not read half-written.
                synchronized (tracker) {
                    numRequests = tracker.numRequests;
                }
                Transaction transaction = (Transaction) intent.getSerializableExtra("TRANSACTION");
                activity.showNumRequests(numRequests);
                if (VpnController.getInstance().getTracker(activity).historyEnabled) {
                    RecyclerAdapter adapter = activity.adapter;
                    adapter.transactions.add(adapter.new Transaction(transaction));
                    // Tells the recycler view that one item was inserted at position 1, so only
                    // that row is bound instead of the whole list being redrawn.
                    adapter.mObservable.notifyItemRangeInserted(1, 1);
                }
            } else {
                // Only "DNS_STATUS" and "app.intra.VPN_STATUS_CHANGED" reach the resync below; any
                // other action is ignored.
                if (!"DNS_STATUS".equals(intent.getAction())) {
                    if (!"app.intra.VPN_STATUS_CHANGED".equals(intent.getAction())) {
                        break;
                    }
                }
                MainActivity activity = (MainActivity) this.owner;
                activity.syncDnsStatus();
            }
            break;
        case 1:
            ((AutoNightModeManager) this.owner).onChange();
            break;
        default:
            NetworkManager nm = (NetworkManager) this.owner;
            ConnectivityManager cm = nm.connectivityManager;
            NetworkInfo activeInfo = cm.getActiveNetworkInfo();
            NetworkInfo intentInfo =
                    intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            Log.v("NetworkManager", "ACTIVE NETWORK " + activeInfo);
            Log.v("NetworkManager", "INTENT NETWORK " + intentInfo);
            // Both network infos are logged even when no listener is registered, but nothing is
            // reported then.
            if (nm.networkListener == null) {
                break;
            }
            if (activeInfo != null
                    && activeInfo.isConnectedOrConnecting()
                    && activeInfo.isAvailable()
                    && intentInfo != null
                    && intentInfo.getType() == ConnectivityManager.TYPE_VPN) {
                // If a VPN is being brought up or torn down, don't take it as a signal
                // about the state of the underlying network.
                break;
            }
            // A null active network info, for example when no network is active at all, counts as
            // a disconnect just like one that is unavailable or not connecting.
            if (activeInfo == null
                    || !activeInfo.isConnectedOrConnecting()
                    || !activeInfo.isAvailable()) {
                nm.networkListener.onNetworkDisconnected();
            } else if (activeInfo.getType() != ConnectivityManager.TYPE_VPN) {
                // Only report a connected, available active network that is not a VPN.
                nm.networkListener.onNetworkConnected(activeInfo);
            }
            break;
     }
  }
}
