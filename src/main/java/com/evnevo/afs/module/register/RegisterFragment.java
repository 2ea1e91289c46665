/*
 * Runs the SIM registration screen, where the user enters an ICCID and a mobile number. Text
 * watchers and focus listeners recolour the two input layouts as the user types. A scanner can
 * fill the ICCID through the permission and activity-result callbacks. Registration goes through
 * the presenter. Its iccid and mobileNumber holders are read on success, when this fragment stores
 * the credentials, marks the user logged in, posts refresh events and picks the next screen from
 * the redirect type in the arguments.
 */
package com.evnevo.afs.module.register;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import account.LoginChecker;
import account.LoginConstants;
import app.mvp.BasePresenter;
import app.databinding.RegisterBinding;
import app.travel.model.IntValueHolder;
import app.travel.model.EmptyHolderC;
import app.travel.model.TopUpEvent;
import app.travel.model.ReloadEvent;
import app.inbox.InboxDetailFragment;
import app.inbox.InboxFragment;
import app.ui2.ConfirmPopup;
import app.scan.ScanFragment;
import app.ui.BaseFragment;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.CartFragment;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.module.main.LoginRedirectType;
import com.evnevo.afs.module.register.model.RegisterInfo;

import java.util.List;

public class RegisterFragment extends BaseFragment implements RegisterView, TitleBar.TitleBarListener {
    /**
     * Found in initViews. The fragment listens to it for title-bar clicks.
     */
    public TitleBar titleBar;

