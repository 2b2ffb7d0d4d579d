// Stand-in for androidx.preference.SwitchPreference: a TwoStatePreference.
package androidx.preference;

import android.content.Context;

public final class SwitchPreference extends TwoStatePreference {
    /**
     * The library class has no (Context, String) constructor.
     */
    public SwitchPreference(Context context, String key) {
        super(context, key);
    }
}
