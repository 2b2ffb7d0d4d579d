// Stand-in for com.google.android.gms.measurement.internal.zzfs: the worker thread check.
package com.google.android.gms.measurement.internal;

public final class zzfs {
    /**
     * The creating thread counts as worker, unlike the library.
     */
    private final Thread worker = Thread.currentThread();

    public void zzg() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
