/*
 * Binds a subtitle string to the secondary text view of a two-text layout and writes null to the
 * primary one. setSubtitle sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings reads and
 * clears both bits under the lock, then writes each view only if a bit in that view's mask is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class TextItemBinding extends TitleBinding {
  public long mDirtyFlags = -1;

  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed because both text views carry binding tags. The count 3 gives slots 0 to
    // 2 for the root and the two texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.primaryView.setTag(null);
    this.secondaryView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public void setSubtitle(java.lang.String Subtitle) {

    // OR-ing bit 0x1 keeps any pending full-rebind bit. A null subtitle is stored and later
    // written to the view as null.
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    // the primary view is always cleared
    java.lang.String title = null;

    // Mask 0x5 fires on a subtitle change or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setText(this.secondaryView, subtitle);
    }
    // Mask 0x6 fires on bit 0x4 or 0x2. This class sets only 0x1 and 0x4, so the primary view is
    // written only on a full rebind.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.primaryView, title);
    }
  }
}
