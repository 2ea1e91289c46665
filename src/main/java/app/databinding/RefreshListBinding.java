/*
 * Binds a pull-to-refresh list screen whose header text follows an observable string. setTextField
 * registers that observable as local field 0. A later change inside the observable then reaches
 * onFieldChange, sets a dirty bit and triggers a rebind. executeBindings reads the current string
 * and writes it to the text view. The list and the refresh layout are only resolved, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import adapters.TextBindingAdapter;

public class RefreshListBinding extends RefreshListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    /**
     * Bits: 0x1 means the text field was replaced or its value changed, 0x2 means a full
     * invalidation. Mask 0x3 covers both.
     */
    public long dirtyFlags = -1;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 2 and 3 come from the id map. Slot 1, the content text, is found by its binding
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (AFSTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textFieldGet = null;
        ObservableField<java.lang.String> textField = this.textField;
        // When no observable is set, textFieldGet stays null and null is passed to the text
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if(textField != null) {
                // read textField.get()
                textFieldGet = textField.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.contentText, textFieldGet);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observable's value changed. Returning true makes the framework request
     * a rebind.
     */
    private boolean onChangeTextField(ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTextField(ObservableField<java.lang.String> Text) {
        // Registration comes first so the listener moves from any previous observable to the new
        // one. A null argument only removes the old listener.
        updateRegistration(0, Text);
        this.textField = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
