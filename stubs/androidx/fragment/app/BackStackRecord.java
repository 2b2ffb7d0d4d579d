// Stand-in for androidx.fragment.app.BackStackRecord: one add transaction, applied on commit.
package androidx.fragment.app;

public final class BackStackRecord {
    public final FragmentManagerImpl mManager;
    public Fragment mFragment;

    public BackStackRecord(FragmentManagerImpl manager) {
        this.mManager = manager;
    }

    /**
     * containerViewId and opcmd are ignored; commitInternal adds the fragment at once, not
     * enqueued.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mTag = tag;
        mFragment = fragment;
    }

    /** Adds the fragment to the host activity. */
    public void commitInternal(boolean allowStateLoss) {
        mFragment.mHost = mManager.host;
        mManager.fragments.add(mFragment);
        mFragment.onAdded();
    }
}
