// Stand-in for androidx.versionedparcelable.ParcelImpl: carries a versioned parcelable's bytes.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(19);
    public final byte[] data;

    public ParcelImpl(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a length-prefixed byte array, not a VersionedParcelable as AndroidX does.
        out.writeByteArray(data);
    }
}
