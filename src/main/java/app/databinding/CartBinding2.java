/*
 * Binds a cart screen's views to a presenter of type CartContract$IPresenter and to two static
 * flags on BasePresenter, using the androidx data binding scheme of dirty bits. Each observable it
 * reads gets a local field id from 0 to 9 and a matching bit. onFieldChange and setPresenter set
 * those bits and requestRebind schedules work; executeBindings then takes and clears the bits
 * under the object lock and touches only the views whose masks intersect them. Clicks on five
 * views go through ClickHandler objects back into _internalCallbackOnClick, which either calls the
 * presenter's view or flips presenter.buttonEnabled. The included summary binding is invalidated,
 * checked and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.module.cart.CartView;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.cart.CartCouponPanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import app.mvp.BasePresenter;

/**
 * Extends CartBinding, which receives the id-only views and the included binding through the super
 * call. It implements the click callback so that one method serves all five listeners.
 */
public class CartBinding2 extends CartBinding implements ClickHandler.ClickCallback {

    /**
     * Describes one include: the view at binding slot 10 hosts view_money_back_earn, and that
     * layout's binding lands in slot 20. 34 is the size of the bindings array that mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    /**
     * Views that have ids but no expressions, mapped from resource id to slots 21–33 so that
     * mapBindings places them after the tagged views in slots 0–20.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(10, new String[]{"view_money_back_earn"}, new int[]{20},
                new int[]{com.fortress.sim.R.layout.view_money_back_earn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fortress.sim.R.id.cart_empty_layout, 21);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_layout, 22);
        sViewsWithIds.put(com.fortress.sim.R.id.srl_refresh_layout, 23);
        sViewsWithIds.put(com.fortress.sim.R.id.sv_cart, 24);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_list_count, 25);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_data_rv, 26);
        sViewsWithIds.put(com.fortress.sim.R.id.view_divider, 27);
        sViewsWithIds.put(com.fortress.sim.R.id.view_coupon_panel, 28);
        sViewsWithIds.put(com.fortress.sim.R.id.rv_coupon_title, 29);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_mb_collapse, 30);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_checkout_button, 31);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_select_all_cb, 32);
        sViewsWithIds.put(com.fortress.sim.R.id.cart_remove_button, 33);
    }

    /**
     * Built once in the constructor and attached in executeBindings on a full refresh. The number
     * each ClickHandler receives selects the case in _internalCallbackOnClick.
     */
    public final View.OnClickListener mOnCheckoutClick;
    public final View.OnClickListener mOnSelectAllClick;
    public final View.OnClickListener mOnCouponClick;
    public final View.OnClickListener mOnRemoveClick;
    public final View.OnClickListener mOnCollapseClick;

    /**
     * Bit set of pending work: 0x1 summary, 0x2 net amount, 0x4 total amount, 0x8 show coupons,
     * 0x10 total deduct, 0x20 loggedIn flag, 0x40 button enabled, 0x80 hasDiscount, 0x100 verified
     * flag, 0x200 coupon title, 0x400 presenter, 0x800 full refresh. It starts at -1 (every bit
     * set) and is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Views from tagged slots 1–19 that carry a binding or a listener; the constructor clears the
     * layout tag of each one.
     */
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutCouponEmpty;
    public final ImageView ivCartIcon;
    public final AFSTextView tvTitle;
    public final LinearLayout layoutCouponPanel;
    public final AFSTextView tvCouponTitle;
    public final AFSTextView tvSelectedCount;
    public final AFSTextView tvSubtitle;
    public final FrameLayout flRemoveContainer;
    public final LinearLayout layoutCheckoutBar;
    public final AFSMaterialButton btnCheckout;
    public final FrameLayout flSelectAll;
    public final FrameLayout flCouponArea;
    public final AFSMaterialButton btnCoupon;
    public final FrameLayout flMbCollapse;
    public final AFSMaterialButton btnRemove;
    public final LinearLayout layoutMbCollapse;

