// Stand-in for androidx.fragment.app.FragmentState: saved state parcelled as one string.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.intra.ui.settings.AppParcelCreator;

public final class FragmentState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(8);

    public final String mClassName;

    public FragmentState(Parcel parcel) {
        mClassName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only mClassName; AndroidX also writes mWho, flags and saved state.
        parcel.writeString(mClassName);
    }
}
