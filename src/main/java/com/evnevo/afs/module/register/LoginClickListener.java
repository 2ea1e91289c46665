/*
 * Handles every click on the member login screen, using the clickType fixed at creation to pick
 * the action. Type 0 validates the login id and password held in the fragment's LoginViewModel,
 * updates the form's hint and error title, hashes the password and sends the login request. Types
 * 1 and 2 open external pages, 3 and 4 clear inputs, and any other type goes back. It reads the
 * fragment's presenter and binding directly, so it works only after MemberLoginFragment has
 * created both.
 */
package com.evnevo.afs.module.register;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.RegisterFormBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.MbLoginRequest;
import com.evnevo.afs.net.ApiManage;
import login.LoginApiCallback;
import login.LoginViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Set by MemberLoginFragment: 0 submit, 1 subtitleText, 2 footerText, 3 confirmImage, 4
     * infoImage, and 5 clearImage, which falls to the default case.
     */
    public final int clickType;
    public final MemberLoginFragment loginFragment;

    public LoginClickListener(MemberLoginFragment memberLoginFragment, int clickType) {

        this.clickType = clickType;
        this.loginFragment = memberLoginFragment;
    }

    public final void onClick(View view) {
        switch(this.clickType) {
            case 0: {
                MemberLoginFragment memberLoginFragment = this.loginFragment;
                int FROM_NONE = MemberLoginFragment.NONE;
                String mob = ((LoginViewModel)memberLoginFragment.presenter).loginId.get();
                String pwd = ((LoginViewModel)memberLoginFragment.presenter).password.get();
                boolean isValid = true;
                // Both fields must be non-empty before the id is examined. An empty field shows
                // the error title and blocks the request.
                if(mob != null && !mob.isEmpty() && pwd != null && !pwd.isEmpty()) {
                    // The pattern is anchored at both ends, so find() succeeds only when the whole
                    // id is digits or hyphens, for example "12345678" or "1234-5678".
                    boolean isMobile = Pattern.compile("^[0-9-]+$").matcher(mob).find();
                    if(isMobile && mob.length() == 8) {
                        ((RegisterFormBinding)memberLoginFragment.binding).passwordLayout.setHint(memberLoginFragment.getString(R.string.mb_login_MobileNumber));
                        ((RegisterFormBinding)memberLoginFragment.binding).titleText.setVisibility(View.GONE);
                    } else if(isMobile || !mob.matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
                        ((RegisterFormBinding)memberLoginFragment.binding).passwordLayout.setHint("");
                        ((RegisterFormBinding)memberLoginFragment.binding).titleText.setVisibility(View.VISIBLE);
                        isValid = false;
                    } else {
                        ((RegisterFormBinding)memberLoginFragment.binding).passwordLayout.setHint(memberLoginFragment.getString(R.string.mb_login_emailOrMobile));
                        ((RegisterFormBinding)memberLoginFragment.binding).titleText.setVisibility(View.GONE);
                    }
                } else {
                    ((RegisterFormBinding)memberLoginFragment.binding).passwordLayout.setHint("");
                    ((RegisterFormBinding)memberLoginFragment.binding).titleText.setVisibility(View.VISIBLE);
                    isValid = false;
                }

                if(isValid) {
                    LoginViewModel loginViewModel = (LoginViewModel)memberLoginFragment.presenter;
                    String userPwd = loginViewModel.password.get();
                    String userPwdHashed = "";

                    try {
                        // The password is sent as its lowercase hex MD5 digest. If getInstance
                        // throws, the exception is only printed and userPwdHashed stays the empty
                        // string.
                        MessageDigest md5 = MessageDigest.getInstance("MD5");
                        md5.update(userPwd.getBytes());
                        byte[] pwdBytes = md5.digest();
                        StringBuilder sb = new StringBuilder();
                        for(byte b:pwdBytes){
                            // Masking with 255 maps a negative byte into 0 to 255, and padding
                            // gives every byte two hex digits. For example, byte -1 gives "ff" and
                            // byte 10 gives "0a", so the 16-byte digest always becomes 32
                            // characters.
                            String hexByte = Integer.toHexString(255 & b);
                            while(hexByte.length() < 2) {
                                hexByte = "0" + hexByte;
                            }
                            sb.append(hexByte);
                        }
                        userPwdHashed = sb.toString();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }

                    MbLoginRequest mbLoginRequest = new MbLoginRequest();
                    // The login type is decided again from the id alone. A digit-or-hyphen id is
                    // sent as a phone number with a fixed prefix; anything else is sent as an
                    // e-mail.
                    if(Pattern.compile("^[0-9-]+$").matcher(loginViewModel.loginId.get()).find()) {
                        mbLoginRequest.setLoginType("M");
                        mbLoginRequest.setPhone(loginViewModel.loginId.get());
                        mbLoginRequest.setPhonePrefix("+852");
                    } else {
                        mbLoginRequest.setLoginType("E");
                        mbLoginRequest.setEmail(loginViewModel.loginId.get());
                    }

                    mbLoginRequest.setPassword(userPwdHashed);
                    mbLoginRequest.setAllowAutoLogin(loginViewModel.allowAutoLogin.get());
                    // Biometric login is always sent as off, while auto-login follows the view
                    // model's flag.
                    mbLoginRequest.setAllowBiometricLogin(false);
                    // The request is tied to the view model's view, and the reply goes to a
                    // LoginApiCallback that receives the view model in both of its parameters.
                    ApiManage.getInstance().mbLogin(loginViewModel.getView(), mbLoginRequest
                            , new LoginApiCallback(loginViewModel, loginViewModel));
                }

                return;
            }
            case 1: {
                MemberLoginFragment memberLoginFragment1 = this.loginFragment;
                int FROM_NONE = MemberLoginFragment.NONE;
                // FLAG_ACTIVITY_NEW_TASK lets the page open in a separate task, outside this
                // fragment's back stack.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rewards.example/member/forgetPassword"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                memberLoginFragment1.startActivity(intent);
                return;
            }
            case 2: {
                MemberLoginFragment memberLoginFragment2 = this.loginFragment;
                int FROM_NONE1 = MemberLoginFragment.NONE;
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rewards.example/en/member/register"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                memberLoginFragment2.startActivity(intent1);
                return;
            }
            case 3: {
                // Emptying passwordInput fires its text watcher, which at length 0 hides
                // confirmImage and the mobile-only views and sets the e-mail-or-mobile hint.
                MemberLoginFragment memberLoginFragment3 = this.loginFragment;
                int FROM_NONE2 = MemberLoginFragment.NONE;
                ((RegisterFormBinding)memberLoginFragment3.binding).passwordInput.setText("");
                return;
            }
            case 4: {
                // Clears the password through the view model rather than the input, then moves
                // focus to confirmInput.
                MemberLoginFragment memberLoginFragment4 = this.loginFragment;
                int FROM_NONE3 = MemberLoginFragment.NONE;
                ((LoginViewModel)memberLoginFragment4.presenter).password.set("");
                ((RegisterFormBinding)memberLoginFragment4.binding).confirmInput.requestFocus();
                return;
            }
            default: {
                // Any unlisted type, including the 5 used by clearImage, closes the login screen.
                MemberLoginFragment memberLoginFragment5 = this.loginFragment;
                int FROM_NONE4 = MemberLoginFragment.NONE;
                memberLoginFragment5.goBack();
            }
        }
    }
}
