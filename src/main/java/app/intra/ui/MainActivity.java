/*
 * Runs the main screen: it mirrors VpnController's state into the switch and status text and shows
 * query figures. Updates arrive three ways: broadcasts to an AppBroadcastReceiver, preference
 * changes, and a one-second repeating task while the activity is resumed. Turning the VPN on goes
 * through VpnService.prepare before VpnController.start. The try-all button races every configured
 * server through Race.
 */
package app.intra.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.intra.net.doh.Race;
import app.intra.net.go.GoProber;
import app.intra.sys.VpnController;

import com.seven.p2p.R;

import okio.SegmentPool;

/** The main screen: the VPN switch, its status, the query counts and history, and the settings frame. */
public final class MainActivity extends FragmentActivity {
    private static final int REQUEST_CODE_PREPARE_VPN = 100;

    public RecyclerAdapter adapter;
    private CompoundButton dnsSwitch;
    private MainActivityCheckedListener switchListener;
    private TextView qpmView;
    private AppBroadcastReceiver receiver;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so onPause can cancel exactly the Runnable that onResume and updateQpm post.
     */
    private final Runnable qpmUpdater = this::updateQpm;
    // A newly approved server is shown as soon as it is stored.
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener =
            (prefs, key) -> syncDnsStatus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dnsSwitch = findViewById(R.id.dns_switch);
        switchListener = new MainActivityCheckedListener(this, 0);
        dnsSwitch.setOnCheckedChangeListener(switchListener);
        qpmView = findViewById(R.id.qpm);
        findViewById(R.id.back_button).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.settings_button).setOnClickListener(v -> chooseView(R.id.frame_settings));
        findViewById(R.id.try_all_servers).setOnClickListener(v -> tryAllServers((Button) v));
        adapter = new RecyclerAdapter();
        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(adapter);

        receiver = new AppBroadcastReceiver(this, 0);
        IntentFilter filter = new IntentFilter("RESULT");
        filter.addAction("DNS_STATUS");
        filter.addAction("app.intra.VPN_STATUS_CHANGED");
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out; the senders already address
        // these actions to this package.
        registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        // Any key change, not only the server url, triggers a full resync.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(prefListener);

        // Shows the count once at creation; the tracker lives in the VpnController singleton, so
        // it outlasts activity restarts.
        showNumRequests(VpnController.getInstance().getTracker(this).numRequests);
    }

    @Override
    protected void onResume() {
        super.onResume();
        syncDnsStatus();
        // post runs the first update right away on the main thread; updateQpm then reschedules
        // itself every 1000 ms until onPause removes it.
        handler.post(qpmUpdater);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(qpmUpdater);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(prefListener);
        super.onDestroy();
    }

    private void updateQpm() {
        // Runs the task synchronously on the main thread with the view and the shared tracker.
        new MainActivityTask(this, qpmView, VpnController.getInstance().getTracker(this), 0).run();
        handler.postDelayed(qpmUpdater, 1000);
    }

    public void showNumRequests(long numRequests) {
        ((TextView) findViewById(R.id.num_requests)).setText(String.valueOf(numRequests));
    }

    /** Shows the VPN's state; the switch is set without its listener, so nothing starts or stops. */
    public void syncDnsStatus() {
        Object state = VpnController.getInstance().connectionState;
        dnsSwitch.setOnCheckedChangeListener(null);
        dnsSwitch.setChecked(state != null);
        dnsSwitch.setOnCheckedChangeListener(switchListener);
        // Any state other than null, WORKING or FAILING, including NEW, shows the status_new text.
        int status = state == null ? R.string.status_off
                : "WORKING".equals(state) ? R.string.status_working
                : "FAILING".equals(state) ? R.string.status_failing : R.string.status_new;
        ((TextView) findViewById(R.id.status)).setText(status);
        // A missing pref_server_url is shown as the first url of R.array.urls through
        // SegmentPool.expandUrl.
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_server_url", null);
        ((TextView) findViewById(R.id.server_url)).setText(SegmentPool.expandUrl(this, url));
    }

    /** Shows the frame with this id and hides the other. */
    public void chooseView(int id) {
        findViewById(R.id.frame_main).setVisibility(id == R.id.frame_main ? View.VISIBLE : View.GONE);
        findViewById(R.id.frame_settings).setVisibility(id == R.id.frame_settings ? View.VISIBLE : View.GONE);
    }

    public void prepareAndStartDnsVpn() {
        // prepare returns null when the user has already consented, so the VPN starts at once;
        // otherwise its Intent opens the system dialog and the answer returns in onActivityResult.
        Intent prepareIntent = VpnService.prepare(this);
        if (prepareIntent != null) {
            startActivityForResult(prepareIntent, REQUEST_CODE_PREPARE_VPN);
        } else {
            VpnController.getInstance().start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On refusal or any other request, resyncing sets the switch back to match a controller
        // state that never changed.
        if (requestCode == REQUEST_CODE_PREPARE_VPN && resultCode == RESULT_OK) {
            VpnController.getInstance().start(this);
        } else {
            syncDnsStatus();
        }
    }

    private void tryAllServers(Button button) {
        // Disabled for the race; the button is passed on to MainActivityRunnable together with the
        // result.
        button.setEnabled(false);
        String[] urls = getResources().getStringArray(R.array.urls);
        // The listener fires on a probe thread, so the index, or -1 when every server failed, goes
        // to the UI thread through runOnUiThread.
        Race.start(new GoProber(this), urls,
                index -> runOnUiThread(new MainActivityRunnable(this, index, button, 0)));
    }
}
