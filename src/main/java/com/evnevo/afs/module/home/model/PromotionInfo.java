/*
 * Describes one promotion entry (details id, image URL, type, type value and name) that travels
 * between components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * field order of int, string, int, string, string, because a Parcel stores values by position with
 * no field names.
 */
package com.evnevo.afs.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionInfo implements Parcelable {
    private int detailsId;        // 详情ID
    private String image;        // 图片URL
    private int type;   // 类型
    private String typeValue;        // 类型值
    private String name;

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would shift every later
     * value, so a string would be read where an int was written.
     */
    public PromotionInfo(Parcel in) {
        detailsId = in.readInt();
        image = in.readString();
        type = in.readInt();
        typeValue = in.readString();
        name = in.readString();
    }

    /**
     * Used by Parcel and by HomePromotion to rebuild entries. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<PromotionInfo> CREATOR = new Creator<PromotionInfo>() {
        @Override
        public PromotionInfo createFromParcel(Parcel in) {
            return new PromotionInfo(in);
        }

        @Override
        public PromotionInfo[] newArray(int size) {
            return new PromotionInfo[size];
        }
    };

    public int getDetailsId() {
        return detailsId;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getName() {
        return name;
    }

    public void setDetailsId(int detailsId) {
        this.detailsId = detailsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(detailsId);
        parcel.writeString(image);
        parcel.writeInt(type);
        parcel.writeString(typeValue);
        parcel.writeString(name);
    }
}
