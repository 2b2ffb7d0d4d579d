// Stand-in for com.google.android.gms.measurement.internal.zzel: the logger.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzel {
    public final zzej zzd = new zzej(Log.ERROR);
    public final zzej zzg = new zzej(Log.WARN);
    public final zzej zzi = new zzej(Log.INFO);
    public final zzej zzj = new zzej(Log.DEBUG);
    public final zzej zzl = new zzej(Log.VERBOSE);

    public static zzek zzn(String appId) { return new zzek(appId); }
}
