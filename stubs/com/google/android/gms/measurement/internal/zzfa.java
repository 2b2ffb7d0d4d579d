// Stand-in for com.google.android.gms.measurement.internal.zzfa: stored app state.
package com.google.android.gms.measurement.internal;

public final class zzfa {
    public final zzag zza = new zzag();
    public final zzez zze = new zzez();

    public zzag zzc() { return zza; }
}
