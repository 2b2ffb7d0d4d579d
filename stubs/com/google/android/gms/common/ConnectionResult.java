// Stand-in for com.google.android.gms.common.ConnectionResult: a connection outcome.
package com.google.android.gms.common;

import android.os.*;
import android.app.PendingIntent;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(23);
    public final int zza, zzb;
    public final PendingIntent zzc;
    public final String zzd;

    public ConnectionResult(int zza, int zzb, PendingIntent zzc, String zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        SegmentPool.writeHeader(p, 1, 4);
        p.writeInt(zza);
        SegmentPool.writeHeader(p, 2, 4);
        p.writeInt(zzb);
        SegmentPool.writeParcelable(p, 3, zzc, flags);
        SegmentPool.writeString(p, 4, zzd);
        SegmentPool.finishField(p, h);
    }
}
