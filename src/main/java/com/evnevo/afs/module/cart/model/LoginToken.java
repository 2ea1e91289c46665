/*
 * Carries two token strings, each paired with an expiry date kept as an unparsed String; the
 * fields are public and also reachable through getters and setters.
 */
package com.evnevo.afs.module.cart.model;

public class LoginToken {
    public String autoLoginToken;
    /**
     * Stored as text, so any comparison with the current time needs the caller to parse it first.
     */
    public String autoLoginTokenExpiryDate;
    public String loginToken;
    public String loginTokenExpiryDate;

    public String getAutoLoginToken() {
        return autoLoginToken;
    }

    public String getAutoLoginTokenExpiryDate() {
        return autoLoginTokenExpiryDate;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getLoginTokenExpiryDate() {
        return loginTokenExpiryDate;
    }

    public void setAutoLoginToken(String autoLoginToken) {
        this.autoLoginToken = autoLoginToken;
    }

    public void setAutoLoginTokenExpiryDate(String autoLoginTokenExpiryDate) {
        this.autoLoginTokenExpiryDate = autoLoginTokenExpiryDate;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setLoginTokenExpiryDate(String loginTokenExpiryDate) {
        this.loginTokenExpiryDate = loginTokenExpiryDate;
    }
}
