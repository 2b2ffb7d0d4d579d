// Stand-in for com.google.android.gms.internal.measurement.zzcf: an app instance id receiver.
package com.google.android.gms.internal.measurement;

import java.util.*;

public final class zzcf {
    // The answers received, in order.
    public final List<String> zza = new ArrayList<>();
}
