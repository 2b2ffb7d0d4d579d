// Stand-in for com.google.android.gms.measurement.internal.zzat: an event.
package com.google.android.gms.measurement.internal;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;

public final class zzat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(28);
    public final String zza;
    public final zzar zzb;
    public final String zzc;
    public final long zzd;

    public zzat(String zza, zzar zzb, String zzc, long zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) { AppParcelCreator.writeEvent(this, p, flags); }
}
