/*
 * Abstract binding base for an image-and-caption layout. It keeps the caption text view as a
 * non-null field, exposes mImageUrl and declares setImageUrl for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AFSTextView captionText;
    public String mImageUrl;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView imageView, AFSTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

}
