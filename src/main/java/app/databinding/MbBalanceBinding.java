/*
 * Binds the MB balance card: titleText shows the current string of the presenter's statusText
 * observable. setPresenter stores the presenter and marks 0x2, and executeBindings then reads
 * statusText, registers it as local field 0 and copies its value into titleText. Later set calls
 * on that observable come back through onFieldChange with bit 0x1, so the title follows the field
 * without another setPresenter call. invalidateAll uses 0x4 for a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.view.AFSTextView;

public class MbBalanceBinding extends MoreBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are found by id and handed to the super class without bound values; slot 1 is
    // titleText.
    sViewsWithIds.put(com.fortress.sim.R.id.cv_mb, 2);
    sViewsWithIds.put(com.fortress.sim.R.id.iv_icon, 3);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_mb_balance_title, 4);
    sViewsWithIds.put(com.fortress.sim.R.id.iv_info, 5);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_mb_balance_point, 6);
  }

  public MbBalanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private MbBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the presenter's statusText, is observed.
    super(bindingComponent, root, 1
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (AFSTextView) bindings[1]
        , (AFSTextView) bindings[6]
        , (AFSTextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenterStatusText((ObservableField<java.lang.String>) variable, variableId);
    }
    return false;
  }
  private boolean onChangePresenterStatusText(ObservableField<java.lang.String> presenterStatusText, int fieldId) {
    // field id 0 stands for any change of the observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(MoreContract$IPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are notified at once, while titleText changes only on the next
    // executeBindings.
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MoreContract$IPresenter presenter = mPresenter;
    androidx.databinding.ObservableField<java.lang.String> presenterStatusText = null;
    java.lang.String presenterStatusTextGet = null;

    // 0x7 covers all three bits. With no presenter, registration is called with null, which drops
    // an earlier listener, and titleText is given null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (presenter != null) {
            // read presenter.statusText
            presenterStatusText = presenter.statusText;
        }
        updateRegistration(0, presenterStatusText);

        if (presenterStatusText != null) {
            // read presenter.statusText.get()
            presenterStatusTextGet = presenterStatusText.get();
        }
    }
    // For example, presenter.statusText.set("x") after binding sets 0x1, and the next pass passes
    // "x" to TextBindingAdapter.setText.
    if ((dirtyFlags & 0x7L) != 0) {
        adapters.TextBindingAdapter.setText(this.titleText, presenterStatusTextGet);
    }
  }

}
