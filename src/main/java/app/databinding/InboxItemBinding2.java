/*
 * Abstract data-binding base for an inbox row. It holds an image view, title, date and status text
 * views plus the bound InboxItem, and declares setItem for concrete bindings to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.view.AFSTextView;

public abstract class InboxItemBinding2 extends ViewDataBinding {

    public InboxItem item;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final AFSTextView titleView;
    @NonNull
    public final AFSTextView dateView;
    @NonNull
    public final AFSTextView statusView;

    /**
     * The base class receives the binding component, the root and the count of observed local
     * fields. The four views are then stored in constructor order.
     */
    public InboxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ShapeableImageView imageView, AFSTextView titleView, AFSTextView dateView,
                             AFSTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setItem(@Nullable InboxItem item);

}
