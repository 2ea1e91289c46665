/*
 * Parcelable region with an id, a name and a list of area names. The Parcel constructor reads id,
 * name and areas in the order writeToParcel writes them, and the areas travel as a string list.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoamingBrandRegion implements Parcelable {

    private int id;
    private String name;
    private List<String> areas;

    public RoamingBrandRegion(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        // createStringArrayList returns null when writeStringList was given null, so areas can
        // read back as null.
        this.areas = parcel.createStringArrayList();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getAreas() {
        return areas;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    @Override
    public String toString() {
        // The areas list prints through List.toString, for example areas=[A, B].
        return "RoamingBrandRegion{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", areas=" + areas +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeStringList(this.areas);
    }

    /**
     * Raw Creator; newArray allocates a RoamingBrandRegion array of the requested size.
     */
    public static final Creator<RoamingBrandRegion> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new RoamingBrandRegion(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new RoamingBrandRegion[i];
        }
    };
}
