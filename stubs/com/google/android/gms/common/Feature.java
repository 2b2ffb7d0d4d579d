// Stand-in for com.google.android.gms.common.Feature: a named API feature.
package com.google.android.gms.common;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(24);
    public final String zza;
    public final int zzb;
    public final long zzc;

    public Feature(String zza, int zzb, long zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        SegmentPool.writeString(p, 1, zza);
        SegmentPool.writeHeader(p, 2, 4);
        p.writeInt(zzb);
        SegmentPool.writeHeader(p, 3, 8);
        p.writeLong(zzc);
        SegmentPool.finishField(p, h);
    }
}
