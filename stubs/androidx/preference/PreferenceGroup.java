// Stand-in for androidx.preference.PreferenceGroup: holds only its SavedState.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreferenceGroup {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(13);
        public final int initialExpandedChildrenCount;

        public SavedState(Parcel in) {
            initialExpandedChildrenCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike AndroidX, no superclass state is written before the count.
            out.writeInt(initialExpandedChildrenCount);
        }
    }
}
