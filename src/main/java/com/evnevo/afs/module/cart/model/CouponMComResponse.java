/*
 * Wraps a status and a CouponMComResponseData payload and can travel in a Parcel, but only data is
 * written and read, so an instance rebuilt from a Parcel has a null status.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnevo.afs.net.ApiResponseStatus;

public class CouponMComResponse implements Parcelable {

    private ApiResponseStatus status;
    private CouponMComResponseData data;

    public CouponMComResponse(Parcel in) {
        // Uses the data class's class loader so readParcelable can find its CREATOR; it must
        // mirror writeToParcel, which writes only data.
        this.data = in.readParcelable(CouponMComResponseData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponMComResponse> CREATOR = new Parcelable.Creator<CouponMComResponse>() {
        public CouponMComResponse createFromParcel(Parcel in) {
            return new CouponMComResponse(in);
        }

        public CouponMComResponse[] newArray(int size) {
            return new CouponMComResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are carried.
        return 0;
    }

    public CouponMComResponseData getData() {
        return data;
    }

    public ApiResponseStatus getStatus() {
        return status;
    }

    public void setData(CouponMComResponseData data) {
        this.data = data;
    }

    public void setStatus(ApiResponseStatus status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
