// Stand-in for com.google.android.material.appbar.HeaderBehavior: the code only names it.
package com.google.android.material.appbar;

/**
 * Empty and final here, whereas the library's class is an abstract behavior that drags and flings
 * a header view.
 */
public final class HeaderBehavior {
}
