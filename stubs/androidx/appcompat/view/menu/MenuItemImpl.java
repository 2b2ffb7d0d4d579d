// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: a menu item's flags.
package androidx.appcompat.view.menu;

public final class MenuItemImpl {
    public boolean checkable, checked, enabled = true, actionViewExpanded;

    // True when an expanded action view was collapsed.
    public boolean collapseActionView() {
        // Unlike AppCompat, no collapse listener is called.
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }

    public boolean isCheckable() {
        return checkable;
    }
}
