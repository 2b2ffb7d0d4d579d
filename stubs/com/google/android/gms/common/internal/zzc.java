// Stand-in for com.google.android.gms.common.internal.zzc: connection info.
package com.google.android.gms.common.internal;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import com.google.android.gms.common.Feature;
import okio.SegmentPool;

public final class zzc implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(21);
    public final Bundle zza;
    public final Feature[] zzb;
    public final int zzc;

    public zzc(Bundle zza, Feature[] zzb, int zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.beginField(p, 20293);
        if (zza != null) {
            int f = SegmentPool.beginField(p, 1);
            p.writeBundle(zza);
            SegmentPool.finishField(p, f);
        }
        if (zzb != null) {
            int f = SegmentPool.beginField(p, 2);
            p.writeTypedArray(zzb, flags);
            SegmentPool.finishField(p, f);
        }
        SegmentPool.writeHeader(p, 3, 4);
        p.writeInt(zzc);
        SegmentPool.finishField(p, h);
    }
}
