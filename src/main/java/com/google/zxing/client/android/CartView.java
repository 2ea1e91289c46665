/*
 * Forwards each candidate point the decoder reports to the viewfinder so it can be drawn.
 */
package com.google.zxing.client.android;

import android.view.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Passes the points a decoder finds while it reads a frame to the viewfinder, which marks them.
 */
public final class CartView implements ResultPointCallback {

    public final View viewfinderView;

    public CartView(View viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // A null view or any view that is not a ViewfinderView drops the point; the call arrives
        // on the decode thread, and addPossibleResultPoint copes with that by locking and posting
        // a redraw.
        if (viewfinderView instanceof ViewfinderView) {
            ((ViewfinderView) viewfinderView).addPossibleResultPoint(point);
        }
    }
}
