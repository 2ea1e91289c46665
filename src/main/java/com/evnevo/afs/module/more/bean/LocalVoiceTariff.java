/*
 * Parcelable holder for four tariff strings: local voice, local SMS, international SMS and roaming
 * SMS. Its only constructor reads them from a Parcel in the order writeToParcel writes them.
 * toString prints all four, quoted.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalVoiceTariff implements Parcelable {

    private String localVoice;
    private String localSMS;
    private String internationalSMS;
    private String roamingSMS;

    /**
     * The four reads follow the exact order of writeToParcel. A new field must go at the same
     * position in both places, or every later field shifts onto the wrong value.
     */
    public LocalVoiceTariff(Parcel parcel) {
        this.localVoice = parcel.readString();
        this.localSMS = parcel.readString();
        this.internationalSMS = parcel.readString();
        this.roamingSMS = parcel.readString();
    }

    public String getLocalVoice() {
        return localVoice;
    }

    public String getLocalSMS() {
        return localSMS;
    }

    public String getInternationalSMS() {
        return internationalSMS;
    }

    public String getRoamingSMS() {
        return roamingSMS;
    }

    public void setLocalVoice(String localVoice) {
        this.localVoice = localVoice;
    }

    public void setLocalSMS(String localSMS) {
        this.localSMS = localSMS;
    }

    public void setInternationalSMS(String internationalSMS) {
        this.internationalSMS = internationalSMS;
    }

    public void setRoamingSMS(String roamingSMS) {
        this.roamingSMS = roamingSMS;
    }

    @Override
    public String toString() {
        // A null field shows as the text null between the quotes, for example localVoice='null'.
        return "LocalVoiceTariff{" +
                "localVoice='" + localVoice + '\'' +
                ", localSMS='" + localSMS + '\'' +
                ", internationalSMS='" + internationalSMS + '\'' +
                ", roamingSMS='" + roamingSMS + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localVoice);
        dest.writeString(this.localSMS);
        dest.writeString(this.internationalSMS);
        dest.writeString(this.roamingSMS);
    }

    /**
     * Raw Creator: each createFromParcel call consumes four strings from the Parcel's current
     * position.
     */
    public static final Creator<LocalVoiceTariff> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new LocalVoiceTariff(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new LocalVoiceTariff[i];
        }
    };
}
