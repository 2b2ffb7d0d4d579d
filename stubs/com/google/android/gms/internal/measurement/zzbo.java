// Stand-in for com.google.android.gms.internal.measurement.zzbo: optional Parcelable I/O.
package com.google.android.gms.internal.measurement;

import android.os.*;

public final class zzbo {
    // 1 then the bundle, or 0 for null.
    public static void zzd(Parcel p, Bundle b) {
        p.writeInt(b == null ? 0 : 1);
        if (b != null) {
            b.writeToParcel(p, 0);
        }
    }

    public static Object zza(Parcel p, Parcelable.Creator creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
