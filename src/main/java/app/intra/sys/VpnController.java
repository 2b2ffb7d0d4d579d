/*
 * Acts as a process-wide singleton between the UI and IntraVpnService. start and stop set
 * connectionState and launch or stop the service, while the service reports later states through
 * onConnectionStateChanged. Start and stop send VPN_STATUS_CHANGED with a vpn_on flag. Later
 * states send DNS_STATUS with no extras, so receivers read connectionState itself.
 */
package app.intra.sys;

import android.content.Context;
import android.content.Intent;

/**
 * Holds the VPN's state for the UI: connectionState is null while the VPN is off, else one of
 * NEW, WORKING or FAILING.
 */
public final class VpnController {
    private static VpnController instance;

    public Object connectionState;
    public Object intraVpnService;
    public Object tracker;

    public VpnController() {
    }

    public static synchronized VpnController getInstance() {
        if (instance == null) {
            instance = new VpnController();
        }
        return instance;
    }

    /**
     * Builds the QueryTracker on the first call and returns that same instance on every later
     * call.
     */
    public synchronized QueryTracker getTracker(Context context) {
        if (tracker == null) {
            tracker = new QueryTracker();
        }
        return (QueryTracker) tracker;
    }

    public synchronized void start(Context context) {
        connectionState = "NEW";
        context.startService(new Intent(context, IntraVpnService.class));
        sendVpnStatus(context, true);
    }

    public synchronized void stop(Context context) {
        // Cleared before the service stops, so a UI refresh triggered by the broadcast already
        // sees the VPN as off.
        connectionState = null;
        context.stopService(new Intent(context, IntraVpnService.class));
        sendVpnStatus(context, false);
    }

    public synchronized void onConnectionStateChanged(Context context, String state) {
        connectionState = state;
        context.sendBroadcast(new Intent("DNS_STATUS").setPackage(context.getPackageName()));
    }

    private static void sendVpnStatus(Context context, boolean on) {
        Intent intent = new Intent("app.intra.VPN_STATUS_CHANGED").setPackage(context.getPackageName());
        intent.putExtra("vpn_on", on);
        context.sendBroadcast(intent);
    }
}
