// Stand-in for com.google.android.material.internal.NavigationMenuItemView: a View showing one menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Extends a plain View here, while the library's item view is a linear layout holding the item's
 * icon and text.
 */
public final class NavigationMenuItemView extends View {
    public MenuItemImpl itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
