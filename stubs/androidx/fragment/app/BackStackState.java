// Stand-in for androidx.fragment.app.BackStackState: saved state parcelled as one string.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.intra.ui.settings.AppParcelCreator;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(5);

    public final String mName;

    public BackStackState(Parcel parcel) {
        mName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only mName; AndroidX also writes the ops arrays and more.
        parcel.writeString(mName);
    }
}
