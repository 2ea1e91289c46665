/*
 * Static binding for a login prompt card. It finds the card, the logo image and the login text by
 * id, hands them to the base class, and binds no values. Its flag word exists only so that
 * hasPendingBindings reports one pass after invalidation; executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class LoginPromptBinding extends CardTextBinding  {

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Each id maps to the slot the constructor casts: card 1, logo 2, login text 3. Slot 0 is
        // the root ConstraintLayout, which is why mapBindings is asked for 4 slots.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.cv_mb_not_yet, 1);
        SPARSE_VIEW_IDS.put(R.id.iv_logo_not_yet, 2);
        SPARSE_VIEW_IDS.put(R.id.tv_login, 3);
    }

    public long pendingFlags;

    public LoginPromptBinding(@NonNull DataBindingComponent component, @NonNull View elementView) {
        this(component, elementView, mapBindings(component, elementView, 4, null, SPARSE_VIEW_IDS));
    }

    private LoginPromptBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (AFSTextView) bindings[3]
        );
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no setters, 1 is the only flag bit in use.
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

}
