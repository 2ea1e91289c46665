/*
 * Carries a category's id, name and thumbnail as a Parcelable so it can be put in a Bundle.
 * writeToParcel writes the three strings, and the Parcel constructor, reached through CREATOR,
 * reads them back.
 */
package com.evnevo.afs.module.travelproducts.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A travel-product category tile; passed to its detail page as the "category" argument.
 */
public class TravelProductCategory implements Parcelable {
    private String id;
    private String name;
    private String thumbnail;

    /**
     * The only constructor reads id, name and thumbnail in that order, matching writeToParcel.
     * Reordering either side silently swaps the values.
     */
    public TravelProductCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        thumbnail = in.readString();
    }

    public static final Creator<TravelProductCategory> CREATOR = new Creator<TravelProductCategory>() {
        @Override
        public TravelProductCategory createFromParcel(Parcel in) {
            return new TravelProductCategory(in);
        }

        @Override
        public TravelProductCategory[] newArray(int size) {
            return new TravelProductCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumbnail);
    }
}
