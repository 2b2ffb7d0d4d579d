// Stand-in for com.google.android.gms.internal.measurement.zzfr: one event parameter.
package com.google.android.gms.internal.measurement;

public final class zzfr {
    public String zza;
    public Object zzb;

    public void zzj(String name) { zza = name; }
}
