/*
 * Holds a cart as a list of CartDetail entries together with subtotal, totalToPay and mysimvalue
 * as strings and a showNewPlanAlert flag; it is Serializable, as its CartDetail elements are, so
 * the whole cart can be serialized as one object.
 */
package com.evnevo.afs.module.cart.model;

import java.io.Serializable;
import java.util.List;

public class CartInfo implements Serializable {
    private List<CartDetail> list;
    private String mysimvalue, subtotal, totalToPay;
    /**
     * Boxed, so it stays null when not set, and callers unboxing it must allow for that.
     */
    private Boolean showNewPlanAlert;

    public List<CartDetail> getList() {
        return list;
    }

    public String getMysimvalue() {
        return mysimvalue;
    }

    public Boolean getShowNewPlanAlert() {
        return showNewPlanAlert;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTotalToPay() {
        return totalToPay;
    }

    public void setList(List<CartDetail> list) {
        this.list = list;
    }

    public void setMysimvalue(String mysimvalue) {
        this.mysimvalue = mysimvalue;
    }

    public void setShowNewPlanAlert(Boolean showNewPlanAlert) {
        this.showNewPlanAlert = showNewPlanAlert;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotalToPay(String totalToPay) {
        this.totalToPay = totalToPay;
    }
}
