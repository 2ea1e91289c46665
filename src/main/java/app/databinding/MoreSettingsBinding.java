/*
 * Binds the settings screen to a MoreContract presenter. It shows the language name, the app
 * version and the push-notification switch, shows either an included profile header or a
 * not-logged-in footer depending on login state, and sends a push-setting request when the switch
 * is clicked. Presenter observables are registered in executeBindings. Their changes reach
 * onFieldChange, which sets dirty bits that the next executeBindings tests to choose which views
 * to update. invalidateAll, hasPendingBindings and executeBindings also call into the two included
 * bindings, so the header and footer are refreshed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.CompoundButtonAdapter;
import adapters.TextBindingAdapter;
import app.mvp.BasePresenter;
import callback.ClickHandler;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.module.more.contract.NotificationSettingCallback;
import com.evnevo.afs.net.ApiManage;

public class MoreSettingsBinding extends MoreBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the layout includes two child layouts, placed at array slots 5 and 6, which
        // the constructor casts to MoreBinding2 and CardTextBinding. The 17 is the total array
        // size.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_more_profile", "view_not_login_mb_2"},
            new int[] {5, 6},
            new int[] {com.fortress.sim.R.layout.view_more_profile, com.fortress.sim.R.layout.view_not_login_mb_2});
        // Id-to-slot map for the views found by id. For example, R.id.faq lands in slot 11 and is
        // cast to an AFSCustomColumnView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fortress.sim.R.id.iv_back, 7);
        sViewsWithIds.put(com.fortress.sim.R.id.tv_title, 8);
        sViewsWithIds.put(com.fortress.sim.R.id.about, 9);
        sViewsWithIds.put(com.fortress.sim.R.id.buy_and_reg, 10);
        sViewsWithIds.put(com.fortress.sim.R.id.faq, 11);
        sViewsWithIds.put(com.fortress.sim.R.id.terms, 12);
        sViewsWithIds.put(com.fortress.sim.R.id.privacy, 13);
        sViewsWithIds.put(com.fortress.sim.R.id.refund_policy, 14);
        sViewsWithIds.put(com.fortress.sim.R.id.contact_us, 15);
        sViewsWithIds.put(com.fortress.sim.R.id.local_and_roaming_call_charges, 16);
    }
    /**
     * Bit layout: 0x1 languageName, 0x2 forgotPassword, 0x4 notificationOn, 0x8 footer, 0x10
     * header, 0x20 presenter replaced, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.Switch pushSwitch;
    public final View.OnClickListener pushClickListener;

    public MoreSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MoreSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[9]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[10]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[15]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[16]
            , (MoreBinding2) bindings[5]
            , (CardTextBinding) bindings[6]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[3]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[13]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[14]
            , (com.evnevo.afs.view.AFSCustomColumnView) bindings[12]
            , (com.evnevo.afs.view.AFSTextView) bindings[8]
            , (com.evnevo.afs.view.AFSTextView) bindings[4]
            );
        // Links each included binding back to this one (setContainedBinding).
        if (headerPanel != null) {
            setContainedBinding(headerPanel);
        }
        if (footerPanel != null) {
            setContainedBinding(footerPanel);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The switch is kept in a field of this class rather than passed to the superclass. Slot 2
        // is not in sViewsWithIds, so mapBindings finds it another way and its tag is cleared
        // next.
        this.pushSwitch = (android.widget.Switch) bindings[2];
        this.pushSwitch.setTag(null);
        this.helpItem.setTag(null);
        this.versionText.setTag(null);
        root.setTag(com.fortress.sim.R.id.dataBinding, this);
        // The ClickHandler gets this binding as its ClickCallback and the id 1. The same listener
        // object is reattached to the switch on every full rebind.
        pushClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the included bindings here lets their views be rebound in the same pass as
        // this binding.
        headerPanel.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot a value was registered under. Each case casts the observable to
        // its type and sets one dirty bit. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLanguageName((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangePresenterForgotPassword((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangePresenterNotificationOn((ObservableBoolean) variable, fieldId);
            case 3 :
                return onChangeFooterPanel((CardTextBinding) variable, fieldId);
            case 4 :
                return onChangeHeaderPanel((MoreBinding2) variable, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change. Any other id returns false and leaves the flags
     * untouched. The same rule holds for the four handlers below.
     */
    private boolean onChangePresenterLanguageName(ObservableField<String> PresenterLanguageName, int fieldId) {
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
    private boolean onChangePresenterForgotPassword(ObservableBoolean PresenterForgotPassword, int fieldId) {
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
    private boolean onChangePresenterNotificationOn(ObservableBoolean PresenterNotificationOn, int fieldId) {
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
    private boolean onChangeFooterPanel(CardTextBinding FooterPanel, int fieldId) {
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
    private boolean onChangeHeaderPanel(MoreBinding2 HeaderPanel, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreContract$IPresenter presenter = mPresenter;
        int visible = 0;
        String presenterAppVersionText;
        boolean presenterNotificationOnGet;
        String presenterLanguageNameGet;

        // 0x65 covers every bit that needs a presenter read (0x1, 0x4, 0x20, 0x40). Example: after
        // setPresenter only 0x20 is set. It matches 0x61, 0x60 and 0x64, so the language, version
        // and switch are all re-read, while the 0x40 visibility block below is skipped.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> presenterLanguageName = null;
                if (presenter != null) {
                    presenterLanguageName = presenter.languageName;
                }
                // Registers the field in slot 0 so that its changes call onFieldChange. With no
                // presenter, null is registered, which drops any earlier observer.
                updateRegistration(0, presenterLanguageName);
                if (presenterLanguageName != null) {
                    presenterLanguageNameGet = presenterLanguageName.get();
                } else {
                    presenterLanguageNameGet = null;
                }
            } else {
                presenterLanguageNameGet = null;
            }
            // Built only when a presenter is set and 0x20 or 0x40 is dirty. It joins the localized
            // prefix string and a fixed version string with one space.
            presenterAppVersionText = (dirtyFlags & 0x60L) != 0 && presenter != null
                    ? String.format("%s %s", AppStrings.get(presenter.context, com.fortress.sim.R.string.more_app_verrsion_prefix),
                    "1.8.10") : null;
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean presenterNotificationOn = null;
                if (presenter != null) {
                    presenterNotificationOn = presenter.notificationOn;
                }
                updateRegistration(2, presenterNotificationOn);
                if (presenterNotificationOn != null) {
                    presenterNotificationOnGet = presenterNotificationOn.get();
                } else {
                    presenterNotificationOnGet = false;
                }
            } else {
                presenterNotificationOnGet = false;
            }
        } else {
            presenterNotificationOnGet = false;
            presenterAppVersionText = null;
            presenterLanguageNameGet = null;
        }
        long loginDirty = dirtyFlags & 0x40L;
        if (loginDirty != 0 && loginDirty != 0) {
            // mark the login-dependent visibility branches
            if (BasePresenter.loggedIn.get()) {
                dirtyFlags = (dirtyFlags | 0x100L) | 0x400L;
            } else {
                dirtyFlags = (dirtyFlags | 0x80L) | 0x200L;
            }
        }
        // Runs only when invalidateAll has set 0x40, because loggedIn is read directly and not
        // registered here. A logged-in user sees the header and not the footer. Otherwise the
        // header is gone and the footer gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headerPanel.getRoot().setVisibility(BasePresenter.loggedIn.get() ? View.VISIBLE : View.GONE);
            this.footerPanel.getRoot().setVisibility(BasePresenter.loggedIn.get() ? View.GONE : visible);
            this.pushSwitch.setOnClickListener(pushClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonAdapter.setChecked(this.pushSwitch, presenterNotificationOnGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.helpItem.setColumnRightText(presenterLanguageNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapter.setText(this.versionText, presenterAppVersionText);
        }
        // The included bindings run their own pending work last, after this binding's views are
        // set.
        this.headerPanel.executePendingBindings();
        this.footerPanel.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        MoreContract$IPresenter presenter = mPresenter;
        if (presenter != null) {
            boolean presenterNotificationOnGet = presenter.notificationOn.get();
            // Sends "open" when notifications are currently off and "off" when they are on; for
            // example, notificationOn false leads to "open". The callback gets the presenter twice
            // and the value read before the request.
            ApiManage.getInstance().updatePushSwitch(presenter.getView(), !presenterNotificationOnGet ? "open" : "off",
                    new NotificationSettingCallback(presenter, presenter, presenterNotificationOnGet));
        }
    }

    @Override
    public void setPresenter(MoreContract$IPresenter Presenter) {
        // A new presenter sets 0x20, so every presenter field is re-read and re-registered on the
        // next pass. Property listeners are notified with id 39 before the rebind is requested.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
