// Stand-in for androidx.fragment.app.FragmentController: holds the host callbacks as collector.
package androidx.fragment.app;

public final class FragmentController {
    public final Object collector;

    public FragmentController(Object collector) {
        this.collector = collector;
    }
}
