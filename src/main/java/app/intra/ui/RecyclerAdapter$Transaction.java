package app.intra.ui;

import android.os.SystemClock;

import app.intra.net.doh.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One history row's display fields, computed once from its transaction. */
public final class RecyclerAdapter$Transaction {
    public final String name;
    public final String time;
    public final String status;
    public final String latency;

    public RecyclerAdapter$Transaction(RecyclerAdapter adapter, Transaction transaction) {
        this.name = transaction.name;
        long wallTime = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - transaction.queryTime);
        this.time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(wallTime));
        this.status = transaction.status;
        this.latency = transaction.latency + " ms";
    }
}
