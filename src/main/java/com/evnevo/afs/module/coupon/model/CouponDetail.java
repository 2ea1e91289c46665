/*
 * Mutable holder for one coupon's detail fields, read and written through plain getters and
 * setters with no checks or derived values. Fields left unset stay null, and the day count stays
 * 0.
 */
package com.evnevo.afs.module.coupon.model;

public class CouponDetail {

    private String id;
    private String title;
    private String content;
    private String validUntilDate;

    /**
     * No-argument constructor, so instances can be created empty and filled field by field through
     * the setters.
     */
    public CouponDetail() {
    }

    private String code;
    private String tc;

    public String getID() {
        return id;
    }

    public void setID(String mId) {
        this.id = mId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String mContent) {this.content = mContent;}

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String mValidUntilDate) {
        this.validUntilDate = mValidUntilDate;
    }

    public String getCode() {return code;}

    /**
     * The parameter is named mQrCode but is stored in code, the same field that getCode returns.
     */
    public void setCode(String mQrCode) {this.code = mQrCode;}

    public String getTc() {return tc;}

    public void setTc(String mTc) {
        this.tc = mTc;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String mStatus) {
        this.status = mStatus;
    }

    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String mBanner) {
        this.banner = mBanner;
    }

    /**
     * A primitive int, so a coupon whose count was never set reads as 0 days rather than null.
     */
    private int dayToExpired;

    public int getDayToExpired() {
        return dayToExpired;
    }

    public void setDayToExpired(int mDayToExpired) {
        this.dayToExpired = mDayToExpired;
    }

}
