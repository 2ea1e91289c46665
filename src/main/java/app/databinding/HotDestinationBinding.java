/*
 * Exposes a destination item's root ConstraintLayout, shaped image and name text, along with the
 * HotDestination it shows. A concrete subclass supplies the views and implements the setter for
 * that item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.view.AFSTextView;

public abstract class HotDestinationBinding extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ShapeableImageView imageView;
    @Nullable
    public final AFSTextView nameText;
    // variables
    @Nullable
    public HotDestination mHotDestination;
    public HotDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView imageView, AFSTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
this.rootLayout = rootLayout;
this.imageView = imageView;
this.nameText = nameText;
    }

    public abstract void setHotDestination(@Nullable HotDestination HotDestination);
}
