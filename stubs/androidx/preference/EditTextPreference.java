// Stand-in for androidx.preference.EditTextPreference: holds only its SavedState.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditTextPreference {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(9);
        public final String text;

        public SavedState(Parcel in) {
            text = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike AndroidX, no superclass state is written before the text.
            out.writeString(text);
        }
    }
}
