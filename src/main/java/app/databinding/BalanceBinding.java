/*
 * Binds a balance row layout. The constructor finds nine views through mapBindings, hands eight of
 * them to the AbstractItemBinding base and keeps the root LinearLayout itself. Changes to one
 * observable (local field 0) and full invalidations set bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, then writes only the views that depend on them, and
 * hasPendingBindings reports whether any bit is still waiting.
 */
package app.databinding;

import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class BalanceBinding extends AbstractItemBinding {

    /**
     * Maps a view id to its slot in the bindings array built by mapBindings; tv_currency_unit goes
     * to slot 8, which the constructor passes as the second text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fortress.sim.R.id.tv_currency_unit, 8);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public BalanceBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (AFSTextView) bindings[8]
            , (AFSTextView) bindings[7]
            , (AFSTextView) bindings[3]
            , (AFSTextView) bindings[2]
            , (AFSTextView) bindings[6]
            , (AFSTextView) bindings[1]
            , (AFSTextView) bindings[5]
            );
        // Each bound view has its lookup tag cleared once found, and the root is tagged with this
        // binding so the binding can be fetched from the view later.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit (0x4) and schedules a first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetValue = 0;
        java.lang.String viewModelGetValue = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x8L;
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetValue = android.view.View.GONE;
        }

        // Either bit 0x1 (the observable) or bit 0x4 (invalidate all) selects this block. After
        // invalidateAll the snapshot is 0x4, and 0x4 & 0x5 = 0x4, so the row is set GONE and the
        // icon and five texts are cleared to 0 and null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setImageResource(0);
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetValue);
            TextBindingAdapter.setText(this.titleText, viewModelGetValue);
            TextBindingAdapter.setText(this.priceText, viewModelGetValue);
            TextBindingAdapter.setText(this.detailText, viewModelGetValue);
            TextBindingAdapter.setText(this.statusText, viewModelGetValue);
            TextBindingAdapter.setText(this.actionText, viewModelGetValue);
        }
        // The subtitle depends on bits 0x2 or 0x4: a snapshot holding only 0x1 gives 0x1 & 0x6 = 0
        // and leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelGetValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) variable, variableId);
        }
        return false;
    }
    /**
     * Returning true tells the caller the binding is now dirty; any other field id leaves the
     * flags alone.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
