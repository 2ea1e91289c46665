/*
 * Binds one hot-destination item. setHotDestination stores the model and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings loads the model's banner into imageView when either
 * bit is set. Nothing observable is registered, so a change inside an already-set HotDestination
 * shows only after the setter or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.view.AFSTextView;

public class HotDestinationBinding2 extends HotDestinationBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_remark sits in slot 2; it is passed to the super constructor but receives no bound value
    // here.
    sViewsWithIds.put(com.fortress.sim.R.id.tv_remark, 2);
  }

  public HotDestinationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HotDestinationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[1]
        , (AFSTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setHotDestination(HotDestination hotDestination) {
    this.mHotDestination = hotDestination;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding before asking for a rebind; the image changes only when
    // executeBindings runs.
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String hotDestinationBanner = null;
    com.evnevo.afs.module.home.model.HotDestination hotDestination = mHotDestination;

    // 0x3 covers a new model (0x1) or a full rebind (0x2). A null model leaves the banner null,
    // and loadImage then receives null together with R.drawable.ic_default.
    if ((dirtyFlags & 0x3L) != 0) {
        if (hotDestination != null) {
            // read hotDestination.banner
            hotDestinationBanner = hotDestination.getBanner();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        imagebinding.ImageBindingAdapter.loadImage(this.imageView, hotDestinationBanner, R.drawable.ic_default);
    }
  }

}
