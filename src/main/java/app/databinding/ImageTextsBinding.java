/*
 * Binding base for a layout with an image, a container and four text views. The constructor passes
 * data, root and the local field count to ViewDataBinding and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public ImageTextsBinding(Object data, View root, int localFieldCount, ImageView imageView,
                                LinearLayout container, AFSTextView textView1, AFSTextView textView2,
                                AFSTextView textView3, AFSTextView textView4) {
        super(data, root, localFieldCount);
    }
}
