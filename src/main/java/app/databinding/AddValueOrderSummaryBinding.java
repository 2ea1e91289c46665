/*
 * Binds the add-value order summary screen to a presenter, a payment view model and two strings,
 * and wires in two included layouts. Setters and observable callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock, refreshes
 * only the views whose bits are set, and re-registers the presenter's observables as it goes. The
 * agree check box writes back into presenter.visible through checkedListener. The two click
 * listeners toggle presenter.enabled, which swaps the visibility of frameContainer and
 * llDetailContainer. Nested bindings are invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.CompoundButtonAdapter;
import adapters.TextBindingAdapter;

import com.fortress.sim.R;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.module.sim.AddValueOrderSummaryContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class AddValueOrderSummaryBinding extends AddValueSummaryBinding  implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The layout slot table has 23 entries. The view at index 3 hosts the payment_summary
        // include, bound into slot 13, and the view at index 5 hosts view_money_back_earn, bound
        // into slot 14. The constructor casts those slots to PaymentSummaryBinding and
        // WalletCardBaseBinding, so changing either include here means changing those casts too.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(
                3, new String[]{"payment_summary"},
                new int[]{13}, new int[]{R.layout.payment_summary});
        INCLUDES.setIncludes(
                5, new String[]{"view_money_back_earn"},
                new int[]{14}, new int[]{R.layout.view_money_back_earn});
        // Views that have an id but no binding expression, each mapped to a fixed slot from 15 to
        // 22, so that mapBindings can place them in the array the constructor reads.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tv_expense_title, 15);
        SPARSE_VIEW_IDS.put(R.id.view_divider_1, 16);
        SPARSE_VIEW_IDS.put(R.id.tv_mb_used_title, 17);
        SPARSE_VIEW_IDS.put(R.id.view_divider_2, 18);
        SPARSE_VIEW_IDS.put(R.id.ll_bottom_parent, 19);
        SPARSE_VIEW_IDS.put(R.id.tv_statements, 20);
        SPARSE_VIEW_IDS.put(R.id.ll_bottom, 21);
        SPARSE_VIEW_IDS.put(R.id.tv_mb_collapse, 22);
    }

    /**
     * Built once in the constructor with callback id 1, and attached to ivExpand on every full
     * binding pass.
     */
    @Nullable
    public final View.OnClickListener collapseClickListener;
    /**
     * Built with callback id 2, and attached to frameContainer on every full binding pass.
     */
    @Nullable
    public final View.OnClickListener expandClickListener;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final LinearLayout llDetailContainer;
    @NonNull
    public final AFSTextView tvSubtitle;
    @NonNull
    public final AFSTextView tvDetail;
    @NonNull
    public final AFSTextView tvAmount;
    /**
     * Pending-change bits, read and written only under this object's lock: 1 and 2 are the nested
     * bindings, 4 is discountAmountText, 8 totalAmountText, 16 visible, 32 enabled, 128 currency
     * text, 256 amount text, 512 presenter, 1024 payment method, and 2048 a full invalidation.
     */
    public long dirtyFlags;
    /**
     * Carries the check box state back into the presenter. It is installed on agreeCheckBox only
     * when the 2048 bit is set.
     */
    public InverseBindingListener checkedListener;

    public AddValueOrderSummaryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The slot count 23 must cover the highest slot index used, 22, or mapBindings would have
        // nowhere to store that view.
        this(component, view, mapBindings(component, view, 23, INCLUDES, SPARSE_VIEW_IDS));
    }

    private AddValueOrderSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The count 6 reserves local field ids 0 to 5, the same ids that onFieldChange dispatches
        // on.
        super(component, root, 6
                , (AFSMaterialButton) bindings[12]
                , (AFSTextView) bindings[11]
                , (CheckBox) bindings[4]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[19]
                , (PaymentSummaryBinding) bindings[13]
                , (AFSTextView) bindings[1]
                , (AFSTextView) bindings[15]
                , (AFSTextView) bindings[22]
                , (AFSTextView) bindings[2]
                , (AFSTextView) bindings[17]
                , (AFSTextView) bindings[20]
                , (View) bindings[16]
                , (View) bindings[18]
                , (WalletCardBaseBinding) bindings[14]
        );
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // This is the reverse half of the two-way check box binding. The new checked state
                // goes into presenter.visible, which executeBindings reads back to drive both the
                // check box and submitButton.setEnabled, so ticking the box enables submit. With
                // no presenter, or a null visible field, the click changes only the box itself.
                boolean checked = agreeCheckBox.isChecked();
                AddValueOrderSummaryContract$IPresenter presenter = AddValueOrderSummaryBinding.this.mPresenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    ObservableBoolean visible = presenter.visible;
                    if ((visible == null ? 0 : 1) != 0) {
                        visible.set(checked);
                    }
                }
            }
        };
        // Marks every bit dirty, but invalidateAll at the end of the constructor replaces this
        // with exactly 2048.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        this.agreeCheckBox.setTag(null);
        // Links the nested binding to this one so that its rebind requests go through this
        // binding. The null check covers an absent include.
        ViewDataBinding viewDataBinding = this.infoLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[10];
        this.frameContainer.setTag(null);
        ((NestedScrollView) bindings[3]).setTag(null);
        this.llDetailContainer = (LinearLayout) bindings[5];
        this.llDetailContainer.setTag(null);
        this.ivExpand = (ImageView) bindings[6];
        this.ivExpand.setTag(null);
        this.tvSubtitle = (AFSTextView) bindings[7];
        this.tvSubtitle.setTag(null);
        this.tvDetail = (AFSTextView) bindings[8];
        this.tvDetail.setTag(null);
        this.tvAmount = (AFSTextView) bindings[9];
        this.tvAmount.setTag(null);
        this.feeView.setTag(null);
        this.discountView.setTag(null);
        ViewDataBinding inner = this.summaryBinding;
        if (inner != null) {
            setContainedBinding(inner);
        }
        // Registers this instance on the root view so it can be found again from the view, for
        // example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the cases that _internalCallbackOnClick switches on. Changing
        // one without the other leaves a click doing nothing.
        this.collapseClickListener = new callback.ClickHandler(this, 1);
        this.expandClickListener = new callback.ClickHandler(this, 2);
        this.invalidateAll();
    }

    // Callback 1 collapses the detail section, callback 2 expands it.
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Both cases only flip presenter.enabled. The observable then marks bit 32, and the next
        // binding pass swaps which of frameContainer and llDetailContainer is shown. Any other id
        // is ignored, and with a null presenter a click has no effect.
        switch (callbackId) {
            case 1: {
                AddValueOrderSummaryContract$IPresenter presenter = this.mPresenter;
                if ((presenter == null ? 0 : 1) != 0) {
                    presenter.enabled.set(false);
                }
                return;
            }
            case 2: {
                AddValueOrderSummaryContract$IPresenter presenter = this.mPresenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.enabled.set(true);
                }
                return;
            }
            default:
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currencyText = this.mCurrencyText;
        String amountText = this.mAmountText;
        AddValueOrderSummaryContract$IPresenter presenter = this.mPresenter;
        PaymentViewModel paymentMethod = this.mPaymentMethod;

        String totalAmountTextPresenterTotalAmountText = null;
        String discountAmountTextPresenterDiscountAmountText = null;
        int frameContainerVisibility = 0;
        int detailContainerVisibility = 0;
        boolean presenterVisible = false;
        boolean presenterEnabled = false;
        // 2620 is 2048 | 512 | 4 | 8 | 16 | 32: a full invalidation, a new presenter, or a change
        // to any of the four presenter observables. Each inner mask narrows this to one
        // observable; for example, 2564 is 2048 | 512 | 4 for discountAmountText.
        if ((dirtyFlags & 2620) != 0) {
            if ((dirtyFlags & 2564) != 0) {
                ObservableField<String> discountAmountText = presenter != null ? presenter.discountAmountText : null;
                // updateRegistration moves the listener for local field 2 to the current
                // observable. With no presenter, null is passed, which only unregisters, and the
                // text stays null.
                updateRegistration(2, discountAmountText);
                if (discountAmountText != null) {
                    discountAmountTextPresenterDiscountAmountText = discountAmountText.get();
                }
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableField<String> totalAmountText = presenter != null ? presenter.totalAmountText : null;
                updateRegistration(3, totalAmountText);
                if (totalAmountText != null) {
                    totalAmountTextPresenterTotalAmountText = totalAmountText.get();
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                ObservableBoolean visible = presenter != null ? presenter.visible : null;
                updateRegistration(4, visible);
                if (visible != null) {
                    presenterVisible = visible.get();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableBoolean enabled = presenter != null ? presenter.enabled : null;
                updateRegistration(5, enabled);
                if (enabled != null) {
                    presenterEnabled = enabled.get();
                }
                if ((dirtyFlags & 2592) != 0) {
                    if (presenterEnabled) {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 16384;
                    }
                }
                // Worked case: enabled true gives frameContainer GONE and llDetailContainer
                // VISIBLE. Enabled false, or no presenter at all, gives the reverse, because
                // presenterEnabled stays false.
                frameContainerVisibility = presenterEnabled ? View.GONE : View.VISIBLE;
                detailContainerVisibility = presenterEnabled ? View.VISIBLE : View.GONE;
            }
        }
        // The checked state and submit enablement always move together from the same visible
        // value. With no presenter, both become false.
        if ((dirtyFlags & 2576) != 0) {
            this.submitButton.setEnabled(presenterVisible);
            CompoundButtonAdapter.setChecked(this.agreeCheckBox, presenterVisible);
        }
        // The discount text goes to both titleView and tvAmount, so both change on bit 4, a new
        // presenter or a full invalidation.
        if ((dirtyFlags & 2564) != 0) {
            TextBindingAdapter.setText(this.titleView, discountAmountTextPresenterDiscountAmountText);
            TextBindingAdapter.setText(this.tvAmount, discountAmountTextPresenterDiscountAmountText);
        }
        // Listeners are installed only on a full invalidation, which the constructor triggers, so
        // they are not re-attached on every pass.
        if ((dirtyFlags & 2048) != 0) {
            CompoundButtonAdapter.setListeners(this.agreeCheckBox, null, this.checkedListener);
            this.frameContainer.setOnClickListener(this.expandClickListener);
            this.ivExpand.setOnClickListener(this.collapseClickListener);
        }
        // 3072 is 2048 | 1024, so the payment method is pushed into infoLayout only after
        // setPaymentMethod or a full invalidation.
        if ((dirtyFlags & 3072) != 0) {
            this.infoLayout.setPresenter(paymentMethod);
        }
        if ((dirtyFlags & 2592) != 0) {
            this.frameContainer.setVisibility(frameContainerVisibility);
            this.llDetailContainer.setVisibility(detailContainerVisibility);
        }
        if ((dirtyFlags & 2568) != 0) {
            TextBindingAdapter.setText(this.tvSubtitle, totalAmountTextPresenterTotalAmountText);
        }
        // 2176 is 2048 | 128: currencyText feeds tvDetail and discountView.
        if ((dirtyFlags & 2176) != 0) {
            TextBindingAdapter.setText(this.tvDetail, currencyText);
            TextBindingAdapter.setText(this.discountView, currencyText);
        }
        if ((dirtyFlags & 2304) != 0) {
            TextBindingAdapter.setText(this.feeView, amountText);
        }
        // Nested bindings run on every pass, whatever bits were set, so their own pending changes
        // are flushed together with the parent's.
        this.infoLayout.executePendingBindings();
        this.summaryBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2048 rather than ORing it. Because 2048 is part of every mask in
            // executeBindings, this alone forces every block to run, and the nested bindings are
            // invalidated as well.
            this.dirtyFlags = 2048;
        }
        this.infoLayout.invalidateAll();
        this.summaryBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id;
        // executeBindings registers ids 2 to 5. Returning false for an unknown id means no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeMoneyBackEarnBinding((WalletCardBaseBinding) object, fieldId);
            case 1:
                return onChangeSummaryBinding((PaymentSummaryBinding) object, fieldId);
            case 2:
                return onChangeDiscountViewModel((ObservableField) object, fieldId);
            case 3:
                return onChangePresenterTotalAmountText((ObservableField) object, fieldId);
            case 4:
                return onChangePresenterVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePresenterEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each change handler follows one rule. Field id 0, which a whole-value change reports, ORs
     * this field's bit into dirtyFlags and returns true so that a rebind follows. Any other id
     * returns false and changes nothing. Here the bit is 1.
     */
    private boolean onChangeMoneyBackEarnBinding(WalletCardBaseBinding moneyBackEarnBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenterTotalAmountText(ObservableField<String> presenterTotalAmountText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenterVisible(ObservableBoolean presenterVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDiscountViewModel(ObservableField<String> discountViewModelAmountText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSummaryBinding(PaymentSummaryBinding summaryBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 32, which makes the next pass re-evaluate which of frameContainer and
     * llDetailContainer is visible.
     */
    private boolean onChangePresenterEnabled(ObservableBoolean presenterEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setCurrencyText(@Nullable String CurrencyText) {
        // Each setter stores its value, ORs its own bit, notifies property observers and requests
        // a rebind, so the views change only on the next executeBindings. Here bit 128 refreshes
        // tvDetail and discountView.
        this.mCurrencyText = CurrencyText;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable String Note) {
    }

    @Override
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AddValueOrderSummaryContract$IPresenter Presenter) {
        // Bit 512 is in all four presenter masks, so a new presenter re-registers every presenter
        // observable and refreshes every view those observables drive, but does not re-attach the
        // listeners.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setPaymentMethod(@Nullable PaymentViewModel PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

}
