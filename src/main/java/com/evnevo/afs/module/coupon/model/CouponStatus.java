/*
 * Four coupon states, each carrying a status string equal to its constant name.
 */
package com.evnevo.afs.module.coupon.model;

public enum CouponStatus {
    NEW("NEW"),
    NORMAL("NORMAL"),
    USED("USED"),
    EXPIRED("EXPIRED");

    public final String status;

    private CouponStatus(String status) {
        this.status = status;
    }
}
