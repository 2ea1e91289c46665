/*
 * Holds one brand's id, name and icon string and moves them across Android Parcels, so a brand can
 * be passed between components. The CREATOR, the Parcel constructor, readFromParcel and
 * writeToParcel must all keep the same field order: id, then name, then icon.
 */
package com.evnevo.afs.module.travelproducts.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Brand implements Parcelable
{
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
    private String brandId;
    private String brandName;
    private String brandIcon;

    /**
     * Reads in the order writeToParcel wrote. Swapping two reads would silently put the name into
     * the id, and so on.
     */
    public Brand(Parcel in) {
        brandId = in.readString();
        brandName = in.readString();
        brandIcon = in.readString();
    }

    public Brand() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandID() {
        return this.brandId;
    }

    public String getBrandIcon() {
        return this.brandIcon;
    }

    public String getBrandName() {
        return this.brandName;
    }

    /**
     * Refills an existing instance from a Parcel, using the same three-field order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.brandId = source.readString();
        this.brandName = source.readString();
        this.brandIcon = source.readString();
    }

    public void setBrandID(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandIcon);
    }
}
