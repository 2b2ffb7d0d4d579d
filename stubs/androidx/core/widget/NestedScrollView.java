// Stand-in for androidx.core.widget.NestedScrollView: holds only its SavedState.
package androidx.core.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class NestedScrollView {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(4);
        public final int scrollPosition;

        public SavedState(Parcel in) {
            // Unlike AndroidX, no superclass view state is read or written.
            scrollPosition = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(scrollPosition);
        }
    }
}
