// Stand-in for androidx.fragment.app.FragmentManagerImpl: the concrete fragment manager.
package androidx.fragment.app;

public final class FragmentManagerImpl extends FragmentManager {
    public FragmentManagerImpl(FragmentActivity host) {
        super(host);
    }
}
