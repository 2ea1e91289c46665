/*
 * Read-only holder of one coupon's values. Nothing in the class sets its fields, so they keep
 * whatever they were filled with, and dayToExpired is 0 if never filled.
 */
package com.evnevo.afs.module.coupon.model;

/**
 * One card of the coupon list; status is the server's word (e.g. "active"), shown upper-cased.
 */
public class Coupon {
    private String id;
    private String title;
    private String content;
    private String banner;
    private String validUntilDate;
    private String status;
    /**
     * When passed to CouponCardView.setExpiryStatus, 0 shows the "today" text and a negative value
     * hides the expiry line.
     */
    private int dayToExpired;

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBanner() {
        return banner;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public String getStatus() {
        return status;
    }

    public int getDayToExpired() {
        return dayToExpired;
    }
}
