/*
 * Maps the wheel picker layout: the root LinearLayout in slot 0 and four views found by id. Those
 * are the close and confirm texts, a plain view and the WheelView, which the super constructor
 * receives in the order of slots 2, 3, 1 and 4. No variable or observable is bound, so
 * invalidateAll marks 0x1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;
import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class WheelPickerBinding3 extends WheelPickerBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fortress.sim.R.id.view, 1);
    sViewsWithIds.put(com.fortress.sim.R.id.closeButton, 2);
    sViewsWithIds.put(com.fortress.sim.R.id.confirmButton, 3);
    sViewsWithIds.put(com.fortress.sim.R.id.wheelView, 4);
  }

  public WheelPickerBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WheelPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[3]
        , (View) bindings[1]
        , (WheelView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Makes hasPendingBindings true until the first executeBindings.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // With no local fields declared there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
