/*
 * Binds a checkout-total layout to a CheckoutTotalPresenter. It shows amount, offset and remark
 * texts and switches between a summary row and an expandable container. Observables read from the
 * presenter are registered under local ids 0 to 6, and each change sets one bit in mDirtyFlags;
 * executeBindings snapshots those bits and refreshes only the views whose masks they hit. Setting
 * a presenter adds bit 0x80 and a full invalidate adds 0x400. Two click handlers write back into
 * presenter.enabled, which drives the switch on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.SelectPaymentCallback;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * It implements ClickHandler.ClickCallback so the ClickHandler instances created in the
 * constructor route clicks back into _internalCallbackOnClick with their source id.
 */
public class CheckoutTotalBinding2 extends CheckoutTotalBinding implements ClickHandler.ClickCallback {

    // views:
    // 13 - rv_coupon_title
    // 14 - tv_mb_collapse
    // 15 - btn_next
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps the layout ids of views with no binding expression to slots 13 to 15 of the array that
     * mapBindings returns.
     */
    public static final SparseIntArray viewIds;

    // included views:
    // 11 - paymentLayout
    // 12 - moneyBackEarn
    static {
        // The view in slot 1 contains the payments include, whose binding lands in slot 11. The
        // view in slot 2 contains view_money_back_earn, which lands in slot 12.
        includes.setIncludes(1, new String[]{"payments"}, new int[]{11}
                , new int[]{R.layout.payments});
        includes.setIncludes(2, new String[]{"view_money_back_earn"}, new int[]{12}
                , new int[]{R.layout.view_money_back_earn});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_coupon_title, 13);
        viewIds.put(R.id.tv_mb_collapse, 14);
        viewIds.put(R.id.btn_next, 15);
    }
    /**
     * Bits 0x1 to 0x40 stand for local fields 0 to 6, 0x80 for a new presenter and 0x400 for a
     * full invalidate. Bits 0x800 to 0x10000 are set only on the local copy inside
     * executeBindings. The field starts as all ones, but the constructor's invalidateAll replaces
     * it with 0x400 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout summaryRow;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final AFSTextView infoText;
    @NonNull
    public final LinearLayout extraRow;
    @NonNull
    public final AFSTextView amountView;
    @NonNull
    public final AFSTextView detailView;
    @NonNull
    public final AFSTextView actionView;
    @NonNull
    public final FrameLayout expandContainer;
    @Nullable
    public final View.OnClickListener iconClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;

    public CheckoutTotalBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    // the views are mapped once and then handed to the super constructor
    private CheckoutTotalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] levelValues) {
        // The 7 here is the number of observable local fields, one per case in onFieldChange. The
        // remaining arguments follow the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 7
                , (AFSMaterialButton) levelValues[15]
                , (AFSTextView) levelValues[10]
                , (RecyclerBinding2) levelValues[11]
                , (RecyclerView) levelValues[13]
                , (AFSTextView) levelValues[14]
                , (WalletCardBaseBinding) levelValues[12]
        );
        this.titleView.setTag(null);
        ((LinearLayout) levelValues[0]).setTag(null);
        ((LinearLayout) levelValues[1]).setTag(null);
        this.summaryRow = (LinearLayout) levelValues[2];
        this.summaryRow.setTag(null);
        this.infoIcon = (ImageView) levelValues[3];
        this.infoIcon.setTag(null);
        this.infoText = (AFSTextView) levelValues[4];
        this.infoText.setTag(null);
        this.extraRow = (LinearLayout) levelValues[5];
        this.extraRow.setTag(null);
        this.amountView = (AFSTextView) levelValues[6];
        this.amountView.setTag(null);
        this.detailView = (AFSTextView) levelValues[7];
        this.detailView.setTag(null);
        this.actionView = (AFSTextView) levelValues[8];
        this.actionView.setTag(null);
        this.expandContainer = (FrameLayout) levelValues[9];
        this.expandContainer.setTag(null);
        // Each included binding is registered as a child of this one, so rebind requests from it
        // are routed through this binding.
        if (this.paymentLayout != null) {
            setContainedBinding(this.paymentLayout);
        }
        if (this.moneyBackEarn != null) {
            setContainedBinding(this.moneyBackEarn);
        }
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 select the branches in _internalCallbackOnClick. The listeners must
        // exist before invalidateAll so that the first pass can attach them.
        containerClickListener = new ClickHandler(this, 2);
        iconClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The library calls this when a registered observable changes; localFieldId is the id that was
     * given to updateRegistration. Only fieldId 0, a whole-object change, marks a field dirty.
     * Returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return rlWalletCardContainer((WalletCardBaseBinding) object, fieldId);
            case 1:
                return data((ObservableField<String>) object, fieldId);
            case 2:
                return enabled((ObservableBoolean) object, fieldId);
            case 3:
                return offset((ObservableField<String>) object, fieldId);
            case 4:
                return rbContainer((RecyclerBinding2) object, fieldId);
            case 5:
                return amount((ObservableField<String>) object, fieldId);
            case 6:
                return remark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x10 fall into none of the masks in executeBindings, so changes in the two
     * included bindings only make this binding report pending work. Their views are refreshed by
     * the executePendingBindings calls at the end of each pass.
     */
    private boolean rlWalletCardContainer(WalletCardBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean data(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean enabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean offset(ObservableField<String> offset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean rbContainer(RecyclerBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean amount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean remark(ObservableField<String> remark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setPresenter the flags are 0x80. That value hits 0x4ee and every inner mask
     * containing 0x80, so each presenter value is re-read and re-registered, while the listener
     * block guarded by 0x400 is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter, every value below falls back to null or false, and passing null
        // to updateRegistration drops the old observables.
        final CheckoutTotalPresenter presenter = this.mPresenter;
        String data = null;
        String amount = null;
        String offset = null;
        String remark = null;
        int viewEnabled = 0;
        int viewEnabled1 = 0;
        int extraRowVisibility = 0;
        if ((dirtyFlags & 0x4eeL) != 0) {

            if (((dirtyFlags & 0x482L) != 0)) {
                ObservableField<String> presenterData = presenter != null ? presenter.amountText : null;
                // updateRegistration moves the listener for local id 1 to this observable, so a
                // later change to presenter.amountText returns through onFieldChange as bit 0x2.
                updateRegistration(1, presenterData);
                data = presenterData != null ? presenterData.get() : null;
            }
            if (((dirtyFlags & 0x484L) != 0)) {
                ObservableBoolean presenterEnabled = presenter != null ? presenter.enabled : null;
                updateRegistration(2, presenterEnabled);
                boolean enabled = presenterEnabled != null ? presenterEnabled.get() : false;

                if((dirtyFlags & 0x484L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Worked case: enabled true gives summaryRow VISIBLE and expandContainer GONE, and
                // enabled false gives the reverse.
                viewEnabled = enabled ? View.GONE : View.VISIBLE;
                viewEnabled1 = enabled ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x488L) != 0)) {
                ObservableField<String> presenterOffset = presenter != null ? presenter.offsetText : null;
                updateRegistration(3, presenterOffset);
                offset = presenterOffset != null ? presenterOffset.get() : null;
            }
            if (((dirtyFlags & 0x4a0L) != 0)) {
                ObservableField<String> presenterAmount = presenter != null ? presenter.amount : null;
                updateRegistration(5, presenterAmount);
                amount = presenterAmount != null ? presenterAmount.get() : null;
            }
            if (((dirtyFlags & 0x4c0L) != 0)) {
                ObservableField<String> presenterRemark = presenter != null ? presenter.remark : null;
                updateRegistration(6, presenterRemark);
                remark = presenterRemark != null ? presenterRemark.get() : null;
            }
            // presenter.selected is a plain field, not an observable, so it is re-read only when a
            // presenter is set or everything is invalidated (mask 0x480).
            if (((dirtyFlags & 0x480L) != 0)) {
                boolean extraRowVisible = presenter != null ? presenter.selected : false;
                if ((dirtyFlags & 0x480L) != 0) {
                    dirtyFlags |= extraRowVisible ? 0x4000L : 0x2000L;
                }
                extraRowVisibility = extraRowVisible ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x4c0L) != 0) {
            TextBindingAdapter.setText(this.titleView, remark);
            // The remark text goes to both titleView and actionView.
            TextBindingAdapter.setText(this.actionView, remark);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.summaryRow.setVisibility(viewEnabled1);
            this.expandContainer.setVisibility(viewEnabled);
        }
        // Listeners are attached only after a full invalidate, because they never change after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.infoIcon.setOnClickListener(iconClickListener);
            this.expandContainer.setOnClickListener(containerClickListener);
        }
        // presenter.amount goes to infoText, while presenter.amountText goes to amountView below.
        if ((dirtyFlags & 0x4a0L) != 0) {
            TextBindingAdapter.setText(this.infoText, amount);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.extraRow.setVisibility(extraRowVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextBindingAdapter.setText(this.amountView, data);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            TextBindingAdapter.setText(this.detailView, offset);
        }
        // Included bindings are flushed on every pass, whatever the flags, so their changes land
        // together with this layout's.
        this.paymentLayout.executePendingBindings();
        this.moneyBackEarn.executePendingBindings();
    }
    /**
     * Sets only bit 0x400, which every mask in executeBindings contains. It then cascades the
     * invalidate to both included bindings before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        paymentLayout.invalidateAll();
        moneyBackEarn.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding or either included binding has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moneyBackEarn.hasPendingBindings()) {
            return true;
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCart(@Nullable SelectPaymentCallback Cart) {
    }

    /**
     * The presenter is stored before bit 0x80 is raised, so the next pass reads the new object and
     * moves the observable registrations to it.
     */
    @Override
    public void setPresenter(@Nullable CheckoutTotalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Source 2 (expandContainer) sets presenter.enabled to true, and source 1 (infoIcon) sets it
     * to false; with no presenter a click does nothing. Example: tapping the container sets
     * enabled to true, onFieldChange marks 0x4, and the next pass shows summaryRow and hides
     * expandContainer.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // mPresenter
                CheckoutTotalPresenter MPresenter = mPresenter;
                // mPresenter != null
                boolean MPresenterJavaLangObjectNull = (MPresenter) != (null);
                if (MPresenterJavaLangObjectNull) {
                    // mPresenter.enabled
                    ObservableBoolean MPresenterEnabled = MPresenter.enabled;

                    MPresenterEnabled.set(true);
                }
                break;
            }
            case 1: {
                // mPresenter
                CheckoutTotalPresenter MPresenter = mPresenter;
                // mPresenter != null
                boolean MPresenterJavaLangObjectNull = (MPresenter) != (null);
                if (MPresenterJavaLangObjectNull) {
                    // mPresenter.enabled
                    ObservableBoolean MPresenterEnabled = MPresenter.enabled;

                    MPresenterEnabled.set(false);
                }
                break;
            }
        }
    }
}
