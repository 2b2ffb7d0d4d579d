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
        int h = SegmentPool.beginField(p, 20293);
        if (zza != null) {
            int f = SegmentPool.beginField(p, 2);
            p.writeBundle(zza);
            SegmentPool.finishField(p, f);
        }
        SegmentPool.finishField(p, h);
    }
}
