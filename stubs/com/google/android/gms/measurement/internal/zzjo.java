// Stand-in for com.google.android.gms.measurement.internal.zzjo: the service connection.
package com.google.android.gms.measurement.internal;

public final class zzjo {
    public final zzfv mInternalScopeRef;
    // The service, or null when not connected.
    public zzeb zzb;
    public boolean refreshed;

    public zzjo(zzfv mInternalScopeRef, zzeb zzb) {
        this.mInternalScopeRef = mInternalScopeRef;
        this.zzb = zzb;
    }

    public void zzQ() { refreshed = true; }
}
