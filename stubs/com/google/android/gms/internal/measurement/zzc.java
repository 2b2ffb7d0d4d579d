// Stand-in for com.google.android.gms.internal.measurement.zzc: an app's EES engine.
package com.google.android.gms.internal.measurement;

import app.intra.sys.VpnController;
import java.util.*;

public final class zzc {
    // Config: event name -> event to create with it.
    public final Map<String, String> zza = new HashMap<>();
    // Last run: edited event, original event, created events.
    public final VpnController zzc = new VpnController();

    // Keeps the event unchanged; applied.
    public boolean zze(zzaa event) throws zzd {
        List<zzaa> created = new ArrayList<>();
        String name = zza.get(event.zza);
        if (name != null) {
            created.add(new zzaa(name, event.zzb, event.zzc));
        }
        zzc.connectionState = event;
        zzc.intraVpnService = event;
        zzc.tracker = created;
        return true;
    }
}
