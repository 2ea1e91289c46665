/*
 * Handles clicks on the SIM registration screen. Type 0 checks the ICCID and mobile inputs and
 * sends the registration, type 1 requests the scan permissions, and any other type opens the
 * registration instructions. It reads the fragment's binding and presenter directly.
 */
package com.evnevo.afs.module.register;

import android.view.View;

import app.databinding.RegisterBinding;

import com.fortress.sim.R;
import com.evnevo.afs.net.ApiManage;
import account.LoginConstants;

public final class RegisterClickListener implements View.OnClickListener {
    public final int clickType;
    public final RegisterFragment registerFragment;

    public RegisterClickListener(RegisterFragment registerFragment, int clickType) {
        this.clickType = clickType;
        this.registerFragment = registerFragment;
    }

    public final void onClick(View view) {
        switch(this.clickType) {
            case 0:
                RegisterFragment registerFragmentForCheckDataFill = this.registerFragment;
                // The typed ICCID must be exactly 18 characters and the mobile number 8. The
                // request then uses the presenter's observable values, not the input text, and
                // rechecks only the ICCID length, returning silently when it is wrong.
                if(((RegisterBinding)registerFragmentForCheckDataFill.binding).iccidInput.getText().toString().length() == 18 && ((RegisterBinding)registerFragmentForCheckDataFill.binding).mobileNumberInput.getText().toString().length() == 8) {
                    RegisterContract$IPresenter registerPresenter = (RegisterContract$IPresenter)registerFragmentForCheckDataFill.presenter;
                    String iccide = registerPresenter.iccid.get();
                    String mobileNum = registerPresenter.mobileNumber.get();
                    if(iccide == null || iccide.length() != 18) {
                        return;
                    }
                    // The callback receives the same presenter twice, as the register presenter
                    // and as its base presenter.
                    ApiManage.getInstance().registerSim(registerPresenter.getView(), iccide, mobileNum, new RegisterApiCallback(registerPresenter, registerPresenter));
                } else {
                    int toastMsgResId;
                    // The ICCID error takes priority. With a valid ICCID and a mobile number of
                    // the wrong length, for example 7 digits, the mobile error is shown instead.
                    if(((RegisterBinding)registerFragmentForCheckDataFill.binding).iccidInput.getText().toString().length() != 18) {
                        toastMsgResId = R.string.sim_submit_iccid_err;
                    } else {
                        if(((RegisterBinding)registerFragmentForCheckDataFill.binding).mobileNumberInput.getText().toString().length() == 8) {
                            return;
                        }

                        toastMsgResId = R.string.sim_hint_mobile_number_err;
                    }
                    registerFragmentForCheckDataFill.showMessage2(registerFragmentForCheckDataFill.getString(toastMsgResId));
                }
                break;
            case 1:
                RegisterFragment registerFragmentForScan = this.registerFragment;
                // Requests the scan permissions; nothing else happens on this click.
                registerFragmentForScan.requestPermissions(LoginConstants.SCAN_PERMISSIONS);
                break;
            default:
                RegisterFragment registerFragmentForHowTo = this.registerFragment;
                registerFragmentForHowTo.pushFragment(RegisterInstructionsFragment.newInstance(false));
                break;
        }
    }

}
