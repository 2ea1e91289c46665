// Stand-in for the camera scanner view (the scanner library is not served): a plain view with the scan-rectangle listener (c_2) the app sets; no camera runs.
package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {
    public c_2 imgRectListener;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgRectListener(c_2 listener) {
        this.imgRectListener = listener;
    }

    /** Told of the scan rectangle. */
    public interface c_2 {
    }
}
