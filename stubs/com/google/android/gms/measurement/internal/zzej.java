// Stand-in for com.google.android.gms.measurement.internal.zzej: a log channel (android.util.Log).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzej {
    public final int priority;

    public zzej(int priority) { this.priority = priority; }

    /**
     * Prints every message, with no loggable-level check.
     */
    public void zza(String message) { Log.println(priority, "FA", message); }

    public void zzb(String message, Object arg) { zza(message + ": " + arg); }

    public void zzc(Object arg1, Object arg2, String message) {
        zza(message + ": " + arg1 + ", " + arg2);
    }
}
