// Stand-in for com.google.android.gms.measurement.internal.zzkv: a user property.
package com.google.android.gms.measurement.internal;

import android.os.*;
import app.intra.ui.settings.AppParcelCreator;

public final class zzkv implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(29);
    public final int zza;
    public final String zzb;
    public final long zzc;
    public final Long zzd;
    public final String zze, zzf;
    public final Double zzg;

    // A float is kept as the double (the written field).
    public zzkv(int zza, String zzb, long zzc, Long zzd, Float value, String zze, String zzf, Double zzg) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = value != null ? Double.valueOf(value) : zzg;
    }

    // The value, or null.
    public Object zza() { return zzd != null ? zzd : zzg != null ? (Object) zzg : zze; }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) { AppParcelCreator.writeUserAttribute(this, p); }
}
