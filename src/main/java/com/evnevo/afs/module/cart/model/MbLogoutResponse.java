/*
 * Holds five string values (iccid, login token, its expiry date, moneybackId, numberNo). The
 * fields are public, and the getters and setters only return or assign them.
 */
package com.evnevo.afs.module.cart.model;

public class MbLogoutResponse {

    public String iccid;
    public String loginToken;
    /**
     * The expiry date stays an unparsed string. Nothing here checks its format or compares it with
     * the current time.
     */
    public String loginTokenExpiryDate;
    public String moneybackId;
    public String numberNo;


    public String getIccid() {
        return iccid;
    }
    public String getLoginToken() {
        return loginToken;
    }
    public String getLoginTokenExpiryDate() {
        return loginTokenExpiryDate;
    }
    public String getMoneybackId() {
        return moneybackId;
    }
    public String getNumberNo() {
        return numberNo;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
    public void setLoginTokenExpiryDate(String loginTokenExpiryDate) {
        this.loginTokenExpiryDate = loginTokenExpiryDate;
    }
    public void setMoneybackId(String moneybackId) {
        this.moneybackId = moneybackId;
    }
    public void setNumberNo(String numberNo) {
        this.numberNo = numberNo;
    }
}
