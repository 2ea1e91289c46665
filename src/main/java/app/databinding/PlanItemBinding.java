/*
 * Binds a Plan object to one plan card. It maps the inflated views, then on each rebind reads the
 * plan's fields and turns them into visibility values and strings for the card's views. setPlan
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the views only when the plan bit or
 * the full-refresh bit was set. A null plan still produces a full set of default values rather
 * than skipping the update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.autoRenew.ReminderAutoRenewPopup;

import adapters.TextBindingAdapter;

public class PlanItemBinding extends PlanCardBinding {
  /**
   * Maps layout view ids to slots in the array that mapBindings returns. Slots 9 to 13 follow the
   * tagged views in slots 0 to 8.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_item, 9);
    sViewsWithIds.put(R.id.background, 10);
    sViewsWithIds.put(R.id.cv_plan, 11);
    sViewsWithIds.put(R.id.iv, 12);
    sViewsWithIds.put(R.id.tv_valid_date_label, 13);
  }

  /**
   * Bit 0x1 means the plan changed and 0x2 means everything must be rebound. The initial -1 sets
   * every bit, so the binding reports pending work until the constructor resets the flags.
   */
  public long mDirtyFlags = -1;

  public final ReminderAutoRenewPopup mboundView1;

  public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 14 must exceed the highest slot used, 13, or the array would have no room for
    // the last view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the PlanCardBinding constructor's parameter order, so the slot numbers are
    // out of sequence. Swapping two of them would hand a view to the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (MaterialCardView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[8]
        , (AFSTextView) bindings[2]
        , (AFSTextView) bindings[4]
        , (AFSTextView) bindings[5]
        , (AFSTextView) bindings[3]
        , (AFSTextView) bindings[6]
        , (AFSTextView) bindings[13]
        , (AFSTextView) bindings[7]
    );
    // Clears the tags that mapBindings read to place these views into slots; the fields now hold
    // the views directly.
    this.iconView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ReminderAutoRenewPopup) bindings[1];
    this.mboundView1.setTag(null);
    this.planNameView.setTag(null);
    this.priceView.setTag(null);
    this.dataView.setTag(null);
    this.validityView.setTag(null);
    this.speedView.setTag(null);
    this.descriptionView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, which is how the data binding
    // library finds the binding for an existing view.
    root.setTag(R.id.dataBinding, this);
    // Forces a first full bind, so the card shows default values even if setPlan is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing them, since bit 0x2 alone already makes
      // executeBindings write every view.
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
  public void setPlan(Plan Plan) {

    // The field is assigned outside the lock and only the flag update is synchronized. OR-ing
    // keeps any pending 0x2 from an earlier invalidateAll.
    this.plan = Plan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setPlan arriving during the bind sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String planDayLeft = null;
    boolean planIsUnlimited = false;
    int planIsUnlimitedINVISIBLEVISIBLE = 0;
    int planIsAutoRenewalStatusVISIBLEGONE = 0;
    boolean planIsShowAutoRenewalNotification = false;
    boolean plurals = false;
    java.lang.String planDayText = null;
    java.lang.String planDataUnit = null;
    java.lang.String planExpiryDate = null;
    java.lang.String planName = null;
    Plan plan = this.plan;
    boolean planIsAutoRenewalStatus = false;
    int planDays = 0;
    int planDayLeftInt = 0;
    int planIsShowAutoRenewalNotificationVISIBLEGONE = 0;

    // The mask 0x3 matches either a new plan or a full invalidate.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null plan the defaults remain: the icon is VISIBLE, both auto-renewal views are
        // GONE, the day text is "0" with the singular unit, and the days-left plural is looked up
        // with 0.
        if (plan != null) {
          // read plan.isUnlimited
          planIsUnlimited = plan.isUnlimited();
          // read plan.isAutoRenewalStatus
          planIsAutoRenewalStatus = plan.isAutoRenewalStatus();
          // read plan.days
          planDays = plan.getDays();
          // read plan.expiryDate
          planExpiryDate = plan.getExpiryDate();
          // read plan.name
          planName = plan.getName();
          // read plan.isShowAutoRenewalNotification
          planIsShowAutoRenewalNotification = plan.isShowAutoRenewalNotification();
          // read plan.dayLeft
          planDayLeftInt = plan.getDayLeft();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(planIsUnlimited) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(planIsAutoRenewalStatus) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(planIsShowAutoRenewalNotification) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // Unlimited plans hide the icon with INVISIBLE, which keeps its space in the layout. The
        // two auto-renewal flags use GONE, so those views take no space when the flag is false.
        planIsUnlimitedINVISIBLEVISIBLE = planIsUnlimited ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        planIsAutoRenewalStatusVISIBLEGONE = planIsAutoRenewalStatus ? android.view.View.VISIBLE : android.view.View.GONE;
        // For example, 30 days gives the text "30" and, since 30 > 1, the plural unit string. A
        // value of 1 or 0 days gives "1" or "0" with the singular string.
        planDayText = java.lang.String.valueOf(planDays);
        // read plan.days > 1
        plurals = planDays > 1;
        planIsShowAutoRenewalNotificationVISIBLEGONE = planIsShowAutoRenewalNotification ? android.view.View.VISIBLE : android.view.View.GONE;

        this.descriptionView.getResources().getQuantityString(R.plurals.plan_data_usage_days_left, planDayLeftInt, planDayLeftInt);
        // The days-left count is passed both as the quantity that picks the plural form and as the
        // format argument, so 1 day left and 5 days left can use different wording with the number
        // filled in.
        planDayLeft = this.descriptionView.getResources().getQuantityString(R.plurals.plan_data_usage_days_left, planDayLeftInt, planDayLeftInt);
      if((dirtyFlags & 0x3L) != 0) {
        if(plurals) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // The string is loaded through the view's resources, so it follows the current locale and
        // configuration.
        planDataUnit = this.dataView.getResources().getString(plurals ? R.string.destination_days_text : R.string.destination_day_text);
    }
    // All seven view writes sit behind the same mask, so the views are updated together or not at
    // all.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setVisibility(planIsUnlimitedINVISIBLEVISIBLE);
      this.mboundView1.setVisibility(planIsShowAutoRenewalNotificationVISIBLEGONE);
      // Each value is paired with its view here: planNameView's visibility follows the
      // auto-renewal status, priceView shows the day count, validityView the name, and speedView
      // the expiry date.
      this.planNameView.setVisibility(planIsAutoRenewalStatusVISIBLEGONE);
      TextBindingAdapter.setText(this.priceView, planDayText);
      TextBindingAdapter.setText(this.dataView, planDataUnit);
      TextBindingAdapter.setText(this.validityView, planName);
      TextBindingAdapter.setText(this.speedView, planExpiryDate);
      TextBindingAdapter.setText(this.descriptionView, planDayLeft);
    }
  }
}
