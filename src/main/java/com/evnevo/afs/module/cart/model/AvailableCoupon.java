/*
 * Describes one offered coupon: title, id, code and a valid-until date string that
 * AvailableCouponAdapter formats into each row's name text.
 */
package com.evnevo.afs.module.cart.model;

public class AvailableCoupon {
    private String title;
    private String id;
    private String code;
    private String validUntilDate;

    public String getCode() {
        return code;
    }

    /**
     * The accessors are spelled getID and setID while the field is id, so callers must use that
     * spelling.
     */
    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }
}
