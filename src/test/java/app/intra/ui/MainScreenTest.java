/*
 * Drives MainActivity under Robolectric and checks what the screen shows and which service calls
 * it makes. setUp clears the shared VpnController state and builds a fresh activity for every
 * test. Each test then acts through the switch, a broadcast, the query tracker or a button. Where
 * the action sends a broadcast or starts or stops the service, the test runs queued main-looper
 * work with idle() before it reads any view.
 */
package app.intra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.intra.net.doh.Transaction;
import app.intra.sys.IntraVpnService;
import app.intra.sys.QueryTracker;
import app.intra.sys.VpnController;

import com.seven.p2p.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // VpnController is one process-wide instance, so a state or tracker left by an earlier
        // test would otherwise change what the new activity shows at startup.
        VpnController.getInstance().connectionState = null;
        VpnController.getInstance().tracker = null;
        // setup() takes the activity through create, start and resume, so its views and receivers
        // exist before any test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task queued on the main looper; broadcasts sent with sendBroadcast and posted
     * status updates are delivered through it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vpnSwitchAsksConsentThenStartsAndStops() {
        CompoundButton vpnSwitch = activity.findViewById(R.id.dns_switch);
        // A non-null prepare result means consent is still needed, so turning the switch on must
        // launch that intent for a result instead of starting the service.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        vpnSwitch.setChecked(true);
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Declining consent must turn the switch back off and start no service.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertFalse(vpnSwitch.isChecked());
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        vpnSwitch.setChecked(true);
        consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Accepting consent starts IntraVpnService, and the status reads Starting until a
        // connection state arrives.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        idle();
        assertEquals(IntraVpnService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(vpnSwitch.isChecked());
        assertEquals("Starting", text(R.id.status));

        vpnSwitch.setChecked(false);
        idle();
        assertEquals(IntraVpnService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals("DNS protection is off", text(R.id.status));
    }

    @Test
    public void statusFollowsBroadcastsWithoutRestartingTheVpn() {
        VpnController.getInstance().connectionState = "WORKING";
        // The broadcast is limited to the app's own package; on it the activity reads WORKING from
        // VpnController, shows Protected and turns the switch on without starting the service
        // again.
        activity.sendBroadcast(new Intent("DNS_STATUS").setPackage(activity.getPackageName()));
        idle();
        assertTrue(((CompoundButton) activity.findViewById(R.id.dns_switch)).isChecked());
        assertEquals("Protected", text(R.id.status));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        VpnController.getInstance().connectionState = "FAILING";
        // A receiver in mode 0 ignores actions it does not handle, so the new FAILING state is not
        // picked up from this intent.
        new AppBroadcastReceiver(activity, 0).onReceive(activity, new Intent("OTHER"));
        assertEquals("Protected", text(R.id.status));
        // The VPN status action makes the receiver refresh, and FAILING then reads as no
        // connection.
        new AppBroadcastReceiver(activity, 0).onReceive(activity, new Intent("app.intra.VPN_STATUS_CHANGED"));
        assertEquals("Not protected: no connection", text(R.id.status));
    }

    @Test
    public void queryResultsCountAndFillHistoryNewestFirst() {
        // Each recorded transaction bumps the total and, while history is on, adds a row; rows
        // start at index 1 with the newest first, so two queries give three children.
        QueryTracker tracker = VpnController.getInstance().getTracker(activity);
        tracker.recordTransaction(activity, new Transaction("first.example", 1, 20, "COMPLETE"));
        tracker.recordTransaction(activity, new Transaction("second.example", 1, 30, "COMPLETE"));
        idle();
        ViewGroup history = activity.findViewById(R.id.recycler);
        assertEquals("2", text(R.id.num_requests));
        assertEquals(3, history.getChildCount());
        assertTrue(((TextView) history.getChildAt(1)).getText().toString().startsWith("second.example"));
        assertTrue(((TextView) history.getChildAt(2)).getText().toString().startsWith("first.example"));

        // With history off the count still rises to 3, but no row is added.
        tracker.historyEnabled = false;
        tracker.recordTransaction(activity, new Transaction("third.example", 1, 40, "COMPLETE"));
        idle();
        assertEquals("3", text(R.id.num_requests));
        assertEquals(3, history.getChildCount());
    }

    @Test
    public void queriesPerMinuteCountsOnlyTheLastMinute() {
        QueryTracker tracker = VpnController.getInstance().getTracker(activity);
        // The entries are elapsedRealtime values in milliseconds: one 61000 ms old falls outside
        // the 60-second window, while the 30000 ms old one and the current one fall inside, giving
        // 2.
        long now = SystemClock.elapsedRealtime();
        tracker.recentActivity.add(now - 61000);
        tracker.recentActivity.add(now - 30000);
        tracker.recentActivity.add(now);
        // Advancing the clock by a second lets the periodic rate update run; by then the oldest
        // entry is 62000 ms old and is still excluded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", text(R.id.qpm));
    }

    @Test
    public void settingsAndBackSwitchFrames() {
        // The settings button hides the main frame and shows the settings frame, and the back
        // button reverses it.
        activity.findViewById(R.id.settings_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_settings).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_main).getVisibility());
        activity.findViewById(R.id.back_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_settings).getVisibility());
    }
}
