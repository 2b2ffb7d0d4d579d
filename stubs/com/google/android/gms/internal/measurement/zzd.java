// Stand-in for com.google.android.gms.internal.measurement.zzd: an EES failure.
package com.google.android.gms.internal.measurement;

public final class zzd extends Exception {
}
