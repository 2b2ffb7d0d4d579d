// Stand-in for com.google.android.gms.measurement.internal.zzez: a stored string.
package com.google.android.gms.measurement.internal;

public final class zzez {
    public String zza;

    public void zzb(String value) { zza = value; }
}
