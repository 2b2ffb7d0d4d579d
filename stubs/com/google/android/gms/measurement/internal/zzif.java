// Stand-in for com.google.android.gms.measurement.internal.zzif: event conversions.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzfr;
import java.util.*;

public final class zzif {
    public final zzfv scope;

    public zzif(zzfv scope) { this.scope = scope; }

    // The flag has no effect here.
    public HashMap zzt(Bundle params, boolean flag) {
        HashMap map = new HashMap();
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        return map;
    }

    public zzat zzi(zzaa event) {
        Bundle params = new Bundle();
        for (Object key : event.zzc.keySet()) {
            scope.zzp.zzN(params, (String) key, event.zzc.get(key));
        }
        return new zzat(event.zza, new zzar(params), "app", event.zzb);
    }

    public void zzu(zzfr param, Object value) { param.zzb = value; }
}
