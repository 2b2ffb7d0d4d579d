// Stand-in for com.google.android.gms.common.zzj: a name, a binder, two flags.
package com.google.android.gms.common;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class zzj implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(25);
    public final String zza;
    public final IBinder zzb;
    public final boolean zzc, zzd;

    public zzj(String zza, IBinder zzb, boolean zzc, boolean zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        SegmentPool.writeString(p, 1, zza);
        if (zzb != null) {
            int b = SegmentPool.beginField(p, 2);
            p.writeStrongBinder(zzb);
            SegmentPool.finishField(p, b);
        }
        SegmentPool.writeHeader(p, 3, 4);
        p.writeInt(zzc ? 1 : 0);
        SegmentPool.writeHeader(p, 4, 4);
        p.writeInt(zzd ? 1 : 0);
        SegmentPool.finishField(p, h);
    }
}
