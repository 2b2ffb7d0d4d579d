// Stand-in for androidx.preference.MultiSelectListPreference: holds only its SavedState.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiSelectListPreference {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(11);
        public final String[] values;

        public SavedState(Parcel in) {
            values = in.createStringArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike AndroidX, no superclass state is written before the values.
            out.writeStringArray(values);
        }
    }
}
