// Stand-in for androidx.fragment.app.Fragment: arguments and the host activity, no lifecycle beyond being added.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class Fragment {
    public Bundle mArguments;
    public String mTag;
    public FragmentActivity mHost;

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public final Context getContext() {
        return mHost;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final Resources getResources() {
        // With no host this throws NullPointerException; AndroidX throws IllegalStateException.
        return mHost.getResources();
    }

    void onAdded() {
    }
}
