/*
 * Wraps a TupUpPlanData with a total-to-pay string, a fromSim string and a boolean flag, and
 * travels as an element of OrderInfo's list. The data object is nested with writeParcelable, which
 * stores its class name, and it is read back using TupUpPlanData's class loader.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TupUpPlanInfo implements Parcelable {

    private String totalToPay;

    private String fromSim;

    private boolean isCanUserMySimValue;

    private TupUpPlanData data;

    /**
     * The order here must match writeToParcel. The flag travels as one byte, nonzero meaning true,
     * and a null data object reads back as null.
     */
    public TupUpPlanInfo(Parcel in) {
        totalToPay = in.readString();
        fromSim = in.readString();
        isCanUserMySimValue = in.readByte() != 0;
        data = in.readParcelable(TupUpPlanData.class.getClassLoader());
    }

    public static final Creator<TupUpPlanInfo> CREATOR = new Creator<TupUpPlanInfo>() {
        @Override
        public TupUpPlanInfo createFromParcel(Parcel in) {
            return new TupUpPlanInfo(in);
        }

        @Override
        public TupUpPlanInfo[] newArray(int size) {
            return new TupUpPlanInfo[size];
        }
    };

    public String getTotalToPay() {
        return totalToPay;
    }

    public void setTotalToPay(String totalToPay) {
        this.totalToPay = totalToPay;
    }

    public String getFromSim() {
        return fromSim;
    }

    public void setFromSim(String fromSim) {
        this.fromSim = fromSim;
    }

    public TupUpPlanData getData() {
        return data;
    }

    public void setData(TupUpPlanData data) {
        this.data = data;
    }

    public boolean isCanUserMySimValue() {
        return isCanUserMySimValue;
    }

    public void setCanUserMySimValue(boolean canUserMySimValue) {
        isCanUserMySimValue = canUserMySimValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalToPay);
        dest.writeString(fromSim);
        dest.writeByte((byte) (isCanUserMySimValue ? 1 : 0));
        dest.writeParcelable(data, flags);
    }

    @Override
    public String toString() {
        // The data object is appended through its own toString, so the nested fields appear
        // inline. A null data prints as data=null.
        return "TupUpPlanInfo{" +
                "totalToPay='" + totalToPay + '\'' +
                ", fromSim='" + fromSim + '\'' +
                ", isCanUserMySimValue=" + isCanUserMySimValue +
                ", data=" + data +
                '}';
    }
}
