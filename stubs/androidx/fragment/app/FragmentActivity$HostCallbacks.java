// Stand-in for androidx.fragment.app.FragmentActivity$HostCallbacks: holds the activity's fragment manager.
package androidx.fragment.app;

public final class FragmentActivity$HostCallbacks {
    public final FragmentManagerImpl mFragmentManager;

    public FragmentActivity$HostCallbacks(FragmentActivity activity) {
        this.mFragmentManager = new FragmentManagerImpl(activity);
    }
}
