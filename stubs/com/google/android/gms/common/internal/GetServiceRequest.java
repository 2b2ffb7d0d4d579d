// Stand-in for com.google.android.gms.common.internal.GetServiceRequest: a service request.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import okio.SegmentPool;

public final class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(22);
    public final int zza, zzb, zzc, zzl;
    public final String zzd;
    public final IBinder zze;
    public final Scope[] zzf;
    public final Bundle zzg;
    public final Account zzh;
    public final Feature[] zzi, zzj;
    public final boolean zzk;

    public GetServiceRequest(int zza, int zzb, int zzc, String zzd, IBinder zze, Scope[] zzf, Bundle zzg,
            Account zzh, Feature[] zzi, Feature[] zzj, boolean zzk, int zzl) {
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
        this.zzl = zzl;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        writeInt(p, 1, zza);
        writeInt(p, 2, zzb);
        writeInt(p, 3, zzc);
        SegmentPool.writeString(p, 4, zzd);
        write(p, 5, zze, flags);
        write(p, 6, zzf, flags);
        write(p, 7, zzg, flags);
        SegmentPool.writeParcelable(p, 8, zzh, flags);
        write(p, 10, zzi, flags);
        write(p, 11, zzj, flags);
        writeInt(p, 12, zzk ? 1 : 0);
        writeInt(p, 13, zzl);
        SegmentPool.finishField(p, h);
    }

    private static void writeInt(Parcel p, int id, int value) {
        SegmentPool.writeHeader(p, id, 4);
        p.writeInt(value);
    }

    // A binder, bundle or typed array field; null writes nothing.
    private static void write(Parcel p, int id, Object value, int flags) {
        if (value != null) {
            int f = SegmentPool.beginField(p, id);
            if (value instanceof IBinder) {
                p.writeStrongBinder((IBinder) value);
            } else if (value instanceof Bundle) {
                p.writeBundle((Bundle) value);
            } else {
                p.writeTypedArray((Parcelable[]) value, flags);
            }
            SegmentPool.finishField(p, f);
        }
    }
}
