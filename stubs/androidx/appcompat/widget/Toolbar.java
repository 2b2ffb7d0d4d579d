// Stand-in for androidx.appcompat.widget.Toolbar: holds the presenter of its expanded item.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    /** Holds the expanded item. */
    public static final class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
