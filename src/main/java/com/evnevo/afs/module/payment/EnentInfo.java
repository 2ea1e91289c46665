/*
 * Parcelable holder for four strings. The Parcel constructor and writeToParcel use the same order
 * (txnReq, hmac, keyId, isOff), and that order must stay in step for values to round-trip.
 */
package com.evnevo.afs.module.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class EnentInfo implements Parcelable {
    private String hmac;
    private String keyId;
    private String txnReq;
    private String isOff;



    public EnentInfo(Parcel in) {
        txnReq = in.readString();
        hmac = in.readString();
        keyId = in.readString();
        isOff = in.readString();
    }


    /**
     * Returns the raw string, not a boolean.
     */
    public String isOff() {
        return isOff;
    }
    public String getHmac() {
        return hmac;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getTxnReq() {
        return txnReq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.txnReq);
        dest.writeString(this.hmac);
        dest.writeString(this.keyId);
        dest.writeString(this.isOff);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<EnentInfo> CREATOR = new Creator<EnentInfo>() {
        @Override
        public EnentInfo createFromParcel(Parcel source) {
            return new EnentInfo(source);
        }

        @Override
        public EnentInfo[] newArray(int size) {
            return new EnentInfo[size];
        }
    };
}
