// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: holds only its SavedState.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinearLayoutManager {
    // The anchor item and its offset.
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(16);
        public final int anchorPosition, anchorOffset;

        public SavedState(Parcel in) {
            anchorPosition = in.readInt();
            anchorOffset = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(anchorPosition);
            // Two ints only; RecyclerView's version also writes the layout-from-end flag.
            out.writeInt(anchorOffset);
        }
    }
}
