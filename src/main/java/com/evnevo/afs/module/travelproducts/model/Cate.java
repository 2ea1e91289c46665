/*
 * Holds a category id and name, passes them through Android Parcels, and gives them value
 * equality. equals and hashCode both use the pair of fields, so two instances with the same id but
 * different names are unequal and hash apart. Null fields compare equal to null through
 * Objects.equals.
 */
package com.evnevo.afs.module.travelproducts.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Cate implements Parcelable {
    private String cateId;
    private String cateName;

    /**
     * Reads id, then name, the order writeToParcel writes them.
     */
    public Cate(Parcel in) {
        cateId = in.readString();
        cateName = in.readString();
    }

    public static final Creator<Cate> CREATOR = new Creator<Cate>() {
        @Override
        public Cate createFromParcel(Parcel in) {
            return new Cate(in);
        }

        @Override
        public Cate[] newArray(int size) {
            return new Cate[size];
        }
    };

    public Cate() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cate cate = (Cate) o;
        return Objects.equals(cateId, cate.cateId) && Objects.equals(cateName, cate.cateName);
    }

    public String getCateId() {
        return this.cateId;
    }

    public String getCateName() {
        return this.cateName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cateId, cateName);
    }

    /**
     * Changing either field after the object is put in a HashSet or used as a HashMap key changes
     * its hash code, and the entry can no longer be found.
     */
    public void setCateID(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cateId);
        dest.writeString(cateName);
    }
}
