// Stand-in for androidx.fragment.app.FragmentActivity: an Activity whose fragments are added by BackStackRecord.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new HostCallbacks(this));

    /** Holds the activity's fragment manager. */
    public static final class HostCallbacks {
        public final FragmentManagerImpl mFragmentManager;

        public HostCallbacks(FragmentActivity activity) {
            this.mFragmentManager = new FragmentManagerImpl(activity);
        }
    }
}
