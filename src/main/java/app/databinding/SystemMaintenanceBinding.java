/*
 * Binds a maintenance-message layout that has no binding variables. It finds a message, a sub tip,
 * a reload button and a URL text by id and passes them to ButtonFooterBinding. Its rebind cycle
 * only clears the dirty flags, so the views keep whatever content the layout or the caller gives
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class SystemMaintenanceBinding extends ButtonFooterBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Gives the four views slots 1 to 4; slot 0 holds the root FrameLayout that the constructor
    // casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.system_maintenance_message, 1);
    sViewsWithIds.put(R.id.system_maintenance_sub_tip, 2);
    sViewsWithIds.put(R.id.system_maintenance_reload, 3);
    sViewsWithIds.put(R.id.system_maintenance_url, 4);
  }

  public long mDirtyFlags = -1;

  public SystemMaintenanceBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 covers slots 0 through 4; a smaller count would leave no room for the URL view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SystemMaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow ButtonFooterBinding's parameter order: message, reload button, sub tip,
    // then URL.
    super(bindingComponent, root, 0
        , (AFSTextView) bindings[1]
        , (AFSMaterialButton) bindings[3]
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[4]
    );
    ((FrameLayout) bindings[0]).setTag(null);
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
      // No expression reads data, so a rebind only clears the flags that hasPendingBindings
      // checks.
      mDirtyFlags = 0;
    }
  }
}
