// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: holds only its SavedState and FullSpanItem.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class StaggeredGridLayoutManager {
    // The anchor item and the first visible one.
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(18);
        public final int anchorPosition, visibleAnchorPosition;

        public SavedState(Parcel in) {
            anchorPosition = in.readInt();
            visibleAnchorPosition = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(anchorPosition);
            // Only two ints; the real SavedState also writes span offsets, flags and the full-span
            // items.
            out.writeInt(visibleAnchorPosition);
        }
    }

    public static final class LazySpanLookup {
        // A full-span item's position and gap direction.
        public static final class FullSpanItem implements Parcelable {
            public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(17);
            public final int position, gapDir;

            public FullSpanItem(Parcel in) {
                position = in.readInt();
                gapDir = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(position);
                // The real FullSpanItem also writes its unwanted-gap flag and per-span gaps.
                out.writeInt(gapDir);
            }
        }
    }
}
