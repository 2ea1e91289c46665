/*
 * Binds a registration success screen: a title bar with a close icon, an image, title and message
 * text, a link button and a do-it-later label. No variables are bound. The constructor resolves
 * the nine views and requests a first pass, which only clears the dirty flag.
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

public class RegisterSuccessBinding extends RegisterSuccessBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // All eight non-root views come from this id map into slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title_not_yet, 3);
        sViewsWithIds.put(R.id.iv_register_success, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.btn_link_mb, 7);
        sViewsWithIds.put(R.id.tv_do_it_later, 8);
    }

    /**
     * Bit 0x1 marks a pending full invalidation. The field is -1 until invalidateAll runs in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public RegisterSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RegisterSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Slot 7 comes first as the link
        // button, and slot 2 comes second as the close icon.
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (View) bindings[1]
                , (AFSTextView) bindings[8]
                , (AFSTextView) bindings[6]
                , (AFSTextView) bindings[5]
                , (AFSTextView) bindings[3]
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
