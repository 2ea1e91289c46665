/*
 * Parcelable pair of one local voice tariff and a list of roaming voice tariffs, so the combined
 * data can travel in a Bundle. writeToParcel writes the local tariff first and then the typed
 * list, and the Parcel constructor reads them back in that same order.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocalAndRoamingBean implements Parcelable {

    private LocalVoiceTariff localVoiceTariff;
    private List<RoamingVoiceTariff> roamingVoiceTariff;

    public LocalVoiceTariff getLocalVoiceTariff() {
        return localVoiceTariff;
    }

    public void setLocalVoiceTariff(LocalVoiceTariff localVoiceTariff) {
        this.localVoiceTariff = localVoiceTariff;
    }

    public List<RoamingVoiceTariff> getRoamingVoiceTariff() {
        return roamingVoiceTariff;
    }

    public void setRoamingVoiceTariff(List<RoamingVoiceTariff> roamingVoiceTariff) {
        this.roamingVoiceTariff = roamingVoiceTariff;
    }


    @Override
    public String toString() {
        return "LocalAndRoamingBean{" +
                "localVoiceTariff=" + localVoiceTariff +
                ", roamingVoiceTariff=" + roamingVoiceTariff +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.localVoiceTariff, flags);
        // writeTypedList writes a length and then each element through its own writeToParcel. A
        // null list is written as a marker, so it reads back as null.
        dest.writeTypedList(this.roamingVoiceTariff);
    }

    public LocalAndRoamingBean(Parcel parcel) {
        this.localVoiceTariff = parcel.readParcelable(RoamingVoiceTariff.class.getClassLoader());
        this.roamingVoiceTariff = parcel.createTypedArrayList(RoamingVoiceTariff.CREATOR);
    }

    /**
     * Creator used by Parcel readers; newArray supplies typed arrays of the requested length.
     */
    public static final Creator<LocalAndRoamingBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new LocalAndRoamingBean(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new LocalAndRoamingBean[i];
        }
    };
}
