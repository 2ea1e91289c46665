/*
 * Member login screen that binds a LoginViewModel to its form and reacts to the view model's
 * results. initViews and bindListeners attach LoginClickListener instances whose clickType picks
 * the action. Two text watchers change which inputs and icons are visible as the user types. A
 * successful login saves the response, closes the screen and posts a HomeFragment event; a failure
 * only shows the error title.
 */
package com.evnevo.afs.module.register;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.databinding.RegisterFormBinding;
import app.scan.ScanFragment;
import app.travel.model.HomeFragment;
import app.ui.BaseFragment;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import app.mvp.BasePresenter;
import login.LoginViewModel;
import login.MemberLoginView;
import account.LoginChecker;
import account.LoginConstants;

import java.util.List;

public class MemberLoginFragment extends BaseFragment implements MemberLoginView {

    public static final int NONE = 0;

    public MemberLoginFragment() {
    }

    @Override
    public void reloadData() {
        super.reloadData();
        hideSoftInput();
    }

    @Override
    public BasePresenter createPresenter() {
        // The view model gets this fragment as its view. LoginClickListener casts presenter back
        // to LoginViewModel, so the type returned here must stay the same.
        return new LoginViewModel(getHostContext(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moneyback_login;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void bindViewModel(Bundle arguments) {
        ((RegisterFormBinding) binding).setViewModel((LoginViewModel) presenter);
    }

    @Override
    public void onDataLoaded(Object initialData) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getResources().getColorStateList(R.color.text_gray, null);
        getResources().getColorStateList(R.color.text_color_pink, null);
        getResources().getColor(R.color.text_gray, null);
        getResources().getColor(R.color.text_color_pink, null);
        ((RegisterFormBinding) binding).helpText.setMovementMethod(LinkMovementMethod.getInstance());
        ((RegisterFormBinding) binding).helpText.setText(Html.fromHtml(getString(R.string.mb_login_tnc)));

        ((RegisterFormBinding) binding).clearImage.setOnClickListener(new LoginClickListener(this,5));
        ((RegisterFormBinding) binding).passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text shows confirmImage, whose click (type 3) empties this input
                // again.
                int length = editable.length();
                boolean isNumber = false;
                // The text counts as a mobile number only when it has at least 5 characters and
                // parses as a double. For example, "12345" and "12.50" count, while "1234" and
                // "abc12" do not. When it counts, the confirm row, icon and divider appear and the
                // hint switches to the mobile text.
                if (length >= 5) {
                    String aux = editable.toString();
                    try {
                        Double.parseDouble(aux);
                        isNumber = true;
                    } catch (NumberFormatException e) {

                    }
                }


                ((RegisterFormBinding) binding).confirmImage.setVisibility(0 < length ? View.VISIBLE : View.GONE);
                ((RegisterFormBinding) binding).iconImage.setVisibility(isNumber ? View.VISIBLE : View.GONE);
                ((RegisterFormBinding) binding).confirmLayout.setVisibility(isNumber ? View.VISIBLE : View.GONE);
                ((RegisterFormBinding) binding).divider.setVisibility(isNumber ? View.VISIBLE : View.GONE);
                ((RegisterFormBinding) binding).passwordLayout.setHint(getString(isNumber ? R.string.mb_login_MobileNumber : R.string.mb_login_emailOrMobile));
            }
        });
        ((RegisterFormBinding) binding).confirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // infoImage is visible only while confirmInput has text; its click (type 4) clears
                // the password.
                int length = editable.length();
                ((RegisterFormBinding) binding).infoImage.setVisibility(0 < length ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The click types set here must match the cases in LoginClickListener.onClick. clearImage gets
     * its type 5 in initViews instead.
     */
    @Override
    public void bindListeners() {
        ((RegisterFormBinding) binding).submitButton.setOnClickListener(new LoginClickListener(this,0));
        ((RegisterFormBinding) binding).subtitleText.setOnClickListener(new LoginClickListener(this,1));
        ((RegisterFormBinding) binding).footerText.setOnClickListener(new LoginClickListener(this,2));
        ((RegisterFormBinding) binding).confirmImage.setOnClickListener(new LoginClickListener(this,3));
        ((RegisterFormBinding) binding).infoImage.setOnClickListener(new LoginClickListener(this,4));

    }

    @Override
    public void onPermissionsResult(List grantedResults) {
        // The scanner opens only when the first scan permission is among those granted. It uses
        // request code 2, so its result reaches the second case of onActivityResult.
        if (grantedResults != null && grantedResults.size() > 0 && grantedResults.contains(LoginConstants.SCAN_PERMISSIONS[0])) {
            presentFragment(ScanFragment.newInstance(), 0x2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        // Request code 1 with RESULT_OK opens the scanner under request code 2. For request code 2
        // the scanned text is read from the "result" key, and only when data is present.
        switch (requestCode) {
            case 0x1:
                if (Activity.RESULT_OK == resultCode) {
                    presentFragment(ScanFragment.newInstance(), 0x2);
                }
                break;
            case 0x2:
                if (Activity.RESULT_OK == resultCode && null != data) {
                    String code = data.getString("result");
                    if (!TextUtils.isEmpty(code)) {
                    }
                }
                break;
        }

    }

    @Override
    public void onLoginSuccess(MbLoginResponse data) {
        // Saves the login together with the remember checkbox state before closing the screen and
        // posting the home event.
        LoginChecker.saveLoginInfo(data, ((RegisterFormBinding) binding).rememberCheckBox.isChecked());
        goBack();
        postEvent(new HomeFragment());
    }

    /**
     * The error message is not shown. Failure is signalled the same way as invalid input in
     * LoginClickListener: the hint is cleared and titleText is shown.
     */
    @Override
    public void onLoginFailed(String errorMessage) {
        ((RegisterFormBinding) binding).passwordLayout.setHint("");
        ((RegisterFormBinding) binding).titleText.setVisibility(View.VISIBLE);
    }
}
