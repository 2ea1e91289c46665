/*
 * Binds the my-travel screen: observables on the presenter and the static loggedIn and registered
 * flags on BasePresenter drive the texts, text color and visibilities of the views and of three
 * included layouts. Each observable is registered under a local field id; a change sets the
 * matching bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those flags
 * under the lock, re-reads only the values whose bits are set, writes them to the views, then runs
 * the included bindings. Clicks on three views reach _internalCallbackOnClick through
 * ClickHandler, keyed by source id.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.module.sim.SimView;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.ToolbarIconView;

import java.util.Objects;

import callback.ClickHandler;
import app.mvp.BasePresenter;
import config.ConfigStore;

public class MyTravelBinding extends TravelHomeBinding implements ClickHandler.ClickCallback {

    /**
     * Sized to the 32 binding slots that mapBindings fills in the constructor; the include setup
     * below places three included layouts in it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps resource ids of views that carry no binding expression to their slot in the bindings
     * array, so mapBindings can find them by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag bits:
    // 0) rnrStatusText
    // 1) validityText
    // 2) loggedIn
    // 3) rnrButtonTitle
    // 4) registered
    // 5) mobileNumberText
    // 6) iccidText
    // 7) clRegister
    // 8) clCard
    // 9) clProfile
    // 10) rnrStatusColor
    // 11) amountText
    // 12) presenter
    // 13) initial binding
    public long mDirtyFlags = -1L;
    /**
     * ClickHandler with source id 1, set on mTitleText; its click calls the presenter's buyNow.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Source id 2, set on mHeaderSection; its click calls hideProgress on the presenter's view.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Source id 3, set on mActionButton; its click shows the URL configured under RNR_3HK_URL, if
     * there is one.
     */
    public final View.OnClickListener mCallback1;

    static {
        // The layout in slot 1 includes three layouts, bound into slots 13, 14 and 15, which the
        // constructor casts to MyTravelBinding2, CardLabelBinding and NotYetBindingBase.
        sIncludes.setIncludes(1, new String[]{"view_my_travel_profile", "view_not_login_mb", "fragment_my_travel_not_yet_login"}, new int[]{13, 14, 15}, new int[]{R.layout.view_my_travel_profile, R.layout.view_not_login_mb, R.layout.fragment_my_travel_not_yet_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.nsv_scroll_view, 16);
        sViewsWithIds.put(R.id.tv_toolbar_title, 17);
        sViewsWithIds.put(R.id.view_inbox, 18);
        sViewsWithIds.put(R.id.view_setting, 19);
        sViewsWithIds.put(R.id.cl_card, 20);
        sViewsWithIds.put(R.id.tv_card_value_title, 21);
        sViewsWithIds.put(R.id.tv_card_value_prefix, 22);
        sViewsWithIds.put(R.id.tv_manage, 23);
        sViewsWithIds.put(R.id.ll_reg, 24);
        sViewsWithIds.put(R.id.iv_reg, 25);
        sViewsWithIds.put(R.id.tv_reg, 26);
        sViewsWithIds.put(R.id.tv_real_name_registration_title, 27);
        sViewsWithIds.put(R.id.barrier, 28);
        sViewsWithIds.put(R.id.tv_history_title, 29);
        sViewsWithIds.put(R.id.rv_plans, 30);
        sViewsWithIds.put(R.id.view_padding, 31);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 32-slot array; the private
     * constructor then casts each slot to its view or included binding type.
     */
    public MyTravelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private MyTravelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable ids, 0 to 11, that onFieldChange dispatches; slot 0,
        // the root FrameLayout, is not passed as a field.
        super(bindingComponent, root, 12
                , (Barrier) bindings[28]
                , (AFSMaterialButton) bindings[11]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[2]
                , (CardView) bindings[8]
                , (MaterialCardView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[24]
                , (MyTravelBinding2) bindings[13]
                , (CardLabelBinding) bindings[14]
                , (NestedScrollView) bindings[16]
                , (RecyclerView) bindings[30]
                , (NotYetBindingBase) bindings[15]
                , (View) bindings[12]
                , (AFSTextView) bindings[3]
                , (AFSTextView) bindings[22]
                , (AFSTextView) bindings[21]
                , (AFSTextView) bindings[29]
                , (AFSTextView) bindings[5]
                , (AFSMaterialButton) bindings[23]
                , (AFSTextView) bindings[4]
                , (AFSTextView) bindings[9]
                , (AFSTextView) bindings[27]
                , (AFSTextView) bindings[26]
                , (AFSTextView) bindings[17]
                , (AFSTextView) bindings[6]
                , (ToolbarIconView) bindings[18]
                , (View) bindings[31]
                , (ToolbarIconView) bindings[19]
        );
        // Views located through their layout binding tag have that tag reset to null once found.
        this.mActionButton.setTag(null);
        this.mContentLayout.setTag(null);
        this.mInfoGroup.setTag(null);
        this.mIconImage.setTag(null);
        this.mTitleText.setTag(null);
        this.mHeaderSection.setTag(null);
        // Each included binding is linked to this one as its container, so its rebind requests run
        // through this binding's pass.
        setContainedBinding(this.mClProfile);
        setContainedBinding(this.mClCard);
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.mClRegister);
        this.mAmountText.setTag(null);
        this.mIccidText.setTag(null);
        this.mMobileNumberText.setTag(null);
        this.mRnrStatusText.setTag(null);
        this.mValidityText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 3);
        // Runs last, after the callbacks exist, because the full pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts this binding's own flags and any pending included binding; the lock
        // covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mClProfile.hasPendingBindings()) {
            return true;
        }
        if (mClCard.hasPendingBindings()) {
            return true;
        }
        if (mClRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 13 alone; every mask in executeBindings includes
            // 0x2000, so the next pass re-reads all values and writes every view.
            mDirtyFlags = 0x2000L;
        }
        // Included layouts are invalidated too, so the executeBindingsOn calls at the end of the
        // pass rebind them fully.
        mClProfile.invalidateAll();
        mClCard.invalidateAll();
        mClRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRnrStatusText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeValidityText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoggedIn((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRnrButtonTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeRegistered((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMobileNumberText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIccidText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeClRegister((NotYetBindingBase) object, fieldId);
            case 8 :
                return onChangeClCard((CardLabelBinding) object, fieldId);
            case 9 :
                return onChangeClProfile((MyTravelBinding2) object, fieldId);
            case 10 :
                return onChangeRnrStatusColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeAmountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means any property of the observable changed
    private boolean onChangeRnrStatusText(ObservableField<String> RnrStatusText, int fieldId) {
        // Property-specific ids leave the flags unchanged and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets the bit whose number equals its local field id: validityText, id 1, sets
     * 0x2; amountText, id 11, sets 0x800.
     */
    private boolean onChangeValidityText(ObservableField<String> ValidityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedIn(ObservableBoolean LoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRnrButtonTitle(ObservableField<String> RnrButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistered(ObservableBoolean Registered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumberText(ObservableField<String> MobileNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIccidText(ObservableField<String> IccidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 7 to 9 belong to the included bindings; no mask in executeBindings tests 0x80, 0x100 or
     * 0x200, so these bits only make a pass run, and that pass ends by executing the included
     * bindings.
     */
    private boolean onChangeClRegister(NotYetBindingBase ClRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClCard(CardLabelBinding ClCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClProfile(MyTravelBinding2 ClProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRnrStatusColor(ObservableInt RnrStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountText(ObservableField<String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(MyTravelContract$IPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 12 is part of all seven presenter-read masks, 0x3001 through 0x3800, so the next
            // pass re-reads every presenter observable and moves each registration to the new
            // presenter's objects; loggedIn and registered are not re-read, since their masks lack
            // bit 12.
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change to property-change listeners of this binding before the rebind is
        // requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same presenter; a null presenter
        // yields null texts and color 0.
        MyTravelContract$IPresenter presenter = mPresenter;
        String amountTextGetValue = null;
        String rnrStatusTextGetValue;
        String validityTextGetValue;
        String rnrButtonTitleGetValue;
        String mobileNumberTextGetValue;
        String iccidTextGetValue;
        int rnrStatusColorGetValue;

        // 0x3c6b covers bits 0, 1, 3, 5, 6, 10, 11, 12 and 13, the fields read from the presenter;
        // loggedIn (bit 2) and registered (bit 4) are read from BasePresenter below.
        if ((dirtyFlags & 0x3c6bL) != 0) {
                // 0x3001 is bit 0 plus bits 12 and 13: the text is re-read when it changed, when
                // the presenter was replaced, or on a full pass; the blocks below follow the same
                // pattern with their own bit.
                if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableField<String> rnrStatusText = null;
                    if (presenter != null) {
                        rnrStatusText = presenter.rnrStatusText;
                    }
                    // Registering under id 0 moves the listener onto the current observable, or
                    // drops it when null, so a later set on it reaches onChangeRnrStatusText.
                    updateRegistration(0, rnrStatusText);
                    rnrStatusTextGetValue = rnrStatusText != null ? rnrStatusText.get() : null;
                } else {
                    rnrStatusTextGetValue = null;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<String> validityText = null;
                    if (presenter != null) {
                        validityText = presenter.validityText;
                    }
                    updateRegistration(1, validityText);
                    String validity = validityText != null ? validityText.get() : null;
                    // The shown text is the sim_valid_until_prefix string, a newline, then the
                    // validity value, so prefix and value sit on two lines.
                    validityTextGetValue = mValidityText.getResources().getString(R.string.sim_valid_until_prefix) + "\n" + validity;
                } else {
                    validityTextGetValue = null;
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    ObservableField<String> rnrButtonTitle = null;
                    if (presenter != null) {
                        rnrButtonTitle = presenter.rnrButtonTitle;
                    }
                    updateRegistration(3, rnrButtonTitle);
                    rnrButtonTitleGetValue = rnrButtonTitle != null ? rnrButtonTitle.get() : null;
                } else {
                    rnrButtonTitleGetValue = null;
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    ObservableField<String> mobileNumberText = null;
                    if (presenter != null) {
                        mobileNumberText = presenter.mobileNumberText;
                    }
                    updateRegistration(5, mobileNumberText);
                    mobileNumberTextGetValue = mobileNumberText != null ? mobileNumberText.get() : null;
                } else {
                    mobileNumberTextGetValue = null;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableField<String> iccidText = null;
                    if (presenter != null) {
                        iccidText = presenter.iccidText;
                    }
                    updateRegistration(6, iccidText);
                    iccidTextGetValue = iccidText != null ? iccidText.get() : null;
                } else {
                    iccidTextGetValue = null;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableInt rnrStatusColor = null;
                    if (presenter != null) {
                        rnrStatusColor = presenter.rnrStatusColor;
                    }
                    updateRegistration(10, rnrStatusColor);
                    // A missing ObservableInt gives color 0, which setTextColor applies as a fully
                    // transparent ARGB value.
                    rnrStatusColorGetValue = rnrStatusColor != null ? rnrStatusColor.get() : 0;
                } else {
                    rnrStatusColorGetValue = 0;
                }
                // Unlike the other values, amountTextGetValue keeps its null initializer when this
                // block or the field is absent.
                if ((dirtyFlags & 0x3800L) != 0) {
                    ObservableField<String> amountText = null;
                    if (presenter != null) {
                        amountText = presenter.amountText;
                    }
                    updateRegistration(11, amountText);
                    if (amountText != null) {
                        amountTextGetValue = amountText.get();
                    }
                }
        } else {
            // These defaults only satisfy definite assignment; with no presenter-related bit set
            // the matching masks below are false, so none of these views is written.
            amountTextGetValue = null;
            rnrStatusTextGetValue = null;
            validityTextGetValue = null;
            rnrButtonTitleGetValue = null;
            mobileNumberTextGetValue = null;
            iccidTextGetValue = null;
            rnrStatusColorGetValue = 0;
        }
        // 0x2004 is bit 2 or bit 13; loggedIn lives on BasePresenter rather than the presenter
        // instance, so setPresenter alone does not reach this block.
        long loggedInFlags = dirtyFlags & 0x2004L;
        int loggedOutVisibility;
        int loggedInVisibility;
        if (loggedInFlags != 0) {
            ObservableBoolean loggedIn = BasePresenter.loggedIn;
            updateRegistration(2, loggedIn);
            boolean loggedInGetValue = loggedIn != null ? loggedIn.get() : false;
            if (loggedInFlags != 0) {
                if (loggedInGetValue) {
                    dirtyFlags |= 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
            }
            // loggedIn true shows mInfoGroup and mIconImage and hides mTitleText; false does the
            // reverse.
            loggedOutVisibility = loggedInGetValue ? View.GONE : View.VISIBLE;
            loggedInVisibility = loggedInGetValue ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied: the visibility block below uses the same 0x2004 test,
            // which is false on this path.
            loggedInVisibility = 0;
            loggedOutVisibility = 0;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // BasePresenter.registered is registered as field 4, so a later change to it marks
            // bit 4 and rebinds the registered-based visibility.
            updateRegistration(4, BasePresenter.registered);
            if (BasePresenter.registered.get()) {
                dirtyFlags |= 0x8000L | 0x200000L;
            } else {
                dirtyFlags |= 0x4000L | 0x100000L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // Listeners are set only on a full pass (bit 13), not on later field changes.
            this.mActionButton.setOnClickListener(mCallback1);
            this.mTitleText.setOnClickListener(mCallback2);
            this.mHeaderSection.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // registered is read again here: true shows the mClProfile root and hides mClCard,
            // false does the reverse.
            this.mClProfile.getRoot().setVisibility(BasePresenter.registered.get() ? View.VISIBLE : View.GONE);
            this.mClCard.getRoot().setVisibility(BasePresenter.registered.get() ? View.GONE : View.VISIBLE);
        }
        // View writes use the same masks as the reads above, so each view changes only when its
        // own source bit, bit 12 or bit 13 is set.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.mActionButton, rnrButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mInfoGroup.setVisibility(loggedInVisibility);
            this.mIconImage.setVisibility(loggedInVisibility);
            this.mTitleText.setVisibility(loggedOutVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.mAmountText, amountTextGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mIccidText, iccidTextGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.mMobileNumberText, mobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mRnrStatusText, rnrStatusTextGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Color is written under its own mask, so a change to rnrStatusColor alone, bit 10,
            // recolors mRnrStatusText without rewriting its text.
            this.mRnrStatusText.setTextColor(rnrStatusColorGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mValidityText, validityTextGetValue);
        }
        // Included bindings run last, after this pass has set their root visibility.
        executeBindingsOn(mClProfile);
        executeBindingsOn(mClCard);
        executeBindingsOn(mClRegister);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickHandler received in the constructor; the clicked view
        // argument is not read.
        switch(sourceId) {
            case 1: {
                MyTravelContract$IPresenter presenter = mPresenter;
                // With no presenter set the click does nothing.
                if (presenter != null) {
                    presenter.buyNow();
                }
                break;
            }
            case 2: {
                BasePresenter presenter1 = mPresenter;
                // getView is called twice; the cast assumes the presenter's view is a
                // SimView.
                if (presenter1 != null && presenter1.getView() != null) {
                    ((SimView) presenter1.getView()).hideProgress();
                }
                break;
            }
            case 3: {
                BasePresenter presenter2 = mPresenter;
                if (presenter2 != null) {
                    Objects.requireNonNull(presenter2);
                    // The URL comes from ConfigStore under RNR_3HK_URL with a null default; when
                    // it is absent or the presenter has no view the click does nothing, otherwise
                    // the string is parsed into a Uri for showImage.
                    String registerUrl = (String) ConfigStore.instance.get("RNR_3HK_URL", null);
                    if (registerUrl != null && presenter2.getView() != null) {
                        ((SimView) presenter2.getView()).showImage(Uri.parse(registerUrl));
                    }
                }
                break;
            }
        }
    }
}
