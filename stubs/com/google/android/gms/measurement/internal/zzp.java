// Stand-in for com.google.android.gms.measurement.internal.zzp: an app's ids.
package com.google.android.gms.measurement.internal;

public final class zzp {
    public final String zza, zzb;

    public zzp(String zza, String zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
