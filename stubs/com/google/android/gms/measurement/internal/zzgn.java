// Stand-in for com.google.android.gms.measurement.internal.zzgn: the service client.
package com.google.android.gms.measurement.internal;

public final class zzgn {
    public final zzks zza;

    public zzgn(zzks zza) { this.zza = zza; }
}
