// Stand-in for com.google.android.gms.internal.measurement.zzpo: a phase marker.
package com.google.android.gms.internal.measurement;

public final class zzpo {
    public static void zzc() {
    }
}
