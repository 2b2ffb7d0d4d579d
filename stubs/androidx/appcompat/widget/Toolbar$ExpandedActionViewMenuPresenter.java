// Stand-in for androidx.appcompat.widget.Toolbar$ExpandedActionViewMenuPresenter: holds the expanded item.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class Toolbar$ExpandedActionViewMenuPresenter {
    public MenuItemImpl mCurrentExpandedItem;
}
