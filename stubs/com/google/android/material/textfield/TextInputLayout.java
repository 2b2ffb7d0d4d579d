// Stand-in for com.google.android.material.textfield.TextInputLayout: an EditText and its tinted end icon.
package com.google.android.material.textfield;

import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.ImageView;

public final class TextInputLayout {
    public EditText editText;
    public ImageView endIconView;
    public ColorStateList endIconTintList;

    public EditText getEditText() {
        return editText;
    }

    // Tints the icon with the list's color for the icon's current state.
    public void refreshIconDrawableState(ImageView icon, ColorStateList tint) {
        // Unlike the library, this does not skip a tint list that is not stateful or an icon with
        // no drawable.
        if (tint != null) {
            icon.setImageTintList(ColorStateList.valueOf(
                    tint.getColorForState(icon.getDrawableState(), tint.getDefaultColor())));
        }
    }
}
