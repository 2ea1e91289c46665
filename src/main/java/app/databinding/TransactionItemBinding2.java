/*
 * Binds one transaction row: a TransactionItem's date, amount string, name and type name are read
 * through its getters and written to four text views, while an arrow image is only located by id.
 * setTransactionItem and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * refreshes all four texts when either bit is present. No observable is registered, so changes
 * inside an item already set appear only after the item is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class TransactionItemBinding2 extends TransactionItemBinding  {


    /**
     * Only the arrow is located by id. Slots 1 to 4 are found by their binding tags, which is why
     * those four views have their tags cleared below and the arrow does not.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    /**
     * Bits: 0x1 item replaced, 0x2 full invalidation. The -1 start is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the arrow, and slots 1, 4, 2 and 3 fill the superclass text-view parameters in
        // that order.
        super(bindingComponent, root, 0,
            (ImageView) bindings[5],
            (AFSTextView) bindings[1],
            (AFSTextView) bindings[4],
            (AFSTextView) bindings[2],
            (AFSTextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionItemDate = null;
        // The item is read once into a local, so all four views draw from the same object even if
        // setTransactionItem runs meanwhile.
        TransactionItem transactionItem = this.mTransactionItem;
        String transactionItemNAME = null;
        String transactionItemTypeName = null;
        String transactionItemAmoutString = null;

        // Either bit triggers the refresh. For example, after construction only 0x2 is set, and
        // 0x3 & 0x2 is non-zero, so all texts are written even with no item.
        if ((0x3L & dirtyFlags) != 0) {

            // A null item leaves all four strings null, and null is then passed to the adapter for
            // each view.
            if (transactionItem != null) {
                transactionItemDate = transactionItem.getDate();
                transactionItemAmoutString = transactionItem.getAmoutString();
                transactionItemNAME = transactionItem.getNAME();
                transactionItemTypeName = transactionItem.getTypeName();
            }
        }

        if ((0x3L & dirtyFlags) != 0) {

            TextBindingAdapter.setText(this.titleText, transactionItemDate);
            TextBindingAdapter.setText(this.amountText, transactionItemAmoutString);
            TextBindingAdapter.setText(this.dateText, transactionItemTypeName);
            TextBindingAdapter.setText(this.statusText, transactionItemNAME);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, which is harmless since 0x2 alone
            // passes the 0x3 guards.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTransactionItem(@Nullable TransactionItem TransactionItem) {
        // The field lives in the superclass; bit 0x1 marks it for the next pass.
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 26 is reported to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(26);
        
        requestRebind();
    }

   
}
