/*
 * Binds a small layout whose single zone-name text is found by id and passed to ValueBinding. With
 * no binding variables, the rebind cycle only sets and clears flag 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class ZoneNameBinding extends ValueBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The zone text takes slot 1 and slot 0 holds the root LinearLayout, so mapBindings needs a
    // count of 2.
    sViewsWithIds.put(R.id.zone_name, 1);
  }

  public long mDirtyFlags = -1;

  public ZoneNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ZoneNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AFSTextView) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind: the view text is left as the layout or the caller
      // set it, and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
