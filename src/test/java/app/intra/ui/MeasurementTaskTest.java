/*
 * Runs MainActivityTask directly with different class ids and checks the effect of each job on
 * objects built from one zzfv scope. The fixture chains scope into a zzks service and a zzgn
 * client, plus a zzp for app1. Most tests pass client or a zzjo connection first, a payload second
 * and a target third. Results are read from fields on these objects and from log lines under the
 * FA tag, which ShadowLog collects.
 */
package app.intra.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.Cursor;
import android.os.*;
import app.intra.net.go.GoProber;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTaskTest {
    /**
     * JUnit makes a new instance for every test method, so the scope, stored events and properties
     * never carry over between tests.
     */
    final zzfv scope = new zzfv();
    final zzks service = new zzks(scope);
    final zzgn client = new zzgn(service);
    final zzp app = new zzp("app1", "gmp1");

    // The Object constructor, whatever the arguments' types.
    static void task(Object host, Object view, Object tracker, int classId) {
        // The class id picks the job and the arguments pass through unchanged; run() is called
        // directly, so the job has finished before the assertions that follow.
        new MainActivityTask(host, view, tracker, classId).run();
    }

    static boolean logged(String text) {
        // Matches on substrings, so a message only has to contain the text.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void installReferrerEndsOnceAnsweredOrFailed() {
        List<String> asked = new ArrayList<>();
        Binder referrer = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Reads the Bundle the task sent and records which package it asked about, in call
                // order.
                String pkg = ((Bundle) zzbo.zza(data, Bundle.CREATOR)).getString("package_name");
                asked.add(pkg);
                if (pkg.equals("gone")) {
                    // The third package makes the remote call fail, the second gets a null reply
                    // and the first gets an empty Bundle.
                    throw new RemoteException("service gone");
                }
                zzbo.zzd(reply, pkg.equals("unknown") ? null : new Bundle());
                return true;
            }
        };
        for (String pkg : new String[] {"com.seven.p2p", "unknown", "gone"}) {
            task(new zzfc(new zzfd(scope), pkg), new zzbp(referrer), null, 4);
        }
        assertEquals(Arrays.asList("com.seven.p2p", "unknown", "gone"), asked);
        // Only the two failures log; a normal answer ends the job silently.
        assertEquals(2, ShadowLog.getLogsForTag("FA").size());
        assertTrue(logged("Install Referrer Service returned a null response"));
        assertTrue(logged("Exception occurred while retrieving the Install Referrer: service gone"));
    }

    @Test
    public void defaultEventParamsStoredForApp() {
        Bundle params = new Bundle();
        params.putString("s", "v");
        params.putInt("i", 3);
        params.putBoolean("b", true);
        params.putIntArray("bad", new int[] {1});
        params.putString(null, "x");
        task(params, client, "app1", 5);
        // The job does not remove rejected entries from the caller's Bundle, which still holds all
        // five.
        assertEquals(5, params.size());
        assertTrue(logged("Param value can't be null: bad"));
        // The stored rows are one blob split on newlines: the array value is rejected with a log,
        // the null key leaves no line and the boolean is stored as 1.
        assertEquals(new HashSet<>(Arrays.asList("0", "s=v", "i=3", "b=1")), new HashSet<>(Arrays.asList(stored())));
        // An empty Bundle replaces the row rather than adding a second one, leaving only the 0
        // line.
        task(new Bundle(), client, "app1", 5);
        assertArrayEquals(new String[] {"0"}, stored());
        // Closes the database opened through zzh() so it does not stay open after the test.
        service.zze.zzh().close();
    }

    String[] stored() {
        try (Cursor c = service.zze.zzh().rawQuery("SELECT parameters FROM default_event_params", null)) {
            // Exactly one row must exist.
            assertTrue(c.moveToFirst() && c.getCount() == 1);
            return new String(c.getBlob(0)).split("\n");
        }
    }

    @Test
    public void userPropertiesSetWithValueRemovedWithout() {
        zzkv set = new zzkv(1, "level", 5L, 7L, null, null, "app", null);
        zzkv cleared = new zzkv(1, "level", 6L, null, null, null, "app", null);
        // Id 9 stores a property that has a value and removes it when a later one with the same
        // name has none; id 6 does the same for the conditional form, keyed by the property name.
        task(client, set, app, 9);
        assertSame(set, service.properties.get("level"));
        task(client, cleared, app, 9);
        assertTrue(service.properties.isEmpty());
        task(client, conditional(set), app, 6);
        assertSame(set, service.conditional.get("level").zzc);
        task(client, conditional(cleared), app, 6);
        assertTrue(service.conditional.isEmpty());
    }

    static zzab conditional(zzkv property) {
        return new zzab("app1", "app", property, 0, false, null, null, 0, null, 0, null);
    }

    @Test
    public void eventsLoggedRenamedOrEvaluated() {
        Bundle cis = new Bundle();
        cis.putString("_cis", "referrer API");
        zzat campaign = new zzat("_cmp", new zzar(cis), "app", 1);
        task(client, campaign, app, 7);
        // An _cmp event whose params carry _cis set to referrer API is stored renamed to _cmpx.
        assertEquals("_cmpx", service.events.get(0).zza);
        zzc ees = new zzc();
        ees.zza.put("buy", "buy_copy");
        // Registers a mapping from buy to buy_copy for app1; while the static flag is off, the
        // event is still stored only once and unchanged.
        service.zzc.zza.put("app1", ees);
        zzat buy = new zzat("buy", new zzar(cis), "app", 2);
        task(client, buy, app, 7);
        assertEquals(2, service.events.size());
        // With the flag on, app1 gets the original plus a buy_copy event, while app2 has no
        // mapping and gets only the original, so the list grows from 2 to 5. The flag is static
        // and is reset in finally so that later tests see it off.
        zzdy.zzav.zza = true;
        try {
            task(client, buy, app, 7);
            task(client, buy, new zzp("app2", "gmp2"), 7);
        } finally {
            zzdy.zzav.zza = false;
        }
        assertEquals(5, service.events.size());
        assertSame(buy, service.events.get(2));
        assertEquals("buy_copy", service.events.get(3).zza);
        assertSame(buy, service.events.get(4));
    }

    @Test
    public void eventLoggedForOrigin() {
        task(client, new zzat("buy", null, "app", 2), "auto", 8);
        // The string passed as the third argument, not the event's own app value, is what ends up
        // in zzc.
        assertEquals("auto", service.events.get(0).zzc);
    }

    @Test
    public void appInstanceIdFetchedIntoReference() throws Exception {
        zzjo conn = new zzjo(scope, new zzeb("id-1"));
        AtomicReference ref = new AtomicReference();
        // The waiter blocks on ref for up to 5 seconds; the job must notify it, and the 2-second
        // join checks that it did.
        Thread waiter = new Thread(() -> {
            synchronized (ref) {
                try {
                    ref.wait(5000);
                } catch (InterruptedException e) { }
            }
        });
        waiter.start();
        // Spins until the waiter is inside wait, so the job's notify cannot come first and be
        // missed.
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
        task(conn, ref, app, 10);
        waiter.join(2000);
        assertFalse(waiter.isAlive());
        assertEquals("id-1", ref.get());
        // A fetched id is also copied into scope.zzt.zzg and scope.zzl.zze.zza, and the connection
        // is marked refreshed.
        assertEquals("id-1", scope.zzt.zzg.get());
        assertEquals("id-1", scope.zzl.zze.zza);
        assertTrue(conn.refreshed);
        // With zzb null the fetch fails, the failure is logged and ref keeps id-1.
        conn.zzb = null;
        task(conn, ref, app, 10);
        assertEquals("id-1", ref.get());
        assertTrue(logged("Failed to get app instance id"));
        // With scope.zzl.zza.zza false, the job puts null in both ref and scope.zzt.zzg.
        scope.zzl.zza.zza = false;
        task(conn, ref, app, 10);
        assertNull(ref.get());
        assertNull(scope.zzt.zzg.get());
    }

    @Test
    public void appInstanceIdHandedToReceiver() {
        zzjo conn = new zzjo(scope, new zzeb("id-1"));
        zzcf receiver = new zzcf();
        task(conn, app, receiver, 11);
        conn.zzb = null;
        task(conn, app, receiver, 11);
        assertTrue(logged("Failed to get app instance id"));
        conn.zzb = new zzeb("id-2");
        scope.zzl.zza.zza = false;
        task(conn, app, receiver, 11);
        // The receiver gets one value per run: id-1, then null after the failed fetch, then null
        // with the flag off even though zzb holds id-2.
        assertEquals(Arrays.asList("id-1", null, null), receiver.zza);
        assertNull(scope.zzl.zze.zza);
    }

    @Test
    public void defaultParamsSentToService() {
        zzeb remote = new zzeb("id-1");
        zzjo conn = new zzjo(scope, remote);
        Bundle params = new Bundle();
        task(conn, app, params, 12);
        // The same Bundle instance reaches zzeb.
        assertSame(params, remote.zzb);
        conn.zzb = null;
        task(conn, app, params, 12);
        assertTrue(logged("Failed to send default event parameters to service"));
    }

    @Test
    public void uploadJobReportedFinished() {
        JobService job = Robolectric.setupService(Job.class);
        // Id 13 takes scope.zzm as its third argument and reports completion through the
        // JobService wrapped in zzjt.
        task(null, new GoProber(new zzjt(job)), scope.zzm, 13);
        assertTrue(logged("processed last upload request"));
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    public static final class Job extends JobService {
        /**
         * Returning true leaves the job open, so it only counts as finished once jobFinished is
         * called for it.
         */
        public boolean onStartJob(JobParameters p) { return true; }

        public boolean onStopJob(JobParameters p) { return false; }
    }
}
