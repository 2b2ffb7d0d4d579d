// Stand-in for androidx.preference.Preference: keeps its context and key, and a click runs onClick.
package androidx.preference;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class Preference {
    public final Context context;
    public final String key;

    public Preference(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void performClick(View view) {
        // Calls onClick unconditionally; AndroidX first checks enabled and selectable, then runs
        // click listeners and the intent.
        onClick();
    }

    protected void onClick() {
    }

    // Keeps the state saved by the superclass.
    public static final class BaseSavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new app.intra.ui.settings.AppParcelCreator(12);
        public final Parcelable superState;

        public BaseSavedState(Parcel in) {
            superState = in.readParcelable(BaseSavedState.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
        }
    }
}
