// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate: the dropdown icon of a TextInputLayout.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownMenuEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public DropdownMenuEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    // Closes the list when open, else opens it.
    public void showHideDropdown(AutoCompleteTextView view) {
        // A null view throws here, while the library returns early without opening or closing
        // anything.
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
