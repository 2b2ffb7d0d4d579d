// Stand-in for com.google.android.gms.internal.measurement.zzbr: the install referrer API.
package com.google.android.gms.internal.measurement;

public interface zzbr {
}
