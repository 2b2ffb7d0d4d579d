// Stand-in for com.google.android.gms.measurement.internal.zzag: consent state.
package com.google.android.gms.measurement.internal;

public final class zzag {
    public boolean zza = true;

    public boolean zzk() { return zza; }
}
