// Stand-in for com.google.android.material.internal.NavigationMenuPresenter: a menu and the adapter showing it.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuBuilder;

public final class NavigationMenuPresenter {
    public NavigationMenuPresenter$NavigationMenuAdapter adapter;
    public MenuBuilder menu;

    public void updateMenuView() {
        if (adapter != null) {
            adapter.update();
        }
    }
}
