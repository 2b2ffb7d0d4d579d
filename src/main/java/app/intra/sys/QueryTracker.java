/*
 * Counts DNS transactions, keeps their query times from the past minute, and rebroadcasts each
 * transaction to the app as a RESULT intent.
 */
package app.intra.sys;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.intra.net.doh.Transaction;

import java.util.ArrayDeque;
import java.util.Queue;

/** Counts DNS queries and keeps the times of the last minute's, oldest first. */
public final class QueryTracker {
    public long numRequests = 0;
    public boolean historyEnabled = true;
    public final Queue<Long> recentActivity = new ArrayDeque<>();

    public synchronized void recordTransaction(Context context, Transaction transaction) {
        numRequests++;
        recentActivity.add(transaction.queryTime);
        long cutoff = SystemClock.elapsedRealtime() - 60000L;
        // Trims from the head only, so times must arrive in rising order; entries older than
        // elapsedRealtime minus 60000 ms are dropped.
        while (recentActivity.peek() < cutoff) {
            recentActivity.remove();
        }
        // setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("RESULT").setPackage(context.getPackageName());
        intent.putExtra("TRANSACTION", transaction);
        context.sendBroadcast(intent);
    }
}
