/*
 * Binds a screen with a title bar, inbox and settings icons, an image, two buttons and a buy-now
 * label. It binds no variables. The constructor resolves the nine views and schedules a first
 * pass, and each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.ToolbarIconView;

public class NotYetBinding extends NotYetBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id. Slot 0 is the constraint layout root, whose binding tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_not_yet, 1);
        sViewsWithIds.put(R.id.tv_title_not_yet, 2);
        sViewsWithIds.put(R.id.view_inbox_not_yet, 3);
        sViewsWithIds.put(R.id.view_setting_not_yet, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.btn_link_mb, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
        sViewsWithIds.put(R.id.tv_buy_now, 8);
    }

    /**
     * Bit 0x2 marks a pending full invalidation. Any non-zero value makes hasPendingBindings
     * return true. The field starts at -1.
     */
    public long dirtyFlags = -1;

    public NotYetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NotYetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view type that the id map places in that slot.
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[6]
                , (AFSMaterialButton) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (AFSTextView) bindings[8]
                , (AFSTextView) bindings[2]
                , (ToolbarIconView) bindings[3]
                , (ToolbarIconView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced, not ORed, because a full invalidation already covers
            // everything.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
