/*
 * Binds the payment result layout without any variables or observables. The constructor maps ten
 * view slots, hands slots 1 to 9 to the super class and tags the root with this binding.
 * invalidateAll sets 0x2 so hasPendingBindings reports true until the next pass, and
 * executeBindings only clears the flags because no view receives a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class PayResultBinding extends CheckoutBarBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The super constructor takes these slots in its own parameter order: slot 9 first, then 1, 6
    // and 3, then 2, 8, 7, 5 and 4.
    sViewsWithIds.put(com.fortress.sim.R.id.ll_center, 1);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_pay_fail, 2);
    sViewsWithIds.put(com.fortress.sim.R.id.ll_v_ref, 3);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_prepayment_ref_label, 4);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_prepayment_ref, 5);
    sViewsWithIds.put(com.fortress.sim.R.id.ll_p_ref, 6);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_plan_ref_label, 7);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_plan_ref, 8);
    sViewsWithIds.put(com.fortress.sim.R.id.btn_back, 9);
  }

  public PayResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AFSMaterialButton) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[8]
        , (AFSTextView) bindings[7]
        , (AFSTextView) bindings[5]
        , (AFSTextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here; it only keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No local fields exist, so no change is ever handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
