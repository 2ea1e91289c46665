/*
 * Tests whether a raw screen point falls inside a view by reading the view's on-screen corner and
 * comparing the point against its width and height.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;

/**
 * The app's own view hit test (its touch listeners name it in this package): whether a raw screen
 * point lies inside a view's on-screen bounds.
 */
public final class ViewHitTest {

    /** True when (x, y), in raw screen coordinates, is inside the view; false for a null view. */
    public static boolean contains(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // getLocationOnScreen gives the top-left corner in raw screen coordinates, the same space
        // as the point, so no offset is needed.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Both edges are inclusive, so a view at (100, 200) that is 50 wide accepts x from 100 to
        // 150.
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }
}
