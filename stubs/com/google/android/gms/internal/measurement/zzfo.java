// Stand-in for com.google.android.gms.internal.measurement.zzfo: a timed parameter set.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.*;

public final class zzfo {
    public long zza;
    public final List<zzfr> zzb = new ArrayList<>();

    public static zzfn zze() { return new zzfn(); }

    public static void zzr(long time, zzfo m) { m.zza = time; }

    // UTF-8 text: the time, then one "name=value" line per parameter.
    public byte[] zzbs() {
        StringBuilder text = new StringBuilder().append(zza);
        for (zzfr p : zzb) {
            text.append('\n').append(p.zza).append('=').append(p.zzb);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
