/*
 * Plain mutable holder with no validation. Every field starts null, the Boolean flags included, so
 * an unset choice is null rather than false. Nothing here checks that the identifier matching
 * loginType is present.
 */
package com.evnevo.afs.module.cart.model;

/**
 * MoneyBack login form: type "M" (phone with prefix) or "E" (email), the MD5 of the password and
 * the auto-login choices; ApiManage.mbLogin sends each field as a POST param.
 */
public class MbLoginRequest {
    private String loginType;
    private String password;
    private Boolean allowAutoLogin;
    private Boolean allowBiometricLogin;
    /**
     * Setting loginType clears no other field, so a reused request keeps its phone values after a
     * switch to email.
     */
    private String phonePrefix;
    private String phone;
    private String email;
    private String autoLoginToken;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores whatever string it is given; no hashing happens here, so the caller must pass the
     * digest.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getAllowAutoLogin() {
        return allowAutoLogin;
    }

    public void setAllowAutoLogin(Boolean allowAutoLogin) {
        this.allowAutoLogin = allowAutoLogin;
    }

    public void setAllowBiometricLogin(Boolean allowBiometricLogin) {
        this.allowBiometricLogin = allowBiometricLogin;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAutoLoginToken() {
        return autoLoginToken;
    }
}
