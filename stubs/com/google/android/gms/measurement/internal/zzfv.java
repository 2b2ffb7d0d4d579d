// Stand-in for com.google.android.gms.measurement.internal.zzfv: the measurement scope.
package com.google.android.gms.measurement.internal;

public final class zzfv {
    public final zzaf zzk = new zzaf();
    public final zzfa zzl = new zzfa();
    public final zzel zzm = new zzel();
    public final zzfs zzn = new zzfs();
    public final zzkz zzp = new zzkz();
    public final zzeg zzq = new zzeg();
    public final zzia zzt = new zzia();

    public static void zzP(Object component) { zzR(component); }

    public static void zzQ(Object component) { zzR(component); }

    /**
     * Checks only for null; the library also rejects components not yet initialized.
     */
    public static void zzR(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
