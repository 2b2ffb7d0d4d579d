// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate: the show/hide password icon of a TextInputLayout.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;

public final class PasswordToggleEndIconDelegate {
    public final TextInputLayout textInputLayout;

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    // True while the text is masked.
    public boolean hasPasswordTransformation() {
        // With no EditText set this throws, while the library returns false.
        return textInputLayout.getEditText().getTransformationMethod()
                instanceof PasswordTransformationMethod;
    }
}
