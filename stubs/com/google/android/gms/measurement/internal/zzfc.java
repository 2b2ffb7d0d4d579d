// Stand-in for com.google.android.gms.measurement.internal.zzfc: an install referrer request.
package com.google.android.gms.measurement.internal;

public final class zzfc {
    public final zzfd zza;
    public final String zzb;

    public zzfc(zzfd zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
