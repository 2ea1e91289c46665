/*
 * Shows one inbox message: its title, a send date rendered as a relative date by DateFormatter,
 * and its body, in three text views under a ScrollView. setItem stores the message, raises dirty
 * bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings reads the three
 * strings from the item, formats the date with the root view's context, and writes all three views
 * whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.inbox.model.InboxItem;

import adapters.TextBindingAdapter;
import app.util.DateFormatter;

public class InboxDetailBinding extends InboxItemBinding {

    public long dirtyFlags = -1;

    public InboxDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the ScrollView root at 0 and the three text views at 1 to 3. The id map is
        // null because every bound view is located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private InboxDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        super(bindingComponent, root, 0, (com.evnevo.afs.view.AFSTextView) views[2], (com.evnevo.afs.view.AFSTextView) views[3], (com.evnevo.afs.view.AFSTextView) views[1]);
        ((android.widget.ScrollView) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an InboxItem do not trigger a
        // rebind. Only a new setItem or invalidateAll does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(InboxItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxItem item = this.item;
        java.lang.String title = null;
        java.lang.String sendDate = null;
        java.lang.String content = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.sendDate
                    sendDate = item.getSendDate();
                    // read item.content
                    content = item.getContent();
                }
                // Formatting runs whether or not item is null. With no item, the formatter
                // receives null, and the title and body stay null.
                sendDate = DateFormatter.formatRelativeDate(getRoot().getContext(), sendDate);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.dateView, sendDate);
            TextBindingAdapter.setText(this.bodyView, content);
        }
    }
}
