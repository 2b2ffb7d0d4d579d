/*
 * Represents an installed app as a name and package name, with AppParcelCreator as its Parcelable
 * creator.
 */
package app.intra.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

/** An installed app, parcelled as one string array: name, then package name. */
public final class AppInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AppParcelCreator(0);

    public final String name;
    public final String packageName;

    public AppInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both strings go in one array in this order, so a reader must read one string array and
        // take element 0 as the name.
        parcel.writeStringArray(new String[] {name, packageName});
    }
}
