/*
 * Serializable holder for an error code, a numeric id and three message variants suffixed En, Sc
 * and Tc, one field per variant. Accessors read and write the fields directly with no checks, so
 * any field may be null, and id stays 0 until set.
 */
package com.evnevo.afs.module.main.model;

import java.io.Serializable;

public class CheckoutRoundupTip implements Serializable {
    private String errorCode;
    private String errorMessageEn;
    private String errorMessageSc;
    private String errorMessageTc;
    private int id;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessageEn() {
        return errorMessageEn;
    }

    public String getErrorMessageSc() {
        return errorMessageSc;
    }

    public String getErrorMessageTc() {
        return errorMessageTc;
    }

    public int getId() {
        return id;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessageEn(String errorMessageEn) {
        this.errorMessageEn = errorMessageEn;
    }

    public void setErrorMessageSc(String errorMessageSc) {
        this.errorMessageSc = errorMessageSc;
    }

    public void setErrorMessageTc(String errorMessageTc) {
        this.errorMessageTc = errorMessageTc;
    }

    public void setId(int id) {
        this.id = id;
    }
}
