/*
 * Serializable holder for one SIM's mobile number, no, amount, validity date, expiry flag and
 * real-name-registration status, status text and URL. Apart from plain getters and setters, its
 * only logic is getRnrStatusEnum, which maps the raw status string to a
 * RealNameRegistrationStatus.
 */
package com.evnevo.afs.module.sim.bean;

import com.evnevo.afs.module.realnameregistration.RealNameRegistrationStatus;

import java.io.Serializable;

public class MySim implements Serializable {
    private String mobile;
    private String no;
    private String amount;
    private long validityDate;
    private boolean isExpiry;
    private String rnrStatus;
    private String rnrStatusText;

    public String getRnrStatusText() {
        return rnrStatusText;
    }

    public void setRnrStatusText(String rnrStatusText) {
        this.rnrStatusText = rnrStatusText;
    }

    private String rnrUrl;

    public String getAmount() {
        return amount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNo() {
        return no;
    }

    public String getRnrStatus() {
        return rnrStatus;
    }

    /**
     * Converts on every call and caches nothing, so the result follows the current rnrStatus; a
     * null rnrStatus is passed straight to fromLiteral.
     */
    public RealNameRegistrationStatus getRnrStatusEnum() {
        return RealNameRegistrationStatus.fromLiteral(rnrStatus);
    }

    public String getRnrUrl() {
        return rnrUrl;
    }

    public long getValidityDate() {
        return validityDate;
    }

    public boolean isExpiry() {
        return isExpiry;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The field is isExpiry, but the getter isExpiry and this setter make the bean property
     * "expiry".
     */
    public void setExpiry(boolean expiry) {
        isExpiry = expiry;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRnrStatus(String rnrStatus) {
        this.rnrStatus = rnrStatus;
    }

    public void setRnrUrl(String rnrUrl) {
        this.rnrUrl = rnrUrl;
    }

    public void setValidityDate(long validityDate) {
        this.validityDate = validityDate;
    }
}
