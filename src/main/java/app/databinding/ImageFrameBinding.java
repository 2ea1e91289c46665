/*
 * Binding base for a layout with a frame and an image view. Its constructor forwards data, root
 * and the local field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public ImageFrameBinding(Object data, View root, int localFieldCount,
                                FrameLayout imageFrame, ImageView imageView) {
        super(data, root, localFieldCount);
    }
}
