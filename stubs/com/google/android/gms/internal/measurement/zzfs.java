// Stand-in for com.google.android.gms.internal.measurement.zzfs: a parameter factory.
package com.google.android.gms.internal.measurement;

public final class zzfs {
    public static zzfr zze() { return new zzfr(); }
}
