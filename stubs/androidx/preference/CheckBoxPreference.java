// Stand-in for androidx.preference.CheckBoxPreference: a TwoStatePreference.
package androidx.preference;

import android.content.Context;

public final class CheckBoxPreference extends TwoStatePreference {
    /**
     * The library class has no (Context, String) constructor.
     */
    public CheckBoxPreference(Context context, String key) {
        super(context, key);
    }
}
