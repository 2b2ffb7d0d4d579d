// Stand-in for androidx.preference.SeekBarPreference: holds only its SavedState.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeekBarPreference {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(14);
        public final int seekBarValue;

        public SavedState(Parcel in) {
            seekBarValue = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike AndroidX, no superclass state or min and max are written.
            out.writeInt(seekBarValue);
        }
    }
}
