// Stand-in for androidx.fragment.app.FragmentManager: the host activity and its added fragments.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.intra.ui.settings.AppParcelCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library class, this holds only a host and a fragment list, and runs no transactions
 * or lifecycle.
 */
public class FragmentManager {
    public final FragmentActivity host;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Which fragment asked for an activity result, and with what request code. */
    public static final class LaunchedFragmentInfo implements Parcelable {
        public static final Parcelable.Creator CREATOR = new AppParcelCreator(6);

        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(Parcel parcel) {
            mWho = parcel.readString();
            mRequestCode = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mWho);
            parcel.writeInt(mRequestCode);
        }
    }
}
