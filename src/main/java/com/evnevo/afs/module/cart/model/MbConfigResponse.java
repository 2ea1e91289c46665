/*
 * Holds four numeric settings with upper-case names that the getters and setters repeat as they
 * stand. The two ratio values are boxed Doubles and the two others are plain ints, so a missing
 * ratio reads as null while a missing int reads as 0; the fields are public as well.
 */
package com.evnevo.afs.module.cart.model;

public class MbConfigResponse {
    /**
     * Boxed Double, so it is null when not set, and unboxing it to double then throws
     * NullPointerException.
     */
    public Double MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT;
    public Double MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT;
    /**
     * Plain ints, so missing values read as 0 rather than null.
     */
    public int MONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM;
    public int MONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA;

    public Double getMONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT() {
        return MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT;
    }

    public Double getMONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT() {
        return MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT;
    }

    public int getMONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM() {
        return MONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM;
    }

    public int getMONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA() {
        return MONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA;
    }

    public void setMONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT(Double MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT) {
        this.MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT = MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT;
    }

    public void setMONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT(Double MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT) {
        this.MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT = MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT;
    }

    public void setMONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM(int MONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM) {
        this.MONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM = MONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM;
    }

    public void setMONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA(int MONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA) {
        this.MONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA = MONEYBACK_PAY_POINT_REDEEM_DAILY_QUOTA;
    }
}
