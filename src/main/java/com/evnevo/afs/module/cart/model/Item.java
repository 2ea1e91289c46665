/*
 * Carries a cart line to the coupon pricing call and across Android parcels. Fields are set
 * through setters and are written and read in the fixed order code, quantity, price.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cart line as the coupon pricing call sees it: item code, quantity (days, or 1 for a package)
 * and the line's price as text.
 */
public class Item implements Parcelable {
    private String itemCode;
    private int qty;
    /**
     * Kept as the caller's text, so its format passes through parceling unchanged.
     */
    private String price;

    public Item() {
    }

    /**
     * Reads in the order writeToParcel writes; changing one without the other misaligns every
     * field.
     */
    public Item(Parcel in) {
        itemCode = in.readString();
        qty = in.readInt();
        price = in.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemCode);
        dest.writeInt(qty);
        dest.writeString(price);
    }
}
