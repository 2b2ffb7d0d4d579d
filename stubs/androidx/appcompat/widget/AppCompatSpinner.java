// Stand-in for androidx.appcompat.widget.AppCompatSpinner: holds only its SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppCompatSpinner {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(3);
        public final boolean showDropdown;

        public SavedState(Parcel in) {
            // Unlike AppCompat, no superclass view state is read or written.
            showDropdown = in.readBoolean();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeBoolean(showDropdown);
        }
    }
}
