/*
 * Groups a Balance, a LoginToken with its two tokens and expiry dates, a Profile and a uid string;
 * all fields are public and stay null until set.
 */
package com.evnevo.afs.module.cart.model;

public class MbLoginResponse {
    public Balance balance;
    public LoginToken loginToken;
    public Profile profile;
    public String uid;

    public Balance getBalance() {
        return balance;
    }

    public LoginToken getLoginToken() {
        return loginToken;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getUid() {
        return uid;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public void setLoginToken(LoginToken loginToken) {
        this.loginToken = loginToken;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
