/*
 * Binds a tip layout with an image, a tip text, a reference number and left and right texts, all
 * found by id and handed to ErrorStateBinding. There are no binding variables, so invalidateAll
 * and executeBindings only set and clear the single 0x1 flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class TipBinding extends ErrorStateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 5 in the array that mapBindings returns; slot 0 is the root
    // LinearLayout cast in the constructor.
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.tv_ref_num, 3);
    sViewsWithIds.put(R.id.tv_left, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
  }

  public long mDirtyFlags = -1;

  public TipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow ErrorStateBinding's parameter order, so slots 4, 3 and 5 come before
    // slot 2. Reordering them would assign views to the wrong fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AFSTextView) bindings[4]
        , (AFSTextView) bindings[3]
        , (AFSTextView) bindings[5]
        , (AFSTextView) bindings[2]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can return it for this view later.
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
      mDirtyFlags = 0;
    }
  }
}
