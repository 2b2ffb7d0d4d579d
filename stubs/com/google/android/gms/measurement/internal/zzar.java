// Stand-in for com.google.android.gms.measurement.internal.zzar: event parameters.
package com.google.android.gms.measurement.internal;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;
import okio.SegmentPool;

public final class zzar implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(27);
    public final Bundle zza;

    public zzar(Bundle zza) { this.zza = zza; }

    public Bundle zzc() { return new Bundle(zza); }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        int h = SegmentPool.zza(p, 20293);
        if (zza != null) {
            int f = SegmentPool.zza(p, 2);
            p.writeBundle(zza);
            SegmentPool.zzb(p, f);
        }
        SegmentPool.zzb(p, h);
    }
}
