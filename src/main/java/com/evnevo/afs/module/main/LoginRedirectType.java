/*
 * Enum of four redirect targets, each carrying a fixed int code read through getType.
 */
package com.evnevo.afs.module.main;

public enum LoginRedirectType {
    InboxDetail(0),
    InboxList(1),
    CouponList(2),
    Cart(3),
    ;

    private int type;

    LoginRedirectType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
