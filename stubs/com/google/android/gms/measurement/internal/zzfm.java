// Stand-in for com.google.android.gms.measurement.internal.zzfm: EES configs by app id.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.zzc;
import java.util.*;

public final class zzfm {
    public final zzfv mInternalScopeRef;
    public final Map<String, zzc> zza = new HashMap<>();

    public zzfm(zzfv mInternalScopeRef) { this.mInternalScopeRef = mInternalScopeRef; }

    public boolean zzl(String appId) { return zza.containsKey(appId); }
}
