// Stand-in for androidx.appcompat.view.menu.MenuBuilder: runs an item's action.
package androidx.appcompat.view.menu;

public final class MenuBuilder {
    // The action is handled when the item exists and is enabled.
    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        // Nothing is invoked here, unlike AppCompat, which runs the item.
        return item != null && item.enabled;
    }
}
