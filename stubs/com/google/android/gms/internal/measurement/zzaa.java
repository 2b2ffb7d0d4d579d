// Stand-in for com.google.android.gms.internal.measurement.zzaa: an event for EES.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class zzaa {
    public final String zza;
    public final long zzb;
    public final HashMap zzc;

    public zzaa(String zza, long zzb, HashMap zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
