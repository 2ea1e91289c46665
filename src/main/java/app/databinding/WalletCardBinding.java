/*
 * Maps a wallet card layout with no binding expressions: the root ConstraintLayout is in slot 0,
 * and the info icon, title and balance are found by id in slots 1 to 3. The dirty flag only tracks
 * the pending initial pass, and setPresenter keeps the view model without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

/**
 * CAUTION: Ye automatically generated file. Do not modify it manually.
 */
public class WalletCardBinding extends WalletCardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_info, 1);
        sViewsWithIds.put(R.id.tv_mb_title, 2);
        sViewsWithIds.put(R.id.tv_mb_balance, 3);
    }

    public WalletCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WalletCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_mb_balance) is passed where the base expects the balance view, and slot 2
        // (tv_mb_title) is passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AFSTextView) bindings[3], (AFSTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stays set until executeBindings clears it, which is all that pass does.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    /** (bind2) view_money_back_earn binds nothing from the presenter: it is only kept. */
    @Override
    public void setPresenter(com.evnevo.afs.module.payment.PaymentViewModel presenter) {
        // No dirty bit is raised and no rebind is requested, so this call alone leaves
        // hasPendingBindings and the views as they were.
        this.mPresenter = presenter;
    }
}
