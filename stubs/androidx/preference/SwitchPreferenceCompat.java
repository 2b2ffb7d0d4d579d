// Stand-in for androidx.preference.SwitchPreferenceCompat: a TwoStatePreference.
package androidx.preference;

import android.content.Context;

public final class SwitchPreferenceCompat extends TwoStatePreference {
    /**
     * The library class has no (Context, String) constructor.
     */
    public SwitchPreferenceCompat(Context context, String key) {
        super(context, key);
    }
}
