// Stand-in for com.google.android.gms.internal.measurement.zzbp: the install referrer proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.common.zzb;

public final class zzbp extends zzb implements zzbr {
    public zzbp(IBinder remote) { super(remote); }
}
