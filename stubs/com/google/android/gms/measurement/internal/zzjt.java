// Stand-in for com.google.android.gms.measurement.internal.zzjt: the job service helper.
package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class zzjt {
    public final JobService zza;

    public zzjt(JobService zza) { this.zza = zza; }

    public void zzb(JobParameters params) { zza.jobFinished(params, false); }
}
