// Stand-in for com.google.android.gms.internal.measurement.zzfn: a zzfo builder.
package com.google.android.gms.internal.measurement;

public final class zzfn {
    public Object zza = new zzfo();
    // Built: copy the message before changing it.
    public boolean zzb;

    public void zzaE() {
        zzfo old = (zzfo) zza, copy = new zzfo();
        copy.zza = old.zza;
        copy.zzb.addAll(old.zzb);
        zza = copy;
    }

    public void zze(zzfr param) { ((zzfo) zza).zzb.add(param); }

    public Object zzaA() {
        zzb = true;
        return zza;
    }
}
