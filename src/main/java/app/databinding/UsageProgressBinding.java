/*
 * Binds a PlanStates.PlanState to a usage row made of a linear progress indicator plus label,
 * amount, used and limit texts. setProgressState stores the state and sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings copies the state's fields
 * into locals and then writes them to the views. The state's detailVisibility drives both the
 * amount and the limit views, so they show or hide together.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;
import usage.PlanStates;

public class UsageProgressBinding extends ProgressBinding {
  public long mDirtyFlags = -1;

  public UsageProgressBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is needed because all five child views are tagged; 6 slots cover the root at 0 and
    // the views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private UsageProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow ProgressBinding's parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (LinearProgressIndicator) bindings[3]
        , (AFSTextView) bindings[1]
        , (AFSTextView) bindings[5]
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.labelView.setTag(null);
    this.amountView.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setProgressState(PlanStates.PlanState ProgressState) {

    // Stored before the lock is taken. OR-ing bit 0x1 keeps any outstanding full-rebind bit.
    this.progressState = ProgressState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together means a state set during the bind starts another
      // pass instead of being dropped.
      mDirtyFlags = 0;
    }
    int progressStateDetailVisibility = 0;
    int progressStateMax = 0;
    java.lang.String progressStateAmount = null;
    java.lang.String progressStateLabel = null;
    PlanStates.PlanState progressState = this.progressState;
    int progressStateProgress = 0;
    Spanned progressStateUsed = null;
    java.lang.String progressStateLimit = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null state every local keeps its default: max and progress 0, texts null, and
        // detailVisibility 0, which equals View.VISIBLE. The amount and limit views therefore stay
        // shown and receive null text.
        if (progressState != null) {
          // read progressState.detailVisibility
          progressStateDetailVisibility = progressState.detailVisibility;
          // read progressState.amount
          progressStateAmount = progressState.amount;
          // read progressState.label
          progressStateLabel = progressState.label;
          // read progressState.max
          progressStateMax = progressState.max;
          // read progressState.used
          progressStateUsed = progressState.used;
          // read progressState.limit
          progressStateLimit = progressState.limit;
          // read progressState.progress
          progressStateProgress = progressState.progress;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Max is set before progress because the progress value is clamped to the current maximum.
      // For example, max 100 then progress 80 shows 80 percent, while the reverse order could
      // clamp 80 against an older, smaller max.
      this.progressBar.setMax(progressStateMax);
      this.progressBar.setProgress(progressStateProgress);
      TextBindingAdapter.setText(this.labelView, progressStateLabel);
      TextBindingAdapter.setText(this.amountView, progressStateAmount);
      this.amountView.setVisibility(progressStateDetailVisibility);
      // The used value is a Spanned rather than a String, so the adapter receives styled text
      // here.
      TextBindingAdapter.setText(this.mboundView1, progressStateUsed);
      TextBindingAdapter.setText(this.mboundView2, progressStateLimit);
      this.mboundView2.setVisibility(progressStateDetailVisibility);
    }
  }
}
