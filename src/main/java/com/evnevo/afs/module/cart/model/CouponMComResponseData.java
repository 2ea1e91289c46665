/*
 * Holds a list of Item entries, a list of coupon strings, a list of RewardItem entries and two
 * amounts as strings, and flattens them to a Parcel. The Parcel constructor and writeToParcel form
 * a pair: the constructor reads fields in exactly the order writeToParcel writes them (items,
 * coupon, rewardItems, totalAmount, totalNetAmount), and CREATOR lets Android rebuild instances
 * from that stream.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponMComResponseData implements Parcelable {
    private String totalAmount, totalNetAmount;
    private List<Item> items;
    private List<String> coupon;
    private List<RewardItem> rewardItems;

    public CouponMComResponseData(Parcel in) {
        // Reads use typed readers matching the typed writers; changing either side alone can make
        // the formats no longer match and break unparcelling.
        items = in.createTypedArrayList(Item.CREATOR);
        coupon = in.createStringArrayList();
        rewardItems = in.createTypedArrayList(RewardItem.CREATOR);
        totalAmount = in.readString();
        totalNetAmount = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; Android calls it to rebuild single instances
     * and arrays.
     */
    public static final Parcelable.Creator<CouponMComResponseData> CREATOR = new Parcelable.Creator<CouponMComResponseData>() {
        public CouponMComResponseData createFromParcel(Parcel in) {
            return new CouponMComResponseData(in);
        }

        public CouponMComResponseData[] newArray(int size) {
            return new CouponMComResponseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalNetAmount() {
        return totalNetAmount;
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

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNetAmount(String totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay items, coupon, rewardItems, totalAmount, totalNetAmount to match the
        // Parcel constructor; a null list is written as a marker that createTypedArrayList or
        // createStringArrayList reads back as null.
        dest.writeTypedList(items);
        dest.writeStringList(coupon);
        dest.writeTypedList(rewardItems);
        dest.writeString(totalAmount);
        dest.writeString(totalNetAmount);
    }
}
