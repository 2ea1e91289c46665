/*
 * Binds a top-up plan cart screen to a presenter, a plan model and two static flags from
 * BasePresenter, turning their values into text, visibility and click listeners on the mapped
 * views. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and rereads only the sources
 * whose bits are set. Seven observables are watched under local ids 0 to 6, which onFieldChange
 * maps back to one bit each. Four ClickHandler listeners send taps to _internalCallbackOnClick,
 * which opens login through the presenter's view or flips presenter.buttonEnabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.mvp.BasePresenter;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.evnevo.afs.module.cart.TopUpPlanContract$IPresenter;
import com.evnevo.afs.module.cart.TopUpPlanView;
import com.evnevo.afs.module.cart.model.TupUpPlanData;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class CartTopUpPlanBinding extends TopUpPlanBinding implements ClickHandler.ClickCallback {

    /**
     * Three layout ids are placed at binding-array slots 22 to 24; mapBindings fills the other
     * slots from view tags, and the constructor hands slots 21 to 24 plus 6 and 12 to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_layout, 22);
        sViewsWithIds.put(R.id.contact_us_explain1, 23);
        sViewsWithIds.put(R.id.cart_checkout_button, 24);
    }

    /*
     * Dirty flags:
     * 0x1L presenter.payableText, 0x2L presenter.amountText, 0x4L presenter.discountText,
     * 0x8L BasePresenter.loginRequired, 0x10L presenter.buttonEnabled, 0x20L BasePresenter.simExpired,
     * 0x40L presenter.rebateText, 0x80L presenter, 0x100L topUpPlan, 0x200L invalidateAll
     */
    public long mDirtyFlags = -1;

    /**
     * Each mboundViewN holds the view at slot N of the binding array; executeBindings sets its
     * text, visibility or click listener.
     */
    public final LinearLayout mboundView1;

    public final AFSTextView mboundView10;

    public final AFSTextView mboundView11;

    public final LinearLayout mboundView13;

    public final ImageView mboundView14;

    public final AFSTextView mboundView15;

    public final LinearLayout mboundView16;

    public final AFSTextView mboundView17;

    public final AFSTextView mboundView18;

    public final AFSTextView mboundView19;

    public final AFSMaterialButton mboundView2;

    public final FrameLayout mboundView20;

    public final FrameLayout mboundView3;

    public final FrameLayout mboundView4;

    public final AFSMaterialButton mboundView5;

    public final FrameLayout mboundView7;

    public final AFSTextView mboundView8;

    public final AFSTextView mboundView9;

    /**
     * Each listener is a ClickHandler carrying a source number that _internalCallbackOnClick
     * switches on: plan 4, retry 2, checkout 1, icon 3.
     */
    public final View.OnClickListener mPlanClickListener;

    public final View.OnClickListener mRetryClickListener;

    public final View.OnClickListener mCheckoutClickListener;

    public final View.OnClickListener mIconClickListener;

    /**
     * mapBindings walks the root into a 25-slot array, using sViewsWithIds for views matched by
     * id, and the private constructor unpacks it.
     */
    public CartTopUpPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private CartTopUpPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the count of observable local fields, matching registration ids 0 to 6 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
                , (AFSMaterialButton) bindings[24]
                , (AFSTextView) bindings[21]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[23]
                , (AFSTextView) bindings[12]
                , (AFSTextView) bindings[6]
        );

        // A view's tag is only needed while mapBindings locates it, so every captured view has its
        // tag reset to null.
        this.nameText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1]
        ;
        this.mboundView1.setTag(null);
        this.mboundView10 = (AFSTextView) bindings[10]
        ;
        this.mboundView10.setTag(null);
        this.mboundView11 = (AFSTextView) bindings[11]
        ;
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13]
        ;
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14]
        ;
        this.mboundView14.setTag(null);
        this.mboundView15 = (AFSTextView) bindings[15]
        ;
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16]
        ;
        this.mboundView16.setTag(null);
        this.mboundView17 = (AFSTextView) bindings[17]
        ;
        this.mboundView17.setTag(null);
        this.mboundView18 = (AFSTextView) bindings[18]
        ;
        this.mboundView18.setTag(null);
        this.mboundView19 = (AFSTextView) bindings[19]
        ;
        this.mboundView19.setTag(null);
        this.mboundView2 = (AFSMaterialButton) bindings[2]
        ;
        this.mboundView2.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20]
        ;
        this.mboundView20.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3]
        ;
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4]
        ;
        this.mboundView4.setTag(null);
        this.mboundView5 = (AFSMaterialButton) bindings[5]
        ;
        this.mboundView5.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7]
        ;
        this.mboundView7.setTag(null);
        this.mboundView8 = (AFSTextView) bindings[8]
        ;
        this.mboundView8.setTag(null);
        this.mboundView9 = (AFSTextView) bindings[9]
        ;
        this.mboundView9.setTag(null);
        this.priceText.setTag(null);
        this.validityText.setTag(null);
        // setRootTag links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // listeners
        mPlanClickListener = new ClickHandler(this, 4);
        mRetryClickListener = new ClickHandler(this, 2);
        mCheckoutClickListener = new ClickHandler(this, 1);
        mIconClickListener = new ClickHandler(this, 3);
        // Overwrites the all-ones initial flags with 0x200, so the first executeBindings reads
        // every source and attaches the listeners.
        invalidateAll();
    }


    /**
     * Reads mPresenter once into a local so the null check and the call see the same reference;
     * with no presenter every case does nothing. Cases 1 and 2 also require isViewAttached()
     * before casting getView() to TopUpPlanView.
     */
    @Override
    public final void _internalCallbackOnClick(int source, View view) {
        switch (source) {
            case 1: {
                // _iPresenter != null
                boolean _iPresenterJavaLangObjectNull = false;
                // _iPresenter.isViewAttached()
                boolean _iPresenterIsViewAttached = false;
                BasePresenter _iPresenter = mPresenter;
                _iPresenterJavaLangObjectNull = (_iPresenter) != (null);
                if (_iPresenterJavaLangObjectNull) {
                    _iPresenterIsViewAttached = _iPresenter.isViewAttached();
                }
                // The attached check is evaluated only after the null check passes, so getView()
                // is not reached on a missing or detached presenter.
                if (_iPresenterJavaLangObjectNull && _iPresenterIsViewAttached) {
                    ((TopUpPlanView) _iPresenter.getView()).openLogin();
                }
                break;
            }
            case 2: {
                // _iPresenter != null
                boolean _iPresenterJavaLangObjectNull = false;
                // _iPresenter.isViewAttached()
                boolean _iPresenterIsViewAttached = false;
                BasePresenter _iPresenter = mPresenter;
                _iPresenterJavaLangObjectNull = (_iPresenter) != (null);
                if (_iPresenterJavaLangObjectNull) {
                    _iPresenterIsViewAttached = _iPresenter.isViewAttached();
                }
                if (_iPresenterJavaLangObjectNull && _iPresenterIsViewAttached) {
                    ((TopUpPlanView) _iPresenter.getView()).openLogin();
                }
                break;
            }
            case 3: {
                // _iPresenter != null
                boolean _iPresenterJavaLangObjectNull = false;
                TopUpPlanContract$IPresenter _iPresenter = mPresenter;
                _iPresenterJavaLangObjectNull = (_iPresenter) != (null);
                if (_iPresenterJavaLangObjectNull) {


                    // Setting false fires onChangePresenterButtonEnabled, which marks bit 0x10;
                    // the next bind then hides mboundView13 and shows mboundView20.
                    _iPresenter.buttonEnabled.set(false);
                }
                break;
            }
            case 4: {
                // _iPresenter != null
                boolean _iPresenterJavaLangObjectNull = false;
                TopUpPlanContract$IPresenter _iPresenter = mPresenter;
                _iPresenterJavaLangObjectNull = (_iPresenter) != (null);
                if (_iPresenterJavaLangObjectNull) {


                    // By the same 0x10 path, true shows mboundView13 and hides mboundView20; as
                    // mboundView20 carries this listener, tapping it makes it GONE.
                    _iPresenter.buttonEnabled.set(true);
                }
                break;
            }
        }
    }

    /**
     * Works in two passes: first it computes values from each source whose mask matches, then it
     * writes views under the same masks. Each mask joins a source's own bit with presenter 0x80,
     * topUpPlan 0x100 or invalidateAll 0x200 as it depends on them; bits raised after the snapshot
     * stay in mDirtyFlags for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one presenter and one plan
        // even if a setter runs meanwhile.
        TopUpPlanContract$IPresenter presenter = mPresenter;
        TupUpPlanInfo topUpPlan = mTopUpPlan;

        ObservableField<String> presenterPayableText = null;
        String presenterPayableTextGet = null;
        CharSequence presenterBuyNowLabel = null;
        boolean presenterIsSelected = false;
        int presenterIsSelectedViewVISIBLEViewGONE = 0;
        ObservableField<String> presenterAmountText = null;
        String presenterAmountTextGet = null;
        ObservableField<String> presenterDiscountText = null;
        String presenterDiscountTextGet = null;
        ObservableBoolean presenterButtonEnabled = null;
        boolean presenterButtonEnabledGet = false;
        int presenterButtonEnabledViewGONEViewVISIBLE = 0;
        int presenterButtonEnabledViewVISIBLEViewGONE = 0;
        ObservableField<String> presenterRebateText = null;
        String presenterRebateTextGet = null;

        ObservableBoolean appStateIsEmpty = null;
        boolean appStateIsEmptyGet = false;
        int appStateIsEmptyViewGONEViewVISIBLE = 0;
        int appStateIsEmptyViewVISIBLEViewGONE = 0;

        TupUpPlanData topUpPlanData = null;
        String topUpPlanDataPrice = null;
        String topUpPlanDataPriceFormatted = null;
        boolean topUpPlanDataIsShowDescription = false;
        int topUpPlanDataIsShowDescriptionViewVISIBLEViewGONE = 0;
        String topUpPlanDataDescription = null;
        String topUpPlanDataZoneName = null;
        String topUpPlanDataFubName = null;

        ObservableBoolean appStateIsLoading = null;
        boolean appStateIsLoadingGet = false;
        int appStateIsLoadingViewGONEViewVISIBLE = 0;
        int appStateIsLoadingViewVISIBLEViewGONE = 0;

        // 0x3d7 covers every presenter-derived bit plus topUpPlan and invalidateAll. The BasePresenter
        // bits 0x8 and 0x20 are handled outside this block.
        if ((dirtyFlags & 0x3d7L) != 0) {


            // Mask 0x281 is payableText's bit 0x1 plus presenter and invalidateAll; for example a
            // payableText change alone gives dirtyFlags 0x1, which passes 0x3d7 and 0x281 but
            // fails every other mask, so only this field is reread.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (presenter != null) {
                        // read presenter.payableText
                        presenterPayableText = presenter.payableText;
                    }
                    // updateRegistration moves local id 0's listener to the current observable, so
                    // after a presenter swap the new presenter's payableText is the one that
                    // triggers rebinds.
                    updateRegistration(0, presenterPayableText);


                    if (presenterPayableText != null) {
                        // read presenter.payableText.get()
                        presenterPayableTextGet = presenterPayableText.get();
                    }
            }
            // buyNowLabel and isSelected are plain fields, not observables, so they are reread
            // only when the presenter is set or on a full invalidate.
            if ((dirtyFlags & 0x280L) != 0) {
                if (presenter != null) {
                    // read presenter.buyNowLabel
                    presenterBuyNowLabel = presenter.buyNowLabel;
                    // read presenter.isSelected
                    presenterIsSelected = presenter.isSelected;
                }
                if ((dirtyFlags & 0x280L) != 0) {
                    if (presenterIsSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read presenter.isSelected ? View.VISIBLE : View.GONE
                presenterIsSelectedViewVISIBLEViewGONE = ((presenterIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Amount text, like payable, discount and rebate, is an observable string read with
            // get(); a null presenter or field leaves the text null.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (presenter != null) {
                        // read presenter.amountText
                        presenterAmountText = presenter.amountText;
                    }
                    updateRegistration(1, presenterAmountText);


                    if (presenterAmountText != null) {
                        // read presenter.amountText.get()
                        presenterAmountTextGet = presenterAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (presenter != null) {
                        // read presenter.discountText
                        presenterDiscountText = presenter.discountText;
                    }
                    updateRegistration(2, presenterDiscountText);


                    if (presenterDiscountText != null) {
                        // read presenter.discountText.get()
                        presenterDiscountTextGet = presenterDiscountText.get();
                    }
            }
            // A null presenter or field leaves buttonEnabled false, which makes mboundView13 GONE
            // and mboundView20 VISIBLE.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (presenter != null) {
                        // read presenter.buttonEnabled
                        presenterButtonEnabled = presenter.buttonEnabled;
                    }
                    // Local id 4 lets click cases 3 and 4 feed back into this block through bit
                    // 0x10.
                    updateRegistration(4, presenterButtonEnabled);


                    if (presenterButtonEnabled != null) {
                        // read presenter.buttonEnabled.get()
                        presenterButtonEnabledGet = presenterButtonEnabled.get();
                    }
                    if ((dirtyFlags & 0x290L) != 0) {
                        if (presenterButtonEnabledGet) {
                                dirtyFlags |= 0x2000L | 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x4000L;
                        }
                    }


                    // read presenter.buttonEnabled.get() ? View.GONE : View.VISIBLE
                    presenterButtonEnabledViewGONEViewVISIBLE = ((presenterButtonEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read presenter.buttonEnabled.get() ? View.VISIBLE : View.GONE
                    presenterButtonEnabledViewVISIBLEViewGONE = ((presenterButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x2c0 pairs rebateText's bit 0x40 with presenter and invalidateAll; rebate uses
            // local id 6 because id 5 is taken by simExpired.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (presenter != null) {
                        // read presenter.rebateText
                        presenterRebateText = presenter.rebateText;
                    }
                    updateRegistration(6, presenterRebateText);


                    if (presenterRebateText != null) {
                        // read presenter.rebateText.get()
                        presenterRebateTextGet = presenterRebateText.get();
                    }
            }
        }

        // BasePresenter.loginRequired is static, so it is read on every full bind even without a presenter.
        if ((dirtyFlags & 0x208L) != 0) {


                // read BasePresenter.loginRequired
                appStateIsEmpty = BasePresenter.loginRequired;
                // Local id 3 observes the static loginRequired, so a change to it raises bit 0x8
                // even with no presenter set; a null field reads false, leaving mboundView1
                // VISIBLE and mboundView3 GONE.
                updateRegistration(3, appStateIsEmpty);


                if (appStateIsEmpty != null) {
                    // read BasePresenter.loginRequired.get()
                    appStateIsEmptyGet = appStateIsEmpty.get();
                }
                if ((dirtyFlags & 0x208L) != 0) {
                    if (appStateIsEmptyGet) {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    }
                }


                // read BasePresenter.loginRequired.get() ? View.GONE : View.VISIBLE
                appStateIsEmptyViewGONEViewVISIBLE = ((appStateIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BasePresenter.loginRequired.get() ? View.VISIBLE : View.GONE
                appStateIsEmptyViewVISIBLEViewGONE = ((appStateIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x380 rebuilds the price text when the presenter, the plan or everything changes; a
        // null plan or null data leaves the raw price null.
        if ((dirtyFlags & 0x380L) != 0) {


                if (topUpPlan != null) {
                    // read topUpPlan.data
                    topUpPlanData = topUpPlan.getData();
                }


                if (topUpPlanData != null) {
                    // read topUpPlan.data.price
                    topUpPlanDataPrice = topUpPlanData.getPrice();
                }
                // Formatting is gated on a presenter: without one the formatted price stays null
                // and mboundView9 is given null text.
                if (presenter != null) {
                    // formatted topUpPlan.data.price
                    topUpPlanDataPriceFormatted = MoneyFormat.formatText(topUpPlanDataPrice);
                }
            // The description, zoneName and fubName values depend only on the plan, so mask 0x300
            // skips them when just the presenter changes.
            if ((dirtyFlags & 0x300L) != 0) {

                // isShowDescription counts as true only when getIsShowDescription() equals exactly
                // 1; with null data all four values stay null and priceText becomes GONE.
                if (topUpPlanData != null) {
                    // read topUpPlan.data.isShowDescription
                    topUpPlanDataIsShowDescription = topUpPlanData.getIsShowDescription() == 1;
                    // read topUpPlan.data.fubName
                    topUpPlanDataFubName = topUpPlanData.getFubName();
                    // read topUpPlan.data.zoneName
                    topUpPlanDataZoneName = topUpPlanData.getZoneName();
                    // read topUpPlan.data.description
                    topUpPlanDataDescription = topUpPlanData.getDescription();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (topUpPlanDataIsShowDescription) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read topUpPlan.data.isShowDescription == 1 ? View.VISIBLE : View.GONE
                topUpPlanDataIsShowDescriptionViewVISIBLEViewGONE = ((topUpPlanDataIsShowDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // BasePresenter.simExpired is static, like isEmpty, and is tracked with local id 5.
        if ((dirtyFlags & 0x220L) != 0) {


                // read BasePresenter.simExpired
                appStateIsLoading = BasePresenter.simExpired;
                // Local id 5: simExpired true makes mboundView4 VISIBLE and mboundView7 GONE;
                // false, or a null field, gives the reverse.
                updateRegistration(5, appStateIsLoading);


                if (appStateIsLoading != null) {
                    // read BasePresenter.simExpired.get()
                    appStateIsLoadingGet = appStateIsLoading.get();
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (appStateIsLoadingGet) {
                            dirtyFlags |= 0x800L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x100000L;
                    }
                }


                // read BasePresenter.simExpired.get() ? View.GONE : View.VISIBLE
                appStateIsLoadingViewGONEViewVISIBLE = ((appStateIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BasePresenter.simExpired.get() ? View.VISIBLE : View.GONE
                appStateIsLoadingViewVISIBLEViewGONE = ((appStateIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write pass: each block reuses the mask that computed its value, so a view is touched
        // only when its inputs may have changed; payableText fills both nameText and mboundView19.
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, presenterPayableTextGet);
            TextViewBindingAdapter.setText(this.mboundView19, presenterPayableTextGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // loginRequired true hides mboundView1 and shows mboundView3; false does the opposite.
            this.mboundView1.setVisibility(appStateIsEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(appStateIsEmptyViewVISIBLEViewGONE);
        }
        // priceText visibility follows the plan's isShowDescription flag, while mboundView8,
        // mboundView10 and mboundView11 take fubName, description and zoneName.
        if ((dirtyFlags & 0x300L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, topUpPlanDataDescription);
            TextViewBindingAdapter.setText(this.mboundView11, topUpPlanDataZoneName);
            TextViewBindingAdapter.setText(this.mboundView8, topUpPlanDataFubName);
            this.priceText.setVisibility(topUpPlanDataIsShowDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // mboundView13 and mboundView20 are switched in opposite directions by buttonEnabled,
            // so one of them is VISIBLE and the other GONE after this block.
            this.mboundView13.setVisibility(presenterButtonEnabledViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(presenterButtonEnabledViewGONEViewVISIBLE);
        }
        // Listeners are attached only under bit 0x200, which the constructor's invalidateAll sets
        // for the first bind; later partial binds leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView14.setOnClickListener(mIconClickListener);
            this.mboundView2.setOnClickListener(mCheckoutClickListener);
            this.mboundView20.setOnClickListener(mPlanClickListener);
            this.mboundView5.setOnClickListener(mRetryClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, presenterAmountTextGet);
        }
        // mboundView16 follows isSelected and validityText shows buyNowLabel, both refreshed only
        // with the presenter or a full invalidate.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView16.setVisibility(presenterIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.validityText, presenterBuyNowLabel);
        }
        // mboundView17 shows rebateText and mboundView18 below shows discountText, each only when
        // its own bit, the presenter bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x2c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, presenterRebateTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, presenterDiscountTextGet);
        }
        // simExpired decides which of mboundView4 and mboundView7 is shown; one is VISIBLE and the
        // other GONE after this block.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView4.setVisibility(appStateIsLoadingViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(appStateIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, topUpPlanDataPriceFormatted);
        }
    }

    /**
     * True while any bit waits for executeBindings, such as 0x200 from the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x200; because every mask in executeBindings contains 0x200, this
     * one bit forces all reads, registrations and view writes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Maps a registration local id back to its handler, following the updateRegistration calls: 0
     * payableText, 1 amountText, 2 discountText, 3 loginRequired, 4 buttonEnabled, 5 simExpired, 6
     * rebateText.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPayableText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePresenterAmountText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenterDiscountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterButtonEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterRebateText((ObservableField<String>) object, fieldId);
        }
        // Any other local id returns false; a true result from a handler makes the library
        // schedule a rebind, while false leaves the binding idle.
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id that ObservableField and
     * ObservableBoolean report from set(); it ORs its one bit (0x1 here, then 0x2, 0x4, 0x8, 0x10,
     * 0x20, 0x40) and returns true, and any other fieldId returns false.
     */
    private boolean onChangePresenterPayableText(ObservableField<String> PresenterPayableText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterAmountText(ObservableField<String> PresenterAmountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterDiscountText(ObservableField<String> PresenterDiscountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles BasePresenter.loginRequired, registered at local id 3, by raising bit 0x8.
     */
    private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterButtonEnabled(ObservableBoolean PresenterButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles BasePresenter.simExpired, registered at local id 5, by raising bit 0x20.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterRebateText(ObservableField<String> PresenterRebateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the plan and marks bit 0x100, which the 0x380 and 0x300 masks test; property id 22 is
     * announced and a rebind is queued rather than run now.
     */
    @Override
    public void setTopUpPlan(TupUpPlanInfo TopUpPlan) {
        this.mTopUpPlan = TopUpPlan;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in every presenter mask, so setting a presenter rereads all its fields,
     * re-registers local ids 0, 1, 2, 4 and 6, and reformats the price, which is gated on a
     * presenter.
     */
    @Override
    public void setPresenter(TopUpPlanContract$IPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
