/*
 * Abstract base for an inbox item binding that holds title, date and body text views and the
 * InboxItem a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.view.AFSTextView;

public abstract class InboxItemBinding extends ViewDataBinding {

    // views
    public final AFSTextView bodyView;
    public final AFSTextView dateView;
    public final AFSTextView titleView;

    // variables
    public InboxItem item;

    /**
     * Parameters come in title, date, body order, which differs from the field order.
     */
    public InboxItemBinding(Object _bindingComponent, View view, int localFieldCount,
                               AFSTextView bindTitleView, AFSTextView bindDateView, AFSTextView bindBodyView) {
        super(_bindingComponent, view, localFieldCount);
        this.bodyView = bindBodyView;
        this.dateView = bindDateView;
        this.titleView = bindTitleView;
    }

    public abstract void setItem(InboxItem item);
}
