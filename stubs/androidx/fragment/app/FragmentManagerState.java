// Stand-in for androidx.fragment.app.FragmentManagerState: saved state parcelled as one string.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.intra.ui.settings.AppParcelCreator;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(7);

    public final String mPrimaryNavActiveWho;

    public FragmentManagerState(Parcel parcel) {
        mPrimaryNavActiveWho = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only mPrimaryNavActiveWho; AndroidX also writes fragment and back stack lists.
        parcel.writeString(mPrimaryNavActiveWho);
    }
}
