// Stand-in for com.google.android.gms.measurement.internal.zzdy: config flags.
package com.google.android.gms.measurement.internal;

public final class zzdy {
    // EES (event editing) enabled; off by default.
    public static final zzdx zzav = new zzdx();
}
