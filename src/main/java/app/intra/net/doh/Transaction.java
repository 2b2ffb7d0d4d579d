/*
 * Carries one finished DNS query's name, type, latency and status; it is Serializable so it can
 * travel as an Intent extra.
 */
package app.intra.net.doh;

import android.os.SystemClock;

import java.io.Serializable;

/** One finished DNS query, as the RESULT broadcast carries it. */
public final class Transaction implements Serializable {
    public final String name;
    public final int type;
    public long queryTime;
    public final long latency;
    public final String status;

    public Transaction(String name, int type, long latency, String status) {
        this.name = name;
        this.type = type;
        // Stamped from the monotonic clock since boot, not wall time; RecyclerAdapter converts it
        // for display.
        this.queryTime = SystemClock.elapsedRealtime();
        this.latency = latency;
        this.status = status;
    }
}
