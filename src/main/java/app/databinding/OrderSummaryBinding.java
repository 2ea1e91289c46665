/*
 * Binds an order summary screen to three variables: an order-summary presenter, a checkout-total
 * presenter and a payment view model. Setters and observable callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and pushes text, visibility, enabled and checked state into the
 * views. The checkbox writes back to the presenter's showSummary through an inverse listener, and
 * clicks on the info icon and the money-back layout flip the checkout presenter's enabled flag,
 * which re-runs the bindings. Two included layouts are nested bindings that are invalidated and
 * executed together with this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.OrderSummaryContract$IPresenter;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import callback.ClickHandler;

/**
 * ClickCallback lets each ClickHandler route a click back to _internalCallbackOnClick, tagged with
 * the source id given when the handler was built.
 */
public class OrderSummaryBinding extends CheckoutSummaryBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // 25 is the total slot count passed to mapBindings. The includes registry tells it which
        // slots hold nested bindings rather than plain views.
        includes = new ViewDataBinding.IncludedLayouts(25);
        // The payment_summary include hangs under view 2 and fills slot 14, which the constructor
        // casts to PaymentSummaryBinding.
        includes.setIncludes(2,
                new String[]{"payment_summary"},
                new int[]{14},
                new int[]{R.layout.payment_summary});
        // The view_money_back_earn include hangs under view 4 and fills slot 15, which the
        // constructor casts to WalletCardBaseBinding.
        includes.setIncludes(4,
                new String[]{"view_money_back_earn"},
                new int[]{15},
                new int[]{R.layout.view_money_back_earn});
    }

    // views
    public final LinearLayout autoRenewLayout;
    /**
     * ClickHandler with source id 2, attached to moneyBackLayout during a full rebind.
     */
    public final View.OnClickListener moneyBackClickListener;
    /**
     * ClickHandler with source id 1, attached to infoIcon during a full rebind.
     */
    public final View.OnClickListener infoClickListener;
    /**
     * Inverse listener for two-way binding of the checkbox. It is installed only when the
     * invalidate-all bit 0x1000 is present.
     */
    public InverseBindingListener checkedListener;
    public final LinearLayout summaryContainer;
    @NonNull
    public final AFSTextView statementsText;
    public final LinearLayout reminderLayout;
    @NonNull
    public final AFSTextView autoRenewLabel;
    static {
        // Views without binding expressions are found by resource id and put in slots 16 to 24.
        // Slots 0 to 13 are tagged views, and slots 14 and 15 are the includes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cart_list_count, 16);
        viewIds.put(R.id.cart_data_rv, 17);
        viewIds.put(R.id.auto_renew_no_switch, 18);
        viewIds.put(R.id.tv_auto_renew_label, 19);
        viewIds.put(R.id.iv_info, 20);
        viewIds.put(R.id.tv_auto_renew_reminder, 21);
        viewIds.put(R.id.tv_statements, 22);
        viewIds.put(R.id.rv_coupon_title, 23);
        viewIds.put(R.id.tv_mb_collapse, 24);
    }
    public final LinearLayout autoRenewOffLayout;
    public final ImageView infoIcon;
    public final AFSTextView listCountText;
    public final AFSTextView reminderText;
    public final FrameLayout moneyBackLayout;
    /**
     * Bits of pending work, guarded by synchronized(this): 0x1 header, 0x2 quantity, 0x4 footer,
     * 0x8 showSummary, 0x10 to 0x100 the checkout texts and enabled flag, 0x200
     * orderSummaryPresenter, 0x400 checkoutTotalPresenter, 0x800 paymentViewModel, 0x1000
     * everything.
     */
    public long dirtyFlags;

    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 25 entries, indexed by the slot numbers registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields. It matches ids 0 to 8, which onFieldChange
        // handles and updateRegistration uses.
        super(bindingComponent, root, 9
                , (ConstraintLayout) bindings[18]
                , (AFSMaterialButton) bindings[13]
                , (AFSTextView) bindings[12]
                , (SwipeRecyclerView) bindings[17]
                , (AFSTextView) bindings[16]
                , (CheckBox) bindings[3]
                , (ImageView) bindings[20]
                , (PaymentSummaryBinding) bindings[14]
                , (RecyclerView) bindings[23]
                , (AFSTextView) bindings[19]
                , (AFSTextView) bindings[21]
                , (AFSTextView) bindings[24]
                , (AFSTextView) bindings[22]
                , (WalletCardBaseBinding) bindings[15]);
        // Runs when the checkbox state changes. If the presenter or its showSummary is null, the
        // new state is dropped. Setting showSummary fires local field 3, which rebinds the
        // checkbox and btCta.
        checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the checkbox state back to data.orderSummaryPresenter.showSummary
                boolean checked = checkbox.isChecked();
                // data.orderSummaryPresenter
                OrderSummaryContract$IPresenter dataOrderSummaryPresenter = mOrderSummaryPresenter;
                if (dataOrderSummaryPresenter != null) {
                    ObservableBoolean dataOrderSummaryPresenterShowSummary = dataOrderSummaryPresenter.showSummary;
                    if (dataOrderSummaryPresenterShowSummary != null) {
                        dataOrderSummaryPresenterShowSummary.set(checked);
                    }
                }
            }
        };
        // The -1 start value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate these views frees those tags for other
        // uses.
        this.btCta.setTag(null);
        this.cartTitleTv.setTag(null);
        this.checkbox.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.footerBinding);
        LinearLayout linearlayout0 = (LinearLayout) bindings[0];
        linearlayout0.setTag(null);
        // Slot 1 is shown only when quantity equals 5.
        this.summaryContainer = (LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        this.listCountText = (AFSTextView) bindings[10];
        this.listCountText.setTag(null);
        this.moneyBackLayout = (FrameLayout) bindings[11];
        this.moneyBackLayout.setTag(null);
        // Slot 2 parents the payment_summary include, and it is hidden when quantity equals 5.
        this.autoRenewLayout = (LinearLayout) bindings[2];
        this.autoRenewLayout.setTag(null);
        // Slot 4 parents the view_money_back_earn include, and it is visible only while enabled is
        // true.
        this.autoRenewOffLayout = (LinearLayout) bindings[4];
        this.autoRenewOffLayout.setTag(null);
        this.infoIcon = (ImageView) bindings[5];
        this.infoIcon.setTag(null);
        this.statementsText = (AFSTextView) bindings[6];
        this.statementsText.setTag(null);
        this.reminderLayout = (LinearLayout) bindings[7];
        this.reminderLayout.setTag(null);
        this.autoRenewLabel = (AFSTextView) bindings[8];
        this.autoRenewLabel.setTag(null);
        this.reminderText = (AFSTextView) bindings[9];
        this.reminderText.setTag(null);

        setContainedBinding(this.headerBinding);
        root.setTag(R.id.dataBinding, this);

        // listeners
        infoClickListener = new ClickHandler(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick. Both listeners are built
        // once here and attached during the first full rebind.
        moneyBackClickListener = new ClickHandler(this, 2);
        // Sets only the 0x1000 bit. Every mask in executeBindings contains that bit, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings count as pending too, so a change waiting in either include keeps this
        // binding reported as pending.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4096 is 0x1000, the bit that every mask in executeBindings includes. One pass
                // therefore refreshes all views and re-registers all observables.
                dirtyFlags = 4096;
        }
        // The includes are invalidated as well, and their pending work runs when executeBindings
        // calls executePendingBindings on them at the end.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case marks one dirty bit.
        // Returning true makes the framework request a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBindingWalletCardView((WalletCardBaseBinding) object, fieldId);
            case 1 :
                return onChangeOrderSummaryPresenterQuantity((ObservableInt) object, fieldId);
            case 2 :
                return onChangeFooterBinding((PaymentDetailBinding) object, fieldId);
            case 3 :
                return onChangeOrderSummaryPresenterShowSummary((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCheckoutTotalPresenterDeductionText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCheckoutTotalPresenterEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCheckoutTotalPresenterOffsetText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCheckoutTotalPresenterAmountText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCheckoutTotalPresenterRemarkText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (field id 0) marks bit 0x1. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeHeaderBindingWalletCardView(WalletCardBaseBinding HeaderBindingWalletCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under mask 0x1202, which re-reads quantity and updates summaryContainer and
     * autoRenewLayout.
     */
    private boolean onChangeOrderSummaryPresenterQuantity(ObservableInt OrderSummaryPresenterQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the footer binding. No mask in executeBindings tests it alone, but it still
     * makes hasPendingBindings true.
     */
    private boolean onChangeFooterBinding(PaymentDetailBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x1208, which updates btCta and the checkbox.
     */
    private boolean onChangeOrderSummaryPresenterShowSummary(ObservableBoolean OrderSummaryPresenterShowSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0x1410, which re-reads deductionText into autoRenewLabel.
     */
    private boolean onChangeCheckoutTotalPresenterDeductionText(ObservableField<String> CheckoutTotalPresenterDeductionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0x1420, which re-reads enabled and toggles moneyBackLayout and
     * autoRenewOffLayout.
     */
    private boolean onChangeCheckoutTotalPresenterEnabled(ObservableBoolean CheckoutTotalPresenterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls under mask 0x1440, which re-reads offsetText into reminderText.
     */
    private boolean onChangeCheckoutTotalPresenterOffsetText(ObservableField<String> CheckoutTotalPresenterOffsetText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls under mask 0x1480, which re-reads amountText into statementsText.
     */
    private boolean onChangeCheckoutTotalPresenterAmountText(ObservableField<String> CheckoutTotalPresenterAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls under mask 0x1500, which re-reads remarkText into cartTitleTv and
     * listCountText.
     */
    private boolean onChangeCheckoutTotalPresenterRemarkText(ObservableField<String> CheckoutTotalPresenterRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

        /**
         * Sets 0x400, which is part of every checkout mask from 0x1410 to 0x1500. Every value from
         * the new presenter is then re-read and its observables re-registered, and
         * notifyPropertyChanged reports the variable change to this binding's listeners.
         */
        @Override
        public void setCheckoutTotalPresenter(@Nullable CheckoutTotalPresenter CheckoutTotalPresenter) {
            this.mCheckoutTotalPresenter = CheckoutTotalPresenter;
            synchronized(this) {
                dirtyFlags |= 0x400;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        /**
         * Sets 0x800. Only the footer binding's presenter depends on this variable, under mask
         * 0x1800.
         */
        @Override
        public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
            this.mPaymentViewModel = PaymentViewModel;
            synchronized(this) {
                dirtyFlags |= 0x800;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
        /**
         * Sets 0x200, which is in masks 0x1202 and 0x1208, so quantity and showSummary are re-read
         * and re-registered from the new presenter.
         */
        @Override
        public void setOrderSummaryPresenter(@Nullable OrderSummaryContract$IPresenter OrderSummaryPresenter) {
            this.mOrderSummaryPresenter = OrderSummaryPresenter;
            synchronized(this) {
                dirtyFlags |= 0x200;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals so that the whole pass uses the same set, even
        // if a setter runs at the same time.
        OrderSummaryContract$IPresenter orderSummaryPresenter = mOrderSummaryPresenter;
        CheckoutTotalPresenter checkoutTotalPresenter = mCheckoutTotalPresenter;
        PaymentViewModel paymentViewModel = mPaymentViewModel;
        // read data.orderSummaryPresenter.quantity
        ObservableInt orderSummaryPresenterQuantity = null;
        // read data.orderSummaryPresenter.quantity.get()
        int orderSummaryPresenterQuantityGet = 0;
        // read data.orderSummaryPresenter.showSummary
        ObservableBoolean orderSummaryPresenterShowSummary = null;
        // read data.checkoutTotalPresenter.deductionText
        ObservableField<String> checkoutTotalPresenterDeductionText = null;
        // read data.checkoutTotalPresenter.enabled
        ObservableBoolean checkoutTotalPresenterEnabled = null;
        // read data.orderSummaryPresenter.quantity.get() == 5
        boolean orderSummaryPresenterQuantityGet5 = false;
        // read data.orderSummaryPresenter.quantity.get() != 5
        boolean orderSummaryPresenterQuantityNot5 = false;
        // read data.checkoutTotalPresenter.remarkText
        ObservableField<String> checkoutTotalPresenterRemarkText = null;
        // read data.orderSummaryPresenter.quantity.get() != 5 ? View.GONE : View.VISIBLE
        int orderSummaryPresenterQuantityNot5ViewGONEViewVISIBLE = 0;
        // read data.checkoutTotalPresenter.offsetText
        ObservableField<String> checkoutTotalPresenterOffsetText = null;
        // read data.checkoutTotalPresenter.deductionText.get()
        String checkoutTotalPresenterDeductionTextGet = null;
        // read data.checkoutTotalPresenter.offsetText.get()
        String checkoutTotalPresenterOffsetTextGet = null;
        // read data.checkoutTotalPresenter.remarkText.get()
        String checkoutTotalPresenterRemarkTextGet = null;
        // read data.checkoutTotalPresenter.amountText
        ObservableField<String> checkoutTotalPresenterAmountText = null;
        // read data.checkoutTotalPresenter.amountText.get()
        String checkoutTotalPresenterAmountTextGet = null;
        // read data.orderSummaryPresenter.quantity.get() == 5 ? View.GONE : View.VISIBLE
        int orderSummaryPresenterQuantityGet5ViewGONEViewVISIBLE = 0;
        // read data.orderSummaryPresenter.showSummary.get()
        boolean orderSummaryPresenterShowSummaryGet = false;
        // read data.checkoutTotalPresenter.selected
        boolean checkoutTotalPresenterSelected = false;
        // read data.checkoutTotalPresenter.selected ? View.VISIBLE : View.GONE
        int checkoutTotalPresenterSelectedViewVISIBLEViewGONE = 0;
        // read data.checkoutTotalPresenter.enabled.get()
        boolean checkoutTotalPresenterEnabledGet = false;
        // read data.checkoutTotalPresenter.enabled.get() ? View.GONE : View.VISIBLE
        int checkoutTotalPresenterEnabledGetViewGONEViewVISIBLE = 0;
        // read data.checkoutTotalPresenter.enabled.get() ? View.VISIBLE : View.GONE
        int checkoutTotalPresenterEnabledGetViewVISIBLEViewGONE = 0;

        // 0x120a groups the order-summary work: 0x1000 everything, 0x200 new presenter, 0x8
        // showSummary and 0x2 quantity.
        if ((dirtyFlags & 0x120aL) != 0) {

            // Example: when quantity changes, onFieldChange sets 0x2. Because 0x2 & 0x1202 is
            // nonzero, this block re-reads quantity, while the showSummary block below is skipped.
            if ((dirtyFlags & 0x1202L) != 0) {

                    // With a null presenter the observable stays null and the count falls back to
                    // 0.
                    if (orderSummaryPresenter != null) {
                        orderSummaryPresenterQuantity = orderSummaryPresenter.quantity;
                    }
                // Points local field 1 at the current observable and drops any earlier one, so
                // later changes come back through onFieldChange. Passing null unregisters.
                updateRegistration(1, orderSummaryPresenterQuantity);

                if (orderSummaryPresenterQuantity != null) {
                    orderSummaryPresenterQuantityGet = orderSummaryPresenterQuantity.get();
                }
                // Worked case: quantity 5 makes summaryContainer VISIBLE and autoRenewLayout GONE.
                // Quantity 3, or a null presenter giving 0, does the reverse.
                orderSummaryPresenterQuantityGet5 = (orderSummaryPresenterQuantityGet) == (5);
                orderSummaryPresenterQuantityNot5 = (orderSummaryPresenterQuantityGet) != (5);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(orderSummaryPresenterQuantityGet5) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1202L) != 0) {
                    if(orderSummaryPresenterQuantityNot5) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                orderSummaryPresenterQuantityGet5ViewGONEViewVISIBLE = ((orderSummaryPresenterQuantityGet5) ? (View.GONE) : (View.VISIBLE));
                orderSummaryPresenterQuantityNot5ViewGONEViewVISIBLE = ((orderSummaryPresenterQuantityNot5) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (orderSummaryPresenter != null) {
                        orderSummaryPresenterShowSummary = orderSummaryPresenter.showSummary;
                    }
                // Local field 3. Its changes set 0x8, which rebinds btCta and the checkbox.
                updateRegistration(3, orderSummaryPresenterShowSummary);

                if (orderSummaryPresenterShowSummary != null) {
                    orderSummaryPresenterShowSummaryGet = orderSummaryPresenterShowSummary.get();
                }
            }
        }
        // 0x15f0 groups the checkout-total work: 0x1000, 0x400 new presenter, and 0x10 to 0x100
        // for the four text fields and the enabled flag.
        if ((dirtyFlags & 0x15f0L) != 0) {

            if ((dirtyFlags & 0x1410L) != 0) {

                    // With a null checkoutTotalPresenter, each text stays null and each flag stays
                    // false.
                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterDeductionText = checkoutTotalPresenter.deductionText;
                    }
                updateRegistration(4, checkoutTotalPresenterDeductionText);

                if (checkoutTotalPresenterDeductionText != null) {
                    checkoutTotalPresenterDeductionTextGet = checkoutTotalPresenterDeductionText.get();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterEnabled = checkoutTotalPresenter.enabled;
                    }
                // Worked case: enabled true hides moneyBackLayout and shows autoRenewOffLayout.
                // False, including when the presenter or the field is null, does the reverse.
                updateRegistration(5, checkoutTotalPresenterEnabled);

                if (checkoutTotalPresenterEnabled != null) {
                    checkoutTotalPresenterEnabledGet = checkoutTotalPresenterEnabled.get();
                }
                if((dirtyFlags & 0x1420L) != 0) {
                    if(checkoutTotalPresenterEnabledGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                checkoutTotalPresenterEnabledGetViewGONEViewVISIBLE = ((checkoutTotalPresenterEnabledGet) ? (View.GONE) : (View.VISIBLE));
                checkoutTotalPresenterEnabledGetViewVISIBLEViewGONE = ((checkoutTotalPresenterEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterOffsetText = checkoutTotalPresenter.offsetText;
                    }
                updateRegistration(6, checkoutTotalPresenterOffsetText);

                if (checkoutTotalPresenterOffsetText != null) {
                    checkoutTotalPresenterOffsetTextGet = checkoutTotalPresenterOffsetText.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterAmountText = checkoutTotalPresenter.amountText;
                    }
                updateRegistration(7, checkoutTotalPresenterAmountText);

                if (checkoutTotalPresenterAmountText != null) {
                    checkoutTotalPresenterAmountTextGet = checkoutTotalPresenterAmountText.get();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterRemarkText = checkoutTotalPresenter.remarkText;
                    }
                updateRegistration(8, checkoutTotalPresenterRemarkText);

                if (checkoutTotalPresenterRemarkText != null) {
                    checkoutTotalPresenterRemarkTextGet = checkoutTotalPresenterRemarkText.get();
                }
            }
            // selected is a plain field, not an observable. It is re-read only when the presenter
            // is replaced or everything is invalidated, which is mask 0x1400.
            if ((dirtyFlags & 0x1400L) != 0) {

                    if (checkoutTotalPresenter != null) {
                        checkoutTotalPresenterSelected = checkoutTotalPresenter.selected;
                    }
                if((dirtyFlags & 0x1400L) != 0) {
                    if(checkoutTotalPresenterSelected) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                checkoutTotalPresenterSelectedViewVISIBLEViewGONE = ((checkoutTotalPresenterSelected) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // btCta is enabled and the checkbox is checked from the same showSummary value. Unchecking
        // therefore disables the button through the inverse listener and field 3.
        if ((dirtyFlags & 0x1208L) != 0) {
            this.btCta.setEnabled(orderSummaryPresenterShowSummaryGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, orderSummaryPresenterShowSummaryGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTitleTv, checkoutTotalPresenterRemarkTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listCountText, checkoutTotalPresenterRemarkTextGet);
        }
        // Listeners are attached only on a full rebind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkedListener);
            this.moneyBackLayout.setOnClickListener(this.moneyBackClickListener);
            this.infoIcon.setOnClickListener(this.infoClickListener);
        }
        // The footer binding receives the view model only when the view model is set or everything
        // is invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.footerBinding.setPresenter(paymentViewModel);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.summaryContainer.setVisibility(orderSummaryPresenterQuantityNot5ViewGONEViewVISIBLE);
            this.autoRenewLayout.setVisibility(orderSummaryPresenterQuantityGet5ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.moneyBackLayout.setVisibility(checkoutTotalPresenterEnabledGetViewGONEViewVISIBLE);
            this.autoRenewOffLayout.setVisibility(checkoutTotalPresenterEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementsText, checkoutTotalPresenterAmountTextGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.reminderLayout.setVisibility(checkoutTotalPresenterSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenewLabel, checkoutTotalPresenterDeductionTextGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderText, checkoutTotalPresenterOffsetTextGet);
        }
        // The nested bindings are executed after this binding's own views are updated.
        this.footerBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to ClickHandler: 1 for infoIcon, 2 for moneyBackLayout. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // Clicking the info icon clears enabled. Field 5 then sets 0x20, and the next pass
                // shows moneyBackLayout and hides autoRenewOffLayout.
                CheckoutTotalPresenter checkoutTotalPresenter = mCheckoutTotalPresenter;
                if (checkoutTotalPresenter != null) {
                    checkoutTotalPresenter.enabled.set(false);
                }
                break;
            }
            case 2: {
                // Clicking moneyBackLayout sets enabled, which hides that layout again and shows
                // autoRenewOffLayout. With a null presenter the click is ignored.
                CheckoutTotalPresenter checkoutTotalPresenter = mCheckoutTotalPresenter;
                if (checkoutTotalPresenter != null) {
                    checkoutTotalPresenter.enabled.set(true);
                }
                break;
            }
        }
    }
}
