// Stand-in for com.google.android.gms.common.api.Scope: an OAuth scope.
package com.google.android.gms.common.api;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(20);
    public final int zza;
    public final String zzb;

    public Scope(String zzb, int zza) {
        this.zza = zza;
        this.zzb = zzb;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        SegmentPool.writeHeader(p, 1, 4);
        p.writeInt(zza);
        SegmentPool.writeString(p, 2, zzb);
        SegmentPool.finishField(p, h);
    }
}
