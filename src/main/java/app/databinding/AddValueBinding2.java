/*
 * Binds an add-value screen's views to an AddValueContract$IPresenter and to three included
 * sub-layouts. The constructor maps the inflated view tree into a 21-slot array, wires the views
 * and included bindings, then calls invalidateAll so the first executeBindings pass fills
 * everything. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the presenter's observable labels and
 * enabled flag, moves its listeners onto them, and writes text and visibility. Clicks on the close
 * button and the collapse layout come back through _internalCallbackOnClick, which flips
 * presenter.enabled, and that change re-enters through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.AddValueContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

import callback.ClickHandler;

public class AddValueBinding2 extends AddValueBinding implements ClickHandler.ClickCallback {
    /**
     * Sized for 21 binding slots, 0 through 20; the include entries say which slots hold the
     * included layouts' bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIdToIndex;

    static {
        // The layout in slot 1 includes two sub-layouts, whose bindings land in slots 10 and 11.
        includes.setIncludes(
                1,
                new String[]{"payments", "view_money_back_pay"},
                new int[]{10, 11},
                new int[]{R.layout.payments, R.layout.view_money_back_pay}
        );
        // The layout in slot 3 includes one sub-layout, bound into slot 12.
        includes.setIncludes(
                3,
                new String[]{"view_money_back_earn"},
                new int[]{12},
                new int[]{R.layout.view_money_back_earn}
        );
        // Views found by id rather than by binding tag go to slots 13 to 20, so mapBindings can
        // place them in the same array.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.nsw_top, 13);
        viewIdToIndex.put(R.id.tv_add_value_label, 14);
        viewIdToIndex.put(R.id.tv_tip, 15);
        viewIdToIndex.put(R.id.divider_2, 16);
        viewIdToIndex.put(R.id.ll_bottom, 17);
        viewIdToIndex.put(R.id.tv_mb_collapse, 18);
        viewIdToIndex.put(R.id.btn_next, 19);
        viewIdToIndex.put(R.id.blur_transformation_iv, 20);
    }

    // dirty flag
    public long dirtyFlags = -1;

    // views
    public final LinearLayout priceLayout;
    public final ImageView closeButton;
    public final AFSTextView addValueLabel;
    public final AFSTextView tipView;
    public final AFSTextView mbCollapseView;
    public final FrameLayout collapseLayout;
    /**
     * Built in the constructor with source id 2, so its clicks reach case 2 of
     * _internalCallbackOnClick; it is attached to collapseLayout on a full rebind.
     */
    public final View.OnClickListener collapseListener;
    /**
     * Source id 1, reaching case 1; it is attached to closeButton.
     */
    public final View.OnClickListener closeListener;

    /**
     * Maps the root's view tree into the 21-slot array, then hands the array to the private
     * constructor.
     */
    public AddValueBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdToIndex));
    }

    /**
     * Passes 7 as the count of observable slots, matching cases 0 to 6 in onFieldChange. Each slot
     * is cast to the type its view must have, so a layout whose views differ in type fails here
     * with a ClassCastException.
     */
    private AddValueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                7,
                (ImageView) bindings[20],
                (AFSMaterialButton) bindings[19],
                (AFSTextView) bindings[9],
                (View) bindings[16],
                (LinearLayout) bindings[17],
                (SearchBarBinding) bindings[11],
                (NestedScrollView) bindings[13],
                (RecyclerBinding2) bindings[10],
                (AFSTextView) bindings[14],
                (AFSTextView) bindings[2],
                (AFSTextView) bindings[18],
                (AFSTextView) bindings[15],
                (WalletCardBaseBinding) bindings[12]
        );

        // Clears the tag that marked each bound view in the layout, once mapBindings has found the
        // view.
        this.tvValue.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutBody);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.priceLayout = (LinearLayout) bindings[3];
        this.priceLayout.setTag(null);
        this.closeButton = (ImageView) bindings[4];
        this.closeButton.setTag(null);
        this.addValueLabel = (AFSTextView) bindings[5];
        this.addValueLabel.setTag(null);
        this.tipView = (AFSTextView) bindings[6];
        this.tipView.setTag(null);
        this.mbCollapseView = (AFSTextView) bindings[7];
        this.mbCollapseView.setTag(null);
        this.collapseLayout = (FrameLayout) bindings[8];
        this.collapseLayout.setTag(null);
        setContainedBinding(this.layoutTop);
        this.tvTitle.setTag(null);
        setContainedBinding(this.layoutBottom);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.collapseListener = new ClickHandler(this, 2);
        this.closeListener = new ClickHandler(this, 1);
        // Sets dirtyFlags to 0x100. Every mask in executeBindings includes that bit, so the first
        // pass writes every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Each mask joins one change bit with 0x80 (presenter replaced) and 0x100 (full invalidate).
     * For example, a payableLabel change sets 0x2, and 0x2 & 0x182 is non-zero while 0x2 & 0x190,
     * 0x1a0, 0x1c0 and 0x100 are all zero, so only the two views showing that label are rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        AddValueContract$IPresenter presenter;
        ObservableField<String> payableLabelBasePresenterField = null;
        ObservableField<String> amountLabelBasePresenterField = null;
        ObservableField<String> disclaimerLabelBasePresenterField = null;
        String payableLabelBasePresenterFieldGet = null;
        String amountLabelBasePresenterFieldGet = null;
        String disclaimerLabelBasePresenterFieldGet = null;
        boolean enabledGet = false;
        ObservableBoolean enabledField1 = null;
        int enabledEnabledGONEViewGONE = 0;
        int enabledEnabledViewGONEGONE = 0;

        // Takes the pending bits and resets them under the lock. A change that lands while this
        // pass runs sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null presenter every value read below stays null or false: labels are set to
        // null, collapseLayout is shown and priceLayout is hidden.
        presenter = this.mPresenter;

        // The outer mask is the union of the four field masks, so no presenter field is read when
        // only the included-layout bits 0x1, 0x4 or 0x8 are set.
        if ((dirtyFlags & 0x1f2L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                if (presenter != null) {
                    // read presenter.payableLabel
                    payableLabelBasePresenterField = presenter.payableLabel;
                }
                // Moves the observer in slot 1 onto the field the presenter now holds; a null
                // field drops it. Later set calls on that field arrive as onFieldChange case 1.
                updateRegistration(1, payableLabelBasePresenterField);


                if (payableLabelBasePresenterField != null) {
                    // read presenter.payableLabel.get()
                    payableLabelBasePresenterFieldGet = payableLabelBasePresenterField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (presenter != null) {
                    // read presenter.amountLabel
                    amountLabelBasePresenterField = presenter.amountLabel;
                }
                // Slot 4, reported back as onFieldChange case 4.
                updateRegistration(4, amountLabelBasePresenterField);


                if (amountLabelBasePresenterField != null) {
                    // read presenter.amountLabel.get()
                    amountLabelBasePresenterFieldGet = amountLabelBasePresenterField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (presenter != null) {
                    // read presenter.discountLabel
                    disclaimerLabelBasePresenterField = presenter.discountLabel;
                }
                // Slot 5. The text of this field goes to tipView.
                updateRegistration(5, disclaimerLabelBasePresenterField);


                if (disclaimerLabelBasePresenterField != null) {
                    // read presenter.discountLabel.get()
                    disclaimerLabelBasePresenterFieldGet = disclaimerLabelBasePresenterField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (presenter != null) {
                    // read presenter.enabled
                    enabledField1 = presenter.enabled;
                }
                // Slot 6. A set on enabled from the click callback comes back through here.
                updateRegistration(6, enabledField1);


                if (enabledField1 != null) {
                    // read presenter.enabled.get()
                    enabledGet = enabledField1.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (enabledGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // The two visibilities are complementary: enabled true gives collapseLayout GONE
                // and priceLayout VISIBLE, and false gives the reverse.
                enabledEnabledGONEViewGONE = enabledGet ? View.GONE : View.VISIBLE;
                enabledEnabledViewGONEGONE = enabledGet ? View.VISIBLE : View.GONE;
            }
        }

        // The payable label is written to two views.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, payableLabelBasePresenterFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbCollapseView, payableLabelBasePresenterFieldGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.priceLayout.setVisibility(enabledEnabledViewGONEGONE);
            this.collapseLayout.setVisibility(enabledEnabledGONEViewGONE);
        }
        // Listeners are attached only on a full invalidate, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeButton.setOnClickListener(this.closeListener);
            this.collapseLayout.setOnClickListener(this.collapseListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addValueLabel, amountLabelBasePresenterFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amountLabelBasePresenterFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, disclaimerLabelBasePresenterFieldGet);
        }
        // Lets each included binding apply its own pending changes in the same pass.
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutBody);
        executeBindingsOn(layoutBottom);
    }

    /**
     * Reports true if this binding or any of its three included bindings has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits with 0x100 rather than adding to them, and invalidates each
     * included binding before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        layoutTop.invalidateAll();
        layoutBody.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change on observable slot localFieldId to its handler. Returning true makes the
     * framework request a rebind. Cases 0, 2 and 3 expect included bindings; cases 1 and 4 to 6
     * expect the presenter fields registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMoneyBackEarn((WalletCardBaseBinding) variable, fieldId);
            case 1:
                return onChangePayableLabel((ObservableField<String>) variable, fieldId);
            case 2:
                return onChangePaymentLayout((RecyclerBinding2) variable, fieldId);
            case 3:
                return onChangeSearchBar((SearchBarBinding) variable, fieldId);
            case 4:
                return onChangeAmountLabel((ObservableField<String>) variable, fieldId);
            case 5:
                return onChangeDisclaimerLabel((ObservableField<String>) variable, fieldId);
            case 6:
                return onChangeEnabled((ObservableBoolean) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by setting its own bit. Any
     * other property id returns false and causes no rebind.
     */
    private boolean onChangeMoneyBackEarn(WalletCardBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePayableLabel(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentLayout(RecyclerBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchBar(SearchBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountLabel(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisclaimerLabel(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the ClickHandler listeners with the source id given at construction. Id 2, the
     * collapse layout, sets presenter.enabled to true, so the next pass shows priceLayout and
     * hides collapseLayout. Id 1, the close button, sets it to false and reverses that. With no
     * presenter both do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AddValueContract$IPresenter presenter;
        boolean enabledTemp;
        switch (sourceId) {
            case 2: {
                presenter = this.mPresenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    enabledTemp = true;
                } else {
                    enabledTemp = false;
                }
                if (enabledTemp) {

                    if (presenter != null) {
                        // read presenter.enabled
                        ObservableBoolean presenterEnabled = presenter.enabled;
                        // presenter.enabled.set(true)
                        presenterEnabled.set(true);
                    }
                }
                break;
            }
            case 1: {
                presenter = this.mPresenter;
                // presenter == null
                boolean presenterPresenterNull = (presenter) == (null);
                if (!presenterPresenterNull) {
                    enabledTemp = false;
                } else {
                    enabledTemp = true;
                }
                if (!enabledTemp) {

                    if (presenter != null) {
                        // read presenter.enabled
                        ObservableBoolean presenterEnabled = presenter.enabled;
                        // presenter.enabled.set(false)
                        presenterEnabled.set(false);
                    }
                }
                break;
            }
        }
    }

    /**
     * Bit 0x80 is part of every presenter mask, so the next pass re-reads all four fields and
     * moves each observer to the new presenter's objects.
     */
    @Override
    public void setPresenter(AddValueContract$IPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