    /**
     * mapBindings walks the inflated view tree once and returns the 34-slot array that the private
     * constructor casts into fields.
     */
    public CartBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private CartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local observable ids (0–9) this binding registers,
        // which matches the cases in onFieldChange. The remaining arguments are the id-only views
        // and the included binding from slot 20.
        super(bindingComponent, root, 10
            , (AFSMaterialButton) bindings[31]
            , (AFSTextView) bindings[18]
            , (SwipeRecyclerView) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (AFSTextView) bindings[25]
            , (AFSMaterialButton) bindings[33]
            , (CheckBox) bindings[32]
            , (RecyclerView) bindings[29]
            , (SmartRefreshLayout) bindings[23]
            , (NestedScrollView) bindings[24]
            , (AFSTextView) bindings[6]
            , (AFSTextView) bindings[30]
            , (CartCouponPanel) bindings[28]
            , (View) bindings[27]
            , (WalletCardBaseBinding) bindings[20]
            );

        // Clearing the tags removes the markers that mapBindings used to find bound views, so the
        // views carry no binding markers after setup.
        totalText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.layoutLoading = (LinearLayout) bindings[1];
        this.layoutLoading.setTag(null);
        this.layoutCouponEmpty = (LinearLayout) bindings[10];
        this.layoutCouponEmpty.setTag(null);
        this.ivCartIcon = (ImageView) bindings[11];
        this.ivCartIcon.setTag(null);
        this.tvTitle = (AFSTextView) bindings[12];
        this.tvTitle.setTag(null);
        this.layoutCouponPanel = (LinearLayout) bindings[13];
        this.layoutCouponPanel.setTag(null);
        this.tvCouponTitle = (AFSTextView) bindings[14];
        this.tvCouponTitle.setTag(null);
        this.tvSelectedCount = (AFSTextView) bindings[15];
        this.tvSelectedCount.setTag(null);
        this.tvSubtitle = (AFSTextView) bindings[16];
        this.tvSubtitle.setTag(null);
        this.flRemoveContainer = (FrameLayout) bindings[17];
        this.flRemoveContainer.setTag(null);
        this.layoutCheckoutBar = (LinearLayout) bindings[19];
        this.layoutCheckoutBar.setTag(null);
        this.btnCheckout = (AFSMaterialButton) bindings[2];
        this.btnCheckout.setTag(null);
        this.flSelectAll = (FrameLayout) bindings[3];
        this.flSelectAll.setTag(null);
        this.flCouponArea = (FrameLayout) bindings[4];
        this.flCouponArea.setTag(null);
        this.btnCoupon = (AFSMaterialButton) bindings[5];
        this.btnCoupon.setTag(null);
        this.flMbCollapse = (FrameLayout) bindings[7];
        this.flMbCollapse.setTag(null);
        this.btnRemove = (AFSMaterialButton) bindings[8];
        this.btnRemove.setTag(null);
        this.layoutMbCollapse = (LinearLayout) bindings[9];
        this.layoutMbCollapse.setTag(null);
        discountText.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding binding = summary;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Stores this binding on the root under the dataBinding tag key, so the binding can be
        // found again from its root view.
        root.setTag(com.fortress.sim.R.id.dataBinding, this);
        // Source ids: 1 is the checkout button, 2 the coupon button, 3 the remove button, 4 the
        // cart icon and 5 the remove container, as wired in executeBindings.
        mOnCheckoutClick = new ClickHandler(this, 1);
        mOnSelectAllClick = new ClickHandler(this, 5);
        mOnCouponClick = new ClickHandler(this, 2);
        mOnRemoveClick = new ClickHandler(this, 3);
        mOnCollapseClick = new ClickHandler(this, 4);
        // Replaces the initial -1 with only the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 is enough because every mask tested in executeBindings includes
                // 0x800, so all sections run again. The summary is invalidated separately because
                // none of these masks cover its views.
                mDirtyFlags = 0x800L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set here or while the included summary has pending work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for an observable, so the
        // case tells which presenter field or static flag changed. Unknown ids return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((WalletCardBaseBinding) object, fieldId);
            case 1 :
                return onChangePresenterNetAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenterTotalAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePresenterShowCoupons((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterTotalDeduct((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMainContentShown((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterButtonEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterShowCouponPanel((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAltActionShown((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterCouponTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(WalletCardBaseBinding Summary, int fieldId) {
        // Only field id 0, a change of the whole value, is recorded. Other ids return false, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNetAmount(ObservableField<String> PresenterNetAmount, int fieldId) {
        // Bit 0x2 reaches totalText and tvSubtitle through mask 0xc02.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTotalAmount(ObservableField<String> PresenterTotalAmount, int fieldId) {
        // Bit 0x4 reaches only tvTitle through mask 0xc04.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShowCoupons(ObservableBoolean PresenterShowCoupons, int fieldId) {
        // Bit 0x8 reaches layoutCheckoutBar and layoutMbCollapse through mask 0xc08.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTotalDeduct(ObservableField<String> PresenterTotalDeduct, int fieldId) {
        // Bit 0x10 reaches only tvSelectedCount through mask 0xc10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainContentShown(ObservableBoolean MainContentShown, int fieldId) {
        // Bit 0x20 reaches layoutLoading and flSelectAll through mask 0x820.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonEnabled(ObservableBoolean PresenterButtonEnabled, int fieldId) {
        // Bit 0x40 reaches layoutCouponEmpty and flRemoveContainer through mask 0xc40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShowCouponPanel(ObservableBoolean PresenterShowCouponPanel, int fieldId) {
        // Bit 0x80 reaches only layoutCouponPanel through mask 0xc80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltActionShown(ObservableBoolean AltActionShown, int fieldId) {
        // Bit 0x100 reaches flCouponArea and flMbCollapse through mask 0x900.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCouponTitle(ObservableField<String> PresenterCouponTitle, int fieldId) {
        // Bit 0x200 reaches only tvCouponTitle through mask 0xe00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below guards against a null presenter. With no presenter set, the texts are
        // bound to null and the booleans count as false.
        CartContract$IPresenter presenter = mPresenter;
        String presenterCouponTitleGet = null;
        String presenterNetAmountGet;
        String presenterTotalAmountGet;
        String presenterTotalDeductGet;
        CharSequence presenterBuyNowLabel;
        int layoutCheckoutBarVisibility;
        int layoutMbCollapseVisibility;
        int flRemoveContainerVisibility;
        int layoutCouponEmptyVisibility;
        int layoutCouponPanelVisibility;

        // 0xede is the union of every presenter-dependent mask: bits 0x2, 0x4, 0x8, 0x10, 0x40,
        // 0x80, 0x200, 0x400 and 0x800. When none of them is set, the whole presenter block is
        // skipped.
        if ((dirtyFlags & 0xedeL) != 0) {
            // Example: a net amount change sets only 0x2. Since 0x2 & 0xc02 is nonzero, this block
            // re-reads the value, while 0xc04, 0xc08 and the other masks give zero and their views
            // are left alone.
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> presenterNetAmount = (presenter != null) ? presenter.netAmountText : null;
                // updateRegistration moves the id 1 listener onto the current presenter's field,
                // or drops it when that field is null, so a replaced presenter stops driving these
                // views.
                updateRegistration(1, presenterNetAmount);
                presenterNetAmountGet = (presenterNetAmount != null) ? presenterNetAmount.get() : null;
            } else {
                presenterNetAmountGet = null;
            }
            // buyNowLabel is a plain CharSequence, not an observable, so it is refreshed only when
            // the presenter is set or everything is invalidated (mask 0xc00).
            if ((dirtyFlags & 0xc00L) != 0 && presenter != null) {
                presenterBuyNowLabel = presenter.buyNowLabel;
            } else {
                presenterBuyNowLabel = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> presenterTotalAmount = (presenter != null) ? presenter.totalAmount : null;
                updateRegistration(2, presenterTotalAmount);
                presenterTotalAmountGet = (presenterTotalAmount != null) ? presenterTotalAmount.get() : null;
            } else {
                presenterTotalAmountGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean presenterShowCoupons = (presenter != null) ? presenter.showCoupons : null;
                updateRegistration(3, presenterShowCoupons);
                boolean presenterShowCouponsGet = (presenterShowCoupons != null) ? presenterShowCoupons.get() : false;
                if((dirtyFlags & 0xc08L) != 0) {
                    if(presenterShowCouponsGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // showCoupons true shows layoutCheckoutBar and hides layoutMbCollapse, and false
                // does the reverse, so exactly one of the two is visible.
                layoutMbCollapseVisibility = presenterShowCouponsGet ? View.GONE : View.VISIBLE;
                layoutCheckoutBarVisibility = presenterShowCouponsGet ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are placeholders: whenever this branch runs, the setVisibility block
                // for the same mask is skipped.
                layoutCheckoutBarVisibility = 0;
                layoutMbCollapseVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> presenterTotalDeduct = (presenter != null) ? presenter.totalDeduct : null;
                updateRegistration(4, presenterTotalDeduct);
                presenterTotalDeductGet = (presenterTotalDeduct != null) ? presenterTotalDeduct.get() : null;
            } else {
                presenterTotalDeductGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean presenterButtonEnabled = (presenter != null) ? presenter.buttonEnabled : null;
                updateRegistration(6, presenterButtonEnabled);
                boolean presenterButtonEnabledGet = (presenterButtonEnabled != null) ? presenterButtonEnabled.get() : false;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(presenterButtonEnabledGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // buttonEnabled true hides flRemoveContainer and shows layoutCouponEmpty. The
                // click cases for ids 4 and 5 flip this flag, which toggles between the two views.
                flRemoveContainerVisibility = presenterButtonEnabledGet ? View.GONE : View.VISIBLE;
                layoutCouponEmptyVisibility = presenterButtonEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                flRemoveContainerVisibility = 0;
                layoutCouponEmptyVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // The field read here is presenter.hasDiscount. True shows layoutCouponPanel;
                // false or a null presenter hides it.
                ObservableBoolean presenterShowCouponPanel = (presenter != null) ? presenter.hasDiscount : null;
                updateRegistration(7, presenterShowCouponPanel);
                boolean presenterShowCouponPanelGet = (presenterShowCouponPanel != null) ? presenterShowCouponPanel.get() : false;
                if((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= presenterShowCouponPanelGet ? 0x200000L : 0x100000L;
                }
                layoutCouponPanelVisibility = presenterShowCouponPanelGet ? View.VISIBLE : View.GONE;
            } else {
                layoutCouponPanelVisibility = 0;
            }
            // The title stays null when neither the title, the presenter nor a full refresh is
            // dirty, and in that case the text block for mask 0xe00 is skipped too.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> presenterCouponTitle = (presenter != null) ? presenter.discountText : null;
                updateRegistration(9, presenterCouponTitle);
                if (presenterCouponTitle != null) {
                    presenterCouponTitleGet = presenterCouponTitle.get();
                }
            }
        } else {
            // No presenter-dependent bit is set, so none of these values is applied, because the
            // setter blocks below test the same masks.
            presenterCouponTitleGet = null;
            presenterNetAmountGet = null;
            presenterTotalAmountGet = null;
            presenterTotalDeductGet = null;
            presenterBuyNowLabel = null;
            layoutCouponPanelVisibility = 0;
            layoutCheckoutBarVisibility = 0;
            layoutMbCollapseVisibility = 0;
            flRemoveContainerVisibility = 0;
            layoutCouponEmptyVisibility = 0;
        }

        int layoutLoadingVisibility;
        int flSelectAllVisibility;
        // loggedIn is a static flag on BasePresenter and is read whether or not a presenter is
        // set. It is re-read only on its own change (0x20) or a full refresh, not when the
        // presenter changes.
        if ((dirtyFlags & 0x820L) != 0) {
            ObservableBoolean mainContentShown = BasePresenter.loggedIn;
            updateRegistration(5, mainContentShown);
            boolean mainContentShownGet = (mainContentShown != null) ? mainContentShown.get() : false;
            if((dirtyFlags & 0x820L) != 0) {
                if(mainContentShownGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // loggedIn true hides layoutLoading and shows flSelectAll; false does the reverse.
            layoutLoadingVisibility = mainContentShownGet ? View.GONE : View.VISIBLE;
            flSelectAllVisibility = mainContentShownGet ? View.VISIBLE : View.GONE;
        } else {
            layoutLoadingVisibility = 0;
            flSelectAllVisibility = 0;
        }

        int flCouponAreaVisibility;
        int flMbCollapseVisibility;
        if ((dirtyFlags & 0x900L) != 0) {
            // verified is also a static flag on BasePresenter. True shows flMbCollapse and hides
            // flCouponArea, and false does the reverse.
            ObservableBoolean altActionShown = BasePresenter.verified;
            updateRegistration(8, altActionShown);
            boolean altActionShownGet = (altActionShown != null) ? altActionShown.get() : false;
            if((dirtyFlags & 0x900L) != 0) {
                if(altActionShownGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            flMbCollapseVisibility = altActionShownGet ? View.VISIBLE : View.GONE;
            flCouponAreaVisibility = altActionShownGet ? View.GONE : View.VISIBLE;
        } else {
            flCouponAreaVisibility = 0;
            flMbCollapseVisibility = 0;
        }

        // Apply phase: each view is written only when its mask matches. One net amount string
        // feeds both totalText and tvSubtitle.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextBindingAdapter.setText(this.totalText, presenterNetAmountGet);
            TextBindingAdapter.setText(this.tvSubtitle, presenterNetAmountGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.layoutLoading.setVisibility(layoutLoadingVisibility);
            this.flSelectAll.setVisibility(flSelectAllVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.layoutCouponEmpty.setVisibility(layoutCouponEmptyVisibility);
            this.flRemoveContainer.setVisibility(flRemoveContainerVisibility);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh (0x800)
        // rather than on every pass.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivCartIcon.setOnClickListener(mOnCollapseClick);
            this.flRemoveContainer.setOnClickListener(mOnSelectAllClick);
            this.btnCheckout.setOnClickListener(mOnCheckoutClick);
            this.btnCoupon.setOnClickListener(mOnCouponClick);
            this.btnRemove.setOnClickListener(mOnRemoveClick);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, presenterTotalAmountGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.layoutCouponPanel.setVisibility(layoutCouponPanelVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextBindingAdapter.setText(this.tvCouponTitle, presenterCouponTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextBindingAdapter.setText(this.tvSelectedCount, presenterTotalDeductGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.layoutCheckoutBar.setVisibility(layoutCheckoutBarVisibility);
            this.layoutMbCollapse.setVisibility(layoutMbCollapseVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.flCouponArea.setVisibility(flCouponAreaVisibility);
            this.flMbCollapse.setVisibility(flMbCollapseVisibility);
        }
        // discountText shows presenter.buyNowLabel. The observable presenter.discountText goes to
        // tvCouponTitle above.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextBindingAdapter.setText(this.discountText, presenterBuyNowLabel);
        }
        // Flushes the included summary binding in the same pass, so its views update together with
        // this layout.
        summary.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 and 2 (the checkout and coupon buttons) both call openLogin, and only while
            // the presenter reports an attached view, because getView is cast to CartView.
            case 1: {
                BasePresenter presenter = mPresenter;
                if (presenter != null && presenter.isViewAttached()) {
                    ((CartView) presenter.getView()).openLogin();
                }
                break;
            }
            case 2: {
                BasePresenter presenter = mPresenter;
                if (presenter != null && presenter.isViewAttached()) {
                    ((CartView) presenter.getView()).openLogin();
                }
                break;
            }
            // Id 3 (the remove button) calls hideCoupons on the attached view.
            case 3: {
                BasePresenter presenter = mPresenter;
                if (presenter != null && presenter.isViewAttached()) {
                    ((CartView) presenter.getView()).hideCoupons();
                }
                break;
            }
            // Id 4 (the cart icon) clears buttonEnabled. The change notification sets bit 0x40,
            // and the next pass shows flRemoveContainer and hides layoutCouponEmpty.
            case 4: {
                CartContract$IPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.buttonEnabled.set(false);
                }
                break;
            }
            // Id 5 (the remove container) sets buttonEnabled, which hides that same container on
            // the next pass.
            case 5: {
                CartContract$IPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.buttonEnabled.set(true);
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(CartContract$IPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