    /**
     * With an empty bundle, getRedirectType reads the missing key through Bundle.getInt and gets
     * its default of 0, not -1.
     */
    public static BaseFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static BaseFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

/**
 * Shows the message in a popup with only an OK label. Both popup callbacks do nothing, so
 * dismissal is left to the PopupDismissListener. Anchoring uses getView(), so call this only while
 * the view exists.
 */
@Override
    public void showError(String err) {
        ConfirmPopup popup = new ConfirmPopup(getHostActivity(), 0, "", err, "", getString(R.string.app_ok), new ConfirmPopup.PopupListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        popup.setOnDismissListener(new PopupDismissListener(RegisterFragment.this));
        popup.showAtLocation(getView(), Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        setDialogAlpha(0.4f);
    }

    /**
     * Null when there are no arguments or when the key was never put.
     */
    public final String getInboxId() {
        return getArguments() != null ? getArguments().getString("BUNDLE_KEY_LOGIN_INBOX_ID") : null;
    }

    /**
     * Returns -1 only when there are no arguments. A bundle without the key gives 0.
     */
    public final int getRedirectType() {
        return getArguments() != null ? getArguments().getInt("BUNDLE_KEY_LOGIN_REDIRECT_TYPE") : -1;
    }

    /**
     * The same presenter is bound into the layout in bindViews and read back in onRegisterSuccess
     * and onActivityResult.
     */
    @Override
    public BasePresenter createPresenter() {
        return new RegisterContract$IPresenter(getHostActivity(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * Both focus listeners use the fragment constructor: mode 0 goes on the mobile number input
     * and mode 1 on the ICCID input.
     */
    @Override
    public void setListeners() {
        ((RegisterBinding) binding).submitButton.setOnClickListener(new RegisterClickListener(this, 0));
        ((RegisterBinding) binding).scanIcon.setOnClickListener(new RegisterClickListener(this, 1));
        ((RegisterBinding) binding).howToRegisterText.setOnClickListener(new RegisterClickListener(this, 2));
        ((RegisterBinding) binding).mobileNumberInput.setOnFocusChangeListener(new RegisterFocusListener(this, 0));
        ((RegisterBinding) binding).iccidInput.setOnFocusChangeListener(new RegisterFocusListener(this, 1));
    }

    /**
     * Opens the scanner with request code 2 only when the first required permission is in the
     * returned list. A null or empty list does nothing.
     */
    @Override
    public void onPermissionsResult(List<String> list) {
        if (list != null && list.size() > 0 && list.contains(LoginConstants.REQUIRED_PERMISSIONS[0])) {
            presentFragment(ScanFragment.newInstance(), 2);
        }
    }



    /**
     * Stores the presenter's current ICCID and mobile number and sets the login flags. Then it
     * leaves this screen and posts three events before choosing where to go next. The redirect
     * types are checked in order. InboxDetail also needs an inbox id, otherwise the check falls
     * through to later types. CouponList only posts the bottom-menu id and pushes nothing. For
     * example, a Cart redirect pushes a new CartFragment.
     */
    @Override
    public void onRegisterSuccess() {
        LoginChecker.saveIccid(((RegisterContract$IPresenter) presenter).iccid.get());
        LoginChecker.saveMobileNumber(((RegisterContract$IPresenter) presenter).mobileNumber.get());
        LoginChecker.setLoggedIn(true);
        BasePresenter.registerSuccess.set(true);
        BasePresenter.loginRequired.set(false);
        popBack();
        postEvent(new EmptyHolderC());
        postEvent(new ReloadEvent());
        postEvent(new TopUpEvent());
        BaseFragment fragment = null;
        if (getRedirectType() == LoginRedirectType.InboxDetail.getType() && getInboxId() != null) {
            fragment = InboxDetailFragment.newInstance(getInboxId());
        } else if (getRedirectType() == LoginRedirectType.InboxList.getType()) {
            fragment = InboxFragment.newInstance();
        } else if (getRedirectType() == LoginRedirectType.CouponList.getType()) {
            postEvent(new IntValueHolder(R.id.bottom_menu_coupon));
            return;
        } else if (getRedirectType() == LoginRedirectType.Cart.getType()) {
            fragment = new CartFragment();
            fragment.setArguments(new Bundle());
        } else {
            // The success screen (it offers to link MoneyBack) is pushed only for a user who is not a member yet.
            if (LoginChecker.isMbUser()) {
                return;
            }
            fragment = new RegisterSuccessFragment();
            fragment.setArguments(new Bundle());
        }
        pushFragment(fragment);
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onTitleClick() {
    }

    /**
     * Always leaves the screen and reports the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        this.popBack();
        return true;
    }

    /**
     * Request code 1 with OK opens the scanner, which replies under request code 2. A code 2 reply
     * copies a non-empty "result" string into the presenter's ICCID. An empty string, a missing
     * string or a null bundle leaves the ICCID as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle bundle) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.presentFragment(ScanFragment.newInstance(), 2);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && bundle != null) {
            String result = bundle.getString("result");
            if (!TextUtils.isEmpty(result)) {
                ((RegisterContract$IPresenter)this.presenter).iccid.set(result);
            }
        }
    }

    /**
     * Resolves the gray and pink colours once, and the two watchers below capture them. Only text
     * changes recolour the layouts here. The focus listeners handle blur on an empty field.
     */
    @Override
    public void initViews(Bundle bundle) {
        titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setTitleText(getResources().getString(R.string.register_sim_card_title));
        titleBar.setOnTitleBarClickListener(this);
        titleBar.setLeftIcon(R.mipmap.ic_close_white);
        titleBar.setBackgroundResource(R.color.colorPrimary);
        ColorStateList text_gray_list = getResources().getColorStateList(R.color.text_gray, null);
        ColorStateList text_pink_list = getResources().getColorStateList(R.color.text_color_pink, null);
        int gray_color = getResources().getColor(R.color.text_gray, null);
        int pink_color = getResources().getColor(R.color.text_color_pink, null);
        ((RegisterBinding)binding).iccidInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Text in the ICCID input drives the ICCID layout's hint and colours; a
                // length of exactly 18, for example, gives the gray ICCID hint, while 17 or 19
                // gives the pink error hint.
                int length = editable.length();
                // an ICCID is valid only with exactly 18 characters
                final boolean isDigit = length == 18;
                ((RegisterBinding) binding).iccidLayout.setHint(getString(isDigit ? R.string.sim_hint_iccid : R.string.sim_hint_iccid_err));
                ((RegisterBinding) binding).iccidLayout.setHintTextColor(isDigit ? text_gray_list : text_pink_list);
                ((RegisterBinding) binding).iccidLayout.setBoxStrokeColor(isDigit ? gray_color : pink_color);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((RegisterBinding) binding).mobileNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty mobile number input restores its layout's gray mobile-number
                // hint; an empty one shows the pink error hint.
                boolean hasText = s.length() != 0;
                ((RegisterBinding) binding).mobileNumberLayout.setHint(getString(hasText ? R.string.sim_hint_mobile_number
                        : R.string.sim_hint_mobile_number_err));
                ((RegisterBinding) binding).mobileNumberLayout.setHintTextColor(hasText ? text_gray_list : text_pink_list);
                ((RegisterBinding) binding).mobileNumberLayout.setBoxStrokeColor(hasText ? gray_color : pink_color);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Gives the layout the presenter, whose holders the binding can read.
     */
    @Override
    public void bindViews(Bundle bundle) {
        ((RegisterBinding)this.binding).setPresenter((RegisterContract$IPresenter)this.presenter);
    }

    @Override
    public void onSuccess(Object object) {
        RegisterInfo registerInfo = (RegisterInfo) object;
    }

        /**
         * Calls super first, then refresh.
         */
        @Override
    public void reloadData() {
        super.reloadData();
        this.refresh();
    }
}
