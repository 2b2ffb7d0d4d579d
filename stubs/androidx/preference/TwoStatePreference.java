// Stand-in for androidx.preference.TwoStatePreference: an on/off preference persisted to the default SharedPreferences under its key.
package androidx.preference;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class TwoStatePreference extends Preference {
    public boolean checked;

    public TwoStatePreference(Context context, String key) {
        super(context, key);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Always writes to the default SharedPreferences, without AndroidX's persistence checks.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(key, checked).apply();
    }

    // A click flips the state.
    @Override
    protected void onClick() {
        // Unlike AndroidX, no change listener is asked before flipping.
        setChecked(!checked);
    }

    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(15);
        public final boolean checked;

        public SavedState(Parcel in) {
            checked = in.readBoolean();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeBoolean(checked);
        }
    }
}
