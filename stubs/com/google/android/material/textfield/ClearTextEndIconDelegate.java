// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate: the clear-text icon of a TextInputLayout.
package com.google.android.material.textfield;

public final class ClearTextEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
