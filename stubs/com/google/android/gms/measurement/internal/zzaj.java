// Stand-in for com.google.android.gms.measurement.internal.zzaj: the SQLite store.
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;

public final class zzaj {
    public final zzfv mInternalScopeRef;
    public final zzks zzf;
    private SQLiteDatabase db;

    public zzaj(zzks zzf) {
        this.zzf = zzf;
        mInternalScopeRef = zzf.scope;
    }

    public void zzg() { mInternalScopeRef.zzn.zzg(); }

    // A store once opened must still be open.
    public void zzY() {
        if (db != null && !db.isOpen()) {
            throw new IllegalStateException("Store closed");
        }
    }

    public SQLiteDatabase zzh() {
        if (db == null) {
            // This database is in memory and has one table, unlike the library's file-backed
            // store.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE default_event_params(app_id TEXT PRIMARY KEY, parameters BLOB)");
        }
        return db;
    }
}
