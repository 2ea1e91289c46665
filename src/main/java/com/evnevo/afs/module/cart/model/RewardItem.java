/*
 * Carries one reward's name as a Parcelable: writeToParcel writes the single string, and the
 * Parcel constructor, reached through CREATOR, reads it back.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reward a coupon adds to the order, listed by name.
 */
public class RewardItem implements Parcelable {
    private String name;

    public RewardItem(Parcel in) {
        name = in.readString();
    }

    public static final Creator<RewardItem> CREATOR = new Creator<RewardItem>() {
        @Override
        public RewardItem createFromParcel(Parcel in) {
            return new RewardItem(in);
        }

        @Override
        public RewardItem[] newArray(int size) {
            return new RewardItem[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads back exactly this one string.
        dest.writeString(name);
    }
}
