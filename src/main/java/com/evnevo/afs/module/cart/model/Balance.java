/*
 * Holds a point balance: an expiration date string, a second date string named
 * orginalExpirationDate, the points held and the points due to expire.
 */
package com.evnevo.afs.module.cart.model;

public class Balance {
    /**
     * The fields are public as well as exposed through getters and setters, so they can be changed
     * either way. The int counts start at 0 and the date strings at null until set.
     */
    public String expirationDate;
    public String orginalExpirationDate;
    public int pointBalance;
    public int pointWillExpire;

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getOrginalExpirationDate() {
        return orginalExpirationDate;
    }

    public int getPointBalance() {
        return pointBalance;
    }

    public int getPointWillExpire() {
        return pointWillExpire;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setOrginalExpirationDate(String orginalExpirationDate) {
        this.orginalExpirationDate = orginalExpirationDate;
    }

    public void setPointBalance(int pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPointWillExpire(int pointWillExpire) {
        this.pointWillExpire = pointWillExpire;
    }
}
