// Stand-in for com.google.android.gms.measurement.internal.zzeb: the measurement service binder.
package com.google.android.gms.measurement.internal;

import android.os.*;

public final class zzeb {
    public String zza;
    public Bundle zzb;

    public zzeb(String zza) { this.zza = zza; }

    /**
     * No binder call; returns the stored string.
     */
    public String zzd(zzp app) throws RemoteException { return zza; }

    public void zzr(Bundle params, zzp app) throws RemoteException { zzb = params; }
}
