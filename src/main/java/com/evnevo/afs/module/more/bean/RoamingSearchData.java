/*
 * Parcelable search result holding a roaming name and an area name. Unlike the other Parcelable
 * beans here, it keeps a no-argument constructor and a typed Creator. Results can therefore be
 * built with setters and also passed in a Bundle.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoamingSearchData implements Parcelable {

    private String roamingName;
    private String areaName;

    public String getRoamingName() {
        return roamingName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setRoamingName(String roamingName) {
        this.roamingName = roamingName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return "RoamingSearchData{" +
                "roamingName='" + roamingName + '\'' +
                ", areaName='" + areaName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as roamingName then areaName; the Parcel constructor reads them in the same
        // order.
        dest.writeString(this.roamingName);
        dest.writeString(this.areaName);
    }

    public RoamingSearchData() {
    }

    public RoamingSearchData(Parcel in) {
        this.roamingName = in.readString();
        this.areaName = in.readString();
    }

    /**
     * Typed Creator, so createFromParcel and newArray return RoamingSearchData types directly,
     * with no casts needed.
     */
    public static final Creator<RoamingSearchData> CREATOR = new Creator<RoamingSearchData>() {
        @Override
        public RoamingSearchData createFromParcel(Parcel source) {
            return new RoamingSearchData(source);
        }

        @Override
        public RoamingSearchData[] newArray(int size) {
            return new RoamingSearchData[size];
        }
    };
}
