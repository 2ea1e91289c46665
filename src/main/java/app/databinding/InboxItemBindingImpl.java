/*
 * Binds an InboxItem to a message row: its title, a formatted send date and its content text. Only
 * setItem supplies data, and it marks bit 1; invalidateAll uses bit 2. executeBindings acts when
 * either bit is set, and it reads and writes all three texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.view.AFSTextView;
import app.util.DateFormatter;

public class InboxItemBindingImpl extends InboxItemBinding2 {

    /**
     * Maps the read-status image id to slot 4, because that view is found by its id rather than by
     * a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_read, 4);
    }

    public long mDirtyFlags = -1L;

    public InboxItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: 0 is the root, 1 the title, 2 the date, 3 the status text and 4 the read
        // image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed over to the actual constructor.
    private InboxItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (ShapeableImageView) bindings[4],
                (AFSTextView) bindings[2],
                (AFSTextView) bindings[3],
                (AFSTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InboxItem inboxItem = this.item;
        String dateText = null;
        String contentText = null;
        String titleText = null;
        // Mask 3 means an item change or a full refresh.
        if ((dirtyFlags & 3L) != 0L) {
            if (inboxItem != null) {
                titleText = inboxItem.getTitle();
                dateText = inboxItem.getSendDate();
                contentText = inboxItem.getContent();
            }
            // The date goes through DateFormatter with the root view's context; with a null item
            // it is called with null.
            dateText = DateFormatter.formatRelativeDate(this.getRoot().getContext(), dateText);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.dateView, dateText);
            // The item's content text is shown in the status view.
            TextBindingAdapter.setText(this.statusView, contentText);
            TextBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh, and bit 1 belongs to setItem.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void setItem(InboxItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
}
