/*
 * Carries the input for applying coupons: the cart items, the coupon codes, a check-coupon string
 * and a sim string. All four are set by the constructor and can be replaced through setters.
 */
package com.evnevo.afs.module.cart.model;

import java.util.List;

public class ApplyCouponRequest {
    private List<Item> items;
    private List<String> coupon;
    private String checkCoupon;
    private String sim;

    /**
     * Stores the lists as given, without copying, so later changes to the caller's lists show
     * through the getters.
     */
    public ApplyCouponRequest(List<Item> items, List<String> coupon, String checkCoupon, String sim) {
        this.items = items;
        this.coupon = coupon;
        this.checkCoupon = checkCoupon;
        this.sim = sim;
    }

    public String getCheckCoupon() {
        return checkCoupon;
    }

    public List<String> getCoupon() {
        return coupon;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getSim() {
        return sim;
    }

    public void setCheckCoupon(String checkCoupon) {
        this.checkCoupon = checkCoupon;
    }

    public void setCoupon(List<String> coupon) {
        this.coupon = coupon;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }
}
