// Stand-in for com.google.android.gms.measurement.internal.zzek: an app id for logging.
package com.google.android.gms.measurement.internal;

public final class zzek {
    public final String zza;

    public zzek(String zza) { this.zza = zza; }

    @Override
    public String toString() { return zza; }
}
