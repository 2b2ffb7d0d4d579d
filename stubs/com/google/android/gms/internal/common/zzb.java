// Stand-in for com.google.android.gms.internal.common.zzb: a binder client proxy.
package com.google.android.gms.internal.common;

import android.os.*;

public class zzb {
    public final IBinder remote;

    public zzb(IBinder remote) { this.remote = remote; }

    // A data parcel for one call.
    public Parcel zza() { return Parcel.obtain(); }

    // Sends the call, recycles data, returns the reply.
    public Parcel zzb(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
        } finally {
            data.recycle();
        }
        return reply;
    }
}
