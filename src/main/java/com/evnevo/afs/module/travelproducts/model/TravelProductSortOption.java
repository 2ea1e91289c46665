/*
 * Describes one sort choice with an id, a name and a defaultSort string, which can be passed
 * through Android Parcels and compared by value. equals and hashCode use all three fields, so
 * options read back from a Parcel compare equal to the ones written. This lets them be matched in
 * lists or sets.
 */
package com.evnevo.afs.module.travelproducts.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Defines the sort options used in the product listing.
 */
public class TravelProductSortOption implements Parcelable
{
    public static final Creator<TravelProductSortOption> CREATOR = new Creator<TravelProductSortOption>() {
        @Override
        public TravelProductSortOption createFromParcel(Parcel in) {
            return new TravelProductSortOption(in);
        }

        @Override
        public TravelProductSortOption[] newArray(int size) {
            return new TravelProductSortOption[size];
        }
    };
    private String id;
    private String name;
    private String defaultSort;

    public TravelProductSortOption() {

    }

    /**
     * Reads id, name, then defaultSort, the order writeToParcel writes them. readFromParcel
     * repeats this order to refill an existing instance.
     */
    public TravelProductSortOption(Parcel in) {
        id = in.readString();
        name = in.readString();
        defaultSort = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TravelProductSortOption that = (TravelProductSortOption) o;
        // Objects.equals treats two null fields as equal, so two default-constructed options are
        // equal to each other.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(defaultSort, that.defaultSort);
    }

    public String getDefaultSort() {
        return this.defaultSort;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, defaultSort);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.defaultSort = source.readString();
    }

    /**
     * Changing a field alters hashCode, so an option already stored in a hash-based set, or used
     * as a map key, must not be modified in place.
     */
    public void setDefaultSort(String defaultSort) {
        this.defaultSort = defaultSort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(defaultSort);
    }
}
