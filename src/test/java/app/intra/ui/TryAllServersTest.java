/*
 * Races the app's server probe against a local HTTP answerer and checks both the raw race result
 * and what MainActivity does with it. startAnswerer builds three loopback URLs: one that answers
 * DNS queries, one path the server does not serve and one port nobody listens on. stopAnswerer
 * shuts the server after each test. race collects Race reports directly, while tryAll repeats the
 * button's steps and polls until the UI work posted from the race has run.
 */
package app.intra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity.HostCallbacks;

import app.intra.net.doh.Race;
import app.intra.net.go.GoProber;

import com.seven.p2p.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TryAllServersTest {
    private HttpServer server;
    private String good;
    private String bad;
    /** Nothing listens here: the socket is bound and closed before use. */
    private String closed;

    @Before
    public void startAnswerer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A small DNS-over-HTTPS answerer: echoes the query with the response bit set.
        server.createContext("/dns-query", exchange -> {
            byte[] message = exchange.getRequestBody().readAllBytes();
            message[2] |= (byte) 0x80;
            exchange.getResponseHeaders().add("Content-Type", "application/dns-message");
            // The length is given before the body is written, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, message.length);
            exchange.getResponseBody().write(message);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        good = base + "/dns-query";
        // HttpServer answers a path with no context with 404, giving a server that is up but fails
        // every query.
        bad = base + "/missing";
        try (ServerSocket unused = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + unused.getLocalPort() + "/dns-query";
        }
    }

    @After
    public void stopAnswerer() {
        server.stop(0);
    }

    private static List<Integer> race(String... urls) throws InterruptedException {
        List<Integer> reports = new CopyOnWriteArrayList<>();
        Race.start(new GoProber(null), urls, reports::add);
        // With no completion signal, the test waits long enough for every probe to end; a
        // one-entry list shows the result was reported only once.
        Thread.sleep(1500);
        return reports;
    }

    @Test
    public void raceReportsFirstAnsweringIndexOrMinusOneOnce() throws Exception {
        // Index 1 is the answering URL; when none answers, the report is -1.
        assertEquals(List.of(1), race(bad, good));
        assertEquals(List.of(-1), race(bad, closed));
    }

    /** Runs the try-all-servers job the way the button does, over the given urls. */
    private static Button tryAll(MainActivity activity, String... urls) throws InterruptedException {
        Button button = activity.findViewById(R.id.try_all_servers);
        button.setText("Trying");
        button.setEnabled(false);
        // The callback posts MainActivityRunnable to the UI thread with the index, the button and
        // mode 0.
        Race.start(new GoProber(activity), urls,
                index -> activity.runOnUiThread(new MainActivityRunnable(activity, index, button, 0)));
        // Polls for up to 5 seconds, in 100 steps of 50 ms, idling the main looper each time so
        // posted runnables run; the runnable re-enables the button and restores its text.
        for (int i = 0; i < 100 && !button.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Try all servers", button.getText().toString());
        return button;
    }

    private static String lastAnalytics() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        // Throws if nothing was logged under Analytics.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void answeringServerIsApprovedAndCancelIsLogged() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tryAll(activity, closed, good).isEnabled());
        // The saved URL is the app's own list entry at the winning index, not the local URL that
        // answered.
        String chosen = activity.getResources().getStringArray(R.array.urls)[1];
        assertEquals(chosen, PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_server_url", null));
        assertTrue(lastAnalytics().startsWith("SERVER_APPROVED") && lastAnalytics().contains("cloudflare-dns.com"));
        assertEquals(chosen, ((TextView) activity.findViewById(R.id.server_url)).getText().toString());

        // The approval dialog is the first fragment in the activity's fragment manager; cancelling
        // it logs the cancellation for the same server.
        DialogFragment dialog = (DialogFragment) ((HostCallbacks) activity.mFragments.collector)
                .mFragmentManager.fragments.get(0);
        dialog.mDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastAnalytics().startsWith("APPROVAL_CANCELLED") && lastAnalytics().contains("cloudflare-dns.com"));
    }

    @Test
    public void noAnsweringServerShowsToastAndLogsFailure() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tryAll(activity, closed, bad).isEnabled());
        // With no answer the button is still restored, and a toast and a failure event follow.
        assertEquals("All servers failed", ShadowToast.getTextOfLatestToast());
        assertTrue(lastAnalytics().startsWith("ALL_SERVERS_FAILED"));
    }
}
