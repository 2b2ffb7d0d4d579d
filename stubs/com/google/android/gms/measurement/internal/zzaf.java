// Stand-in for com.google.android.gms.measurement.internal.zzaf: config flag reader.
package com.google.android.gms.measurement.internal;

public final class zzaf {
    public boolean zzs(String appId, zzdx flag) { return flag.zza; }
}
