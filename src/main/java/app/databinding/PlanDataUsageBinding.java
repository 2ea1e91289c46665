/*
 * Binds a product type's title and subtitle into two text views. setItem stores the item and
 * raises bit 0x1, and invalidateAll sets the flags to 0x2. executeBindings copies and clears the
 * flags under the lock, then writes both texts and the subtitle's visibility. Either bit leads to
 * the same full write, since both checks use the mask 0x3.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evnevo.afs.module.sim.adapter.PlanDataUsageAdapter;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

/**
 * A section header of the plan data usage list (plan_data_usage_product_type): the item's title
 * and, below it, its subtitle (the purchase date), hidden when there is none.
 */
public class PlanDataUsageBinding extends DataUsageItemBinding {

    // dirty flags: 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1;

    public PlanDataUsageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root row, and 1 and 2 are the two text views, found by their
        // binding tags because no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PlanDataUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AFSTextView) bindings[1]
                , (AFSTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.usedText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable PlanDataUsageAdapter.ProductType item) {
        // The item is stored before the flag is raised under the lock, so a rebind that sees the
        // flag also reads the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDataUsageAdapter.ProductType item = mItem;
        String title = null;
        String subtitle = null;
        int subtitleVisibility = View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves title and subtitle null, so both views are passed null and the
            // subtitle stays GONE.
            if (item != null) {
                title = item.title;
                subtitle = item.subtitle;
            }
            // Only a null subtitle hides the view; an empty string keeps it VISIBLE with empty
            // text.
            subtitleVisibility = subtitle == null ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.usedText, title);
            TextBindingAdapter.setText(this.limitText, subtitle);
            this.limitText.setVisibility(subtitleVisibility);
        }
    }
}
