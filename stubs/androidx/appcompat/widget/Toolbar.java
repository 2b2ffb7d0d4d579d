// Stand-in for androidx.appcompat.widget.Toolbar: holds the presenter of its expanded item.
package androidx.appcompat.widget;

public final class Toolbar {
    public Toolbar$ExpandedActionViewMenuPresenter mExpandedMenuPresenter;
}
