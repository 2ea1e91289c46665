/*
 * Bundles an order's totals, coupon data and three typed lists (OrderDetail, TupUpPlanInfo and
 * RewardItem entries) so they can pass through an Android Parcel as one object. Amounts are kept
 * as strings, and only getCouponValueInNum turns one into a number. writeToParcel and the Parcel
 * constructor must keep the same order. The nested lists are rebuilt through each element type's
 * CREATOR.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfo implements Parcelable {

    private boolean isCanUserMySimValue;
    private CouponMComResponse couponMcomResponse;

    public boolean isCanUserMySimValue() {
        return isCanUserMySimValue;
    }

    public void setCanUserMySimValue(boolean canUserMySimValue) {
        isCanUserMySimValue = canUserMySimValue;
    }

    private String orderNo;

    private String couponvalue;

    private String subtotal;

    private String mysimvalue;

    private String totalToPay;

    private List<OrderDetail> list;

    private List<TupUpPlanInfo> tupUpPlanList;

    private List<RewardItem> rewardItems;

    /**
     * Reads in the order writeToParcel writes, which differs from the field declarations: the
     * boolean comes third and the coupon response comes last. A list written as null comes back
     * null from createTypedArrayList, not empty.
     */
    public OrderInfo(Parcel in) {
        orderNo = in.readString();
        couponvalue = in.readString();
        isCanUserMySimValue = in.readByte() != 0;
        subtotal = in.readString();
        mysimvalue = in.readString();
        totalToPay = in.readString();
        list = in.createTypedArrayList(OrderDetail.CREATOR);
        tupUpPlanList = in.createTypedArrayList(TupUpPlanInfo.CREATOR);
        rewardItems = in.createTypedArrayList(RewardItem.CREATOR);
        // The class loader of CouponMComResponse lets readParcelable find the class whose name
        // writeParcelable stored. A null coupon response reads back as null.
        couponMcomResponse = in.readParcelable(CouponMComResponse.class.getClassLoader());
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public CouponMComResponse getCouponMcomResponse() {
        return couponMcomResponse;
    }

    public void setCouponMcomResponse(CouponMComResponse couponMcomResponse) {
        this.couponMcomResponse = couponMcomResponse;
    }

    public String getCouponvalue() {
        return couponvalue;
    }

    /**
     * Parses couponvalue and returns 0 when parsing fails. A null value throws
     * NullPointerException and text such as "abc" throws NumberFormatException; both are caught.
     * For example, "12.5" gives 12.5 and "" gives 0.
     */
    public double getCouponValueInNum(){

        try {
            return Double.parseDouble(couponvalue);
        }catch (Exception e){
            return 0;
        }
    }

    public void setCouponvalue(String couponvalue) {
        this.couponvalue = couponvalue;
    }

    /**
     * Reads and writes the same couponvalue field as getCouponvalue and setCouponvalue, so a value
     * set through either spelling is seen by both.
     */
    public String getCouponValue() {
        return couponvalue;
    }

    public void setCouponValue(String couponValue) {
        this.couponvalue = couponValue;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getMysimvalue() {
        return mysimvalue;
    }

    public void setMysimvalue(String mysimvalue) {
        this.mysimvalue = mysimvalue;
    }

    public String getTotalToPay() {
        return totalToPay;
    }

    public void setTotalToPay(String totalToPay) {
        this.totalToPay = totalToPay;
    }

    public List<OrderDetail> getList() {
        return list;
    }

    public void setList(List<OrderDetail> list) {
        this.list = list;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<TupUpPlanInfo> getTupUpPlanList() {
        return tupUpPlanList;
    }

    public void setTupUpPlanList(List<TupUpPlanInfo> tupUpPlanList) {
        this.tupUpPlanList = tupUpPlanList;
    }

    public List<RewardItem> getRewardItems() {
        return rewardItems;
    }

    public void setRewardItems(List<RewardItem> rewardItems) {
        this.rewardItems = rewardItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(couponvalue);
        dest.writeByte((byte) (isCanUserMySimValue ? 1 : 0));
        dest.writeString(subtotal);
        dest.writeString(mysimvalue);
        dest.writeString(totalToPay);
        // writeTypedList writes the element count and then each element without its class name.
        // This is why the constructor needs each element type's CREATOR to read the list back.
        dest.writeTypedList(list);
        dest.writeTypedList(tupUpPlanList);
        dest.writeTypedList(rewardItems);
        dest.writeParcelable(couponMcomResponse, flags);
    }
}
