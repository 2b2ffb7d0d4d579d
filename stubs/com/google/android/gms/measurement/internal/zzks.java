// Stand-in for com.google.android.gms.measurement.internal.zzks: the measurement service (events, properties).
package com.google.android.gms.measurement.internal;

import java.util.*;

public final class zzks {
    public final zzfv scope;
    public final zzfm zzc;
    public final zzaj zze;
    public final zzif zzi;
    public final List<zzat> events = new ArrayList<>();
    public final Map<String, zzab> conditional = new HashMap<>();
    public final Map<String, zzkv> properties = new HashMap<>();

    public zzks(zzfv scope) {
        this.scope = scope;
        zzc = new zzfm(scope);
        zze = new zzaj(this);
        zzi = new zzif(scope);
    }

    public static void zzak(Object component) { zzfv.zzR(component); }

    public void zzA() { scope.zzn.zzg(); }

    public zzel zzay() { return scope.zzm; }

    public zzaf zzg() { return scope.zzk; }

    public void zzD(zzat event, zzp app) { events.add(event); }

    public void zzE(zzat event, String origin) {
        events.add(new zzat(event.zza, event.zzb, origin, event.zzd));
    }

    public void zzN(zzab property, zzp app) { conditional.remove(property.zzc.zzb); }

    public void zzS(zzab property, zzp app) { conditional.put(property.zzc.zzb, property); }

    public void zzO(zzkv property, zzp app) { properties.remove(property.zzb); }

    public void zzU(zzkv property, zzp app) { properties.put(property.zzb, property); }
}
