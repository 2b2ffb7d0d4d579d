// Stand-in for com.google.android.gms.measurement.internal.zzfd: the install referrer client.
package com.google.android.gms.measurement.internal;

public final class zzfd {
    public final zzfv zza;

    public zzfd(zzfv zza) { this.zza = zza; }
}
