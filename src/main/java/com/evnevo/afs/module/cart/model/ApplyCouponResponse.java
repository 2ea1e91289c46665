/*
 * Carries the result of applying coupons: the item and coupon lists, reward items of the same
 * RewardItem type that CouponRewardAdapter lists, a check-coupon status string and the totals.
 * Only the default constructor exists, so each field holds its Java default (null for lists and
 * strings, 0.0 for amounts) until a setter fills it.
 */
package com.evnevo.afs.module.cart.model;

import java.util.List;

public class ApplyCouponResponse {
    private String checkCouponStatus;
    private List<String> coupon;
    private List<Item> items;
    private List<RewardItem> rewardItems;
    /**
     * Amounts are doubles while totalDiscount is a String, so code that combines them must convert
     * the discount first.
     */
    private double totalAmount;
    private double totalDeduct;
    private String totalDiscount;
    private double totalNetAmount;

    public String getCheckCouponStatus() {
        return checkCouponStatus;
    }

    public List<String> getCoupon() {
        return coupon;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<RewardItem> getRewardItems() {
        return rewardItems;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalDeduct() {
        return totalDeduct;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public double getTotalNetAmount() {
        return totalNetAmount;
    }

    public void setCheckCouponStatus(String checkCouponStatus) {
        this.checkCouponStatus = checkCouponStatus;
    }

    public void setCoupon(List<String> coupon) {
        this.coupon = coupon;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setRewardItems(List<RewardItem> rewardItems) {
        this.rewardItems = rewardItems;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDeduct(double totalDeduct) {
        this.totalDeduct = totalDeduct;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalNetAmount(double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }
}
