/*
 * Serializable holder for three contact strings: an email address and two phone numbers. They are
 * set and read through plain accessors with no checks, so each may be null.
 */
package com.evnevo.afs.module.more.bean;

import java.io.Serializable;

public class ContactUs implements Serializable {

    private String email;
    private String hkPhone;
    private String tmoPhone;

    public String getEmail() {
        return email;
    }

    public String getHkPhone() {
        return hkPhone;
    }

    public String getTmoPhone() {
        return tmoPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHkPhone(String hkPhone) {
        this.hkPhone = hkPhone;
    }

    public void setTmoPhone(String tmoPhone) {
        this.tmoPhone = tmoPhone;
    }
}
