// Stand-in for androidx.appcompat.widget.ActionMenuPresenter: holds only its SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Presents no menu, unlike the library class; only SavedState remains.
 */
public final class ActionMenuPresenter {
    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(2);
        public final int openSubMenuId;

        public SavedState(Parcel in) {
            openSubMenuId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(openSubMenuId);
        }
    }
}
