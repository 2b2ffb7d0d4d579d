// Stand-in for com.google.android.gms.measurement.internal.zzkz: parameter value checks.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzcf;

public final class zzkz {
    // The storable form of a value (Long, Double or String), or null.
    public Object zzA(String name, Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        return value instanceof String ? value : null;
    }

    public void zzN(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        }
    }

    public void zzU(String appInstanceId, zzcf receiver) { receiver.zza.add(appInstanceId); }
}
