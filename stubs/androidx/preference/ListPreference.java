// Stand-in for androidx.preference.ListPreference: holds only its SavedState.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListPreference {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(10);
        public final String value;

        public SavedState(Parcel in) {
            value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike AndroidX, no superclass state is written before the value.
            out.writeString(value);
        }
    }
}
