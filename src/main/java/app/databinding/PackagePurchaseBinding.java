/*
 * Binds a package-purchase picker layout that declares no variables. The constructor maps 17
 * views, passes them to WheelPickerBinding in that superclass's parameter order, and schedules one
 * rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class PackagePurchaseBinding extends WheelPickerBinding {

    /**
     * Slot numbers follow the order of the ids in this map, not the order of the superclass
     * arguments. For example, R.id.closeButton sits in slot 2 yet is the first view argument, and
     * R.id.wheelView in slot 16 is the next-to-last argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.zoneTv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.descTv, 6);
        sViewsWithIds.put(R.id.validUntilDateTv, 7);
        sViewsWithIds.put(R.id.priceTv, 8);
        sViewsWithIds.put(R.id.discountPriceTv, 9);
        sViewsWithIds.put(R.id.localDataPackageOptionsLayout, 10);
        sViewsWithIds.put(R.id.localPackageButtonLayout, 11);
        sViewsWithIds.put(R.id.dataButton, 12);
        sViewsWithIds.put(R.id.voiceButton, 13);
        sViewsWithIds.put(R.id.dayCountTv, 14);
        sViewsWithIds.put(R.id.daysTextTv, 15);
        sViewsWithIds.put(R.id.wheelView, 16);
    }
    public long mDirtyFlags = -1L;

    public PackagePurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 17 slots: the root at 0 and the 16 ids above at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PackagePurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.afs.view.AFSTextView) bindings[2]
            , (com.evnevo.afs.view.AFSTextView) bindings[3]
            , (com.evnevo.afs.view.AFSTextView) bindings[12]
            , (com.evnevo.afs.view.AFSTextView) bindings[14]
            , (com.evnevo.afs.view.AFSTextView) bindings[15]
            , (com.evnevo.afs.view.AFSTextView) bindings[6]
            , (com.evnevo.afs.view.AFSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.evnevo.afs.view.AFSTextView) bindings[5]
            , (com.evnevo.afs.view.AFSTextView) bindings[8]
            , (com.evnevo.afs.view.AFSTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.evnevo.afs.view.AFSTextView) bindings[13]
            , (com.contrarywind.view.WheelView) bindings[16]
            , (com.evnevo.afs.view.AFSTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets it be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 0x1 set, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered (the local field count is 0), so every change notification
        // is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
