/*
 * Wraps a Bundle of string analytics parameters.
 */
package app.intra.ui;

import android.os.Bundle;

/** Parameters of one analytics event, keyed by unboxed enum ids. */
public final class EventParams {
    /** Param 13: the host of the chosen server. */
    public static final int SERVER = 13;

    public final Bundle bundle;

    public EventParams(int capacity) {
        this.bundle = new Bundle(capacity);
    }

    public final void put(int param, String value) {
        // Param 13 is stored under the key SERVER; any other param uses its number as the key, so
        // param 5 becomes key "5".
        bundle.putString(param == SERVER ? "SERVER" : String.valueOf(param), value);
    }
}
