/*
 * Holds a named list of PromotionInfo entries that can be passed through an Android Parcel.
 * writeToParcel writes the name and then the list, and the Parcel constructor reads them back in
 * that same order, so the two methods must change together.
 */
package com.evnevo.afs.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomePromotion implements Parcelable {
    private String name;    // Promotion
    private List<PromotionInfo> list;

    public HomePromotion(Parcel in) {
        name = in.readString();
        // A list written as null comes back as null, and each element is rebuilt through
        // PromotionInfo.CREATOR.
        list = in.createTypedArrayList(PromotionInfo.CREATOR);
    }

    public static final Creator<HomePromotion> CREATOR = new Creator<HomePromotion>() {
        @Override
        public HomePromotion createFromParcel(Parcel in) {
            return new HomePromotion(in);
        }

        @Override
        public HomePromotion[] newArray(int size) {
            return new HomePromotion[size];
        }
    };

    public String getName() {
        return name;
    }

    public List<PromotionInfo> getList() {
        return list;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setList(List<PromotionInfo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeTypedList(list);
    }
}
