// Stand-in for com.google.android.gms.measurement.internal.zzia: the app instance id reference.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class zzia {
    public final AtomicReference zzg = new AtomicReference();
}
