// Stand-in for androidx.activity.result.ActivityResult: a result code and its data Intent.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(1);
    public final int resultCode;
    public final Intent data;

    /**
     * Only a Parcel builds this; AndroidX also takes (resultCode, data) directly.
     */
    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        data = in.readTypedObject(Intent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        out.writeTypedObject(data, flags);
    }
}
