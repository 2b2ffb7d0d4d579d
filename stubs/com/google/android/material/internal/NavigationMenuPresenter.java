// Stand-in for com.google.android.material.internal.NavigationMenuPresenter: a menu and the adapter showing it.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class NavigationMenuPresenter {
    public NavigationMenuAdapter adapter;
    public MenuBuilder menu;

    public void updateMenuView() {
        if (adapter != null) {
            adapter.update();
        }
    }

    /** The checked item and its row rebuilds. */
    public static final class NavigationMenuAdapter {
        public boolean updateSuspended;
        public MenuItemImpl checkedItem;
        public int rebuilds;

        // Moves the check to the item, then rebuilds the rows.
        public void setCheckedItem(MenuItemImpl item) {
            // Unlike the library, this does not return early for the item that is already checked
            // or for an item that is not checkable.
            if (checkedItem != null) {
                checkedItem.checked = false;
            }
            checkedItem = item;
            item.checked = true;
            update();
        }

        // Rebuilds the rows unless updates are suspended.
        public void update() {
            if (!updateSuspended) {
                rebuilds++;
            }
        }
    }
}
