// Stand-in for com.google.android.gms.measurement.internal.zzeg: log name formatter.
package com.google.android.gms.measurement.internal;

public final class zzeg {
    public String zzd(String appId) { return appId; }

    public String zze(String paramName) { return paramName; }
}
