// Stand-in for com.google.android.gms.measurement.internal.zzab: a conditional user property.
package com.google.android.gms.measurement.internal;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class zzab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(26);
    public final String zza, zzb, zzf;
    public final zzkv zzc;
    public final long zzd, zzh, zzj;
    public final boolean zze;
    public final zzat zzg, zzi, zzk;

    public zzab(String zza, String zzb, zzkv zzc, long zzd, boolean zze, String zzf, zzat zzg, long zzh,
            zzat zzi, long zzj, zzat zzk) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        SegmentPool.writeString(p, 2, zza);
        SegmentPool.writeString(p, 3, zzb);
        SegmentPool.writeParcelable(p, 4, zzc, flags);
        writeLong(p, 5, zzd);
        SegmentPool.writeHeader(p, 6, 4);
        p.writeInt(zze ? 1 : 0);
        SegmentPool.writeString(p, 7, zzf);
        SegmentPool.writeParcelable(p, 8, zzg, flags);
        writeLong(p, 9, zzh);
        SegmentPool.writeParcelable(p, 10, zzi, flags);
        writeLong(p, 11, zzj);
        SegmentPool.writeParcelable(p, 12, zzk, flags);
        SegmentPool.finishField(p, h);
    }

    private static void writeLong(Parcel p, int id, long value) {
        SegmentPool.writeHeader(p, id, 8);
        p.writeLong(value);
    }
}
