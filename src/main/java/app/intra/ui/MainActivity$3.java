package app.intra.ui;

/** The (empty) params of the all-servers-failed event. */
public final class MainActivity$3 extends EventParams {
    public MainActivity$3(int capacity) {
        super(capacity);
    }
}
