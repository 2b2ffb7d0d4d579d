// Stand-in for com.google.android.material.badge.BadgeDrawable: a badge centred on its anchor's top-right corner.
package com.google.android.material.badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class BadgeDrawable {
    public int radius = 4;
    public final Rect bounds = new Rect();

    // Without a parent the bounds are in the anchor's own coordinates.
    public void updateBadgeCoordinates(View anchor, FrameLayout parent) {
        Rect rect = new Rect();
        anchor.getDrawingRect(rect);
        if (parent != null) {
            parent.offsetDescendantRectToMyCoords(anchor, rect);
        }
        // Always the right edge here, even in right-to-left layouts, where the library's default
        // top-end badge moves to the left.
        bounds.set(rect.right - radius, rect.top - radius, rect.right + radius, rect.top + radius);
    }
}
