// Stand-in for com.google.android.gms.measurement.internal.zzdx: a settable config flag.
package com.google.android.gms.measurement.internal;

public final class zzdx {
    public boolean zza;
}
