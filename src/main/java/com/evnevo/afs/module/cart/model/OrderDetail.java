/*
 * Holds one order entry's display data (prices, dates, name, images, day count, renewal flags) and
 * moves it between Android components as a Parcelable. The price getters hand stored values to
 * MoneyFormat. The valid-until getter fills a localized string and stores the result back on the
 * object. The Parcel constructor and writeToParcel handle the same thirteen values in the same
 * order and types, so a new field must go at the same position in both.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

public class OrderDetail implements Parcelable {

    private long planExpiryDate;
    private String validUntilDate;
    private String doublePrice;
    private String image;
    private String icon;
    private String name;
    private int days;
    private String validUntilDateString;
    private String doubleDiscountPrice;
    private boolean useDiscountPrice;
    private double doublePlanPrice;
    private Boolean autoRenewal;
    /**
     * Has no setter here and is filled only by the Parcel constructor, which never leaves it null.
     */
    private Boolean autoRenewalStatus;

    /** A null autoRenewalStatus counts as false. */
    public boolean autoRenewalStatus() {
        return Boolean.TRUE.equals(autoRenewalStatus);
    }

    /**
     * String.valueOf on this String field turns a null into the text "null", so the formatter
     * never receives null here, unlike getPriceText, which passes doublePrice through as is.
     */
    public String getDiscountPriceText() {
        return MoneyFormat.formatText(String.valueOf(doubleDiscountPrice));
    }

    public boolean isUseDiscountPrice() {
        return useDiscountPrice;
    }

    public void setUseDiscountPrice(boolean useDiscountPrice) {
        this.useDiscountPrice = useDiscountPrice;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each boolean comes from one byte, nonzero
     * meaning true, so autoRenewal and autoRenewalStatus are never null after this constructor.
     */
    public OrderDetail(Parcel in) {
        planExpiryDate = in.readLong();
        validUntilDate = in.readString();
        doublePrice = in.readString();
        image = in.readString();
        icon = in.readString();
        name = in.readString();
        days = in.readInt();
        validUntilDateString = in.readString();
        doubleDiscountPrice = in.readString();
        useDiscountPrice = in.readByte() != 0;
        doublePlanPrice = in.readDouble();
        autoRenewal = in.readByte() != 0;
        autoRenewalStatus = in.readByte() != 0;
    }

    public double getDoublePlanPrice() {
        return doublePlanPrice;
    }
    public void setDoublePlanPrice(double doublePlanPrice) {
        this.doublePlanPrice = doublePlanPrice;
    }

    /**
     * Formats the numeric doublePlanPrice, not the string doublePrice that getPriceText formats.
     * The two are set separately and can disagree.
     */
    public String getShowPriceText() {
        return MoneyFormat.format(getDoublePlanPrice());
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public long getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setPlanExpiryDate(long planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public String getDoublePrice() {
        return doublePrice;
    }

    public void setDoublePrice(String doublePrice) {
        this.doublePrice = doublePrice;
    }

    public String getPriceText() {
        return MoneyFormat.formatText(doublePrice);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Has a side effect: a null or empty validUntilDate is replaced by "" on the object, so
     * getValidUntilDate returns "" afterwards instead of null. For example, with validUntilDate
     * null the resource format is filled with "". The formatted result is also kept in
     * validUntilDateString, which writeToParcel sends. Until this getter runs, that field holds
     * only what the Parcel constructor read.
     */
    public String getValidUntilDateString() {
        if(TextUtils.isEmpty(this.validUntilDate)) {
            this.validUntilDate = "";
        }
        this.validUntilDateString = String.format(AppStrings.get(R.string.destination_valid_until_text), validUntilDate);
        return validUntilDateString;
    }

    /**
     * Maps null to Boolean.FALSE, so callers can unbox the result without a null check.
     */
    public Boolean isAutoRenewal() {
        if(autoRenewal == null) {
            return Boolean.FALSE;
        }
        return autoRenewal;
    }

    public void setAutoRenewal(Boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(planExpiryDate);
        dest.writeString(validUntilDate);
        dest.writeString(doublePrice);
        dest.writeString(image);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(days);
        dest.writeString(validUntilDateString);
        dest.writeString(doubleDiscountPrice);
        dest.writeByte((byte) (useDiscountPrice ? 1 : 0));
        dest.writeDouble(doublePlanPrice);
        dest.writeByte((byte) (isAutoRenewal() ? 1 : 0));
        // Written through autoRenewalStatus(), as autoRenewal is through isAutoRenewal(), so null is 0.
        dest.writeByte((byte) (autoRenewalStatus() ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field to rebuild OrderDetail objects and arrays, for
     * example when OrderInfo reads its list with createTypedArrayList.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
