/*
 * Carries one plan entry (fubId, fubName, two price strings, description, two zone names, a
 * display flag) through a Parcel; TupUpPlanInfo nests one of these. Only getShowPriceText does
 * more than return a field: it hands the raw price string to MoneyFormat.formatText. The
 * constructor and writeToParcel both use the same order of seven strings and then one int.
 * toString prints every field, and TupUpPlanInfo.toString includes that text.
 */
package com.evnevo.afs.module.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

public class TupUpPlanData implements Parcelable {

    private String fubId;
    private String fubName;
    private String price;
    private String stringPrice;
    private String description;
    private String zoneEn;
    private String zoneName;
    /**
     * This flag is an int, not a boolean, and it is parcelled with writeInt. Any value, not only 0
     * or 1, passes through unchanged.
     */
    private int isShowDescription;

    /**
     * Reads in writeToParcel's order: seven strings, then the int. A null string is written and
     * read back as null.
     */
    public TupUpPlanData(Parcel in) {
        fubId = in.readString();
        fubName = in.readString();
        price = in.readString();
        stringPrice = in.readString();
        description = in.readString();
        zoneEn = in.readString();
        zoneName = in.readString();
        isShowDescription = in.readInt();
    }

    public static final Creator<TupUpPlanData> CREATOR = new Creator<TupUpPlanData>() {
        @Override
        public TupUpPlanData createFromParcel(Parcel in) {
            return new TupUpPlanData(in);
        }

        @Override
        public TupUpPlanData[] newArray(int size) {
            return new TupUpPlanData[size];
        }
    };

    public String getFubId() {
        return fubId;
    }

    public void setFubId(String fubId) {
        this.fubId = fubId;
    }

    public String getFubName() {
        return fubName;
    }

    public void setFubName(String fubName) {
        this.fubName = fubName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStringPrice() {
        return stringPrice;
    }

    public void setStringPrice(String stringPrice) {
        this.stringPrice = stringPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getZoneEn() {
        return zoneEn;
    }

    public void setZoneEn(String zoneEn) {
        this.zoneEn = zoneEn;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public int getIsShowDescription() {
        return isShowDescription;
    }

    /**
     * Formats price, not stringPrice. The two are stored separately and nothing here keeps them in
     * step.
     */
    public String getShowPriceText() {
        return MoneyFormat.formatText(price);
    }

    public void setIsShowDescription(int isShowDescription) {
        this.isShowDescription = isShowDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fubId);
        dest.writeString(fubName);
        dest.writeString(price);
        dest.writeString(stringPrice);
        dest.writeString(description);
        dest.writeString(zoneEn);
        dest.writeString(zoneName);
        dest.writeInt(isShowDescription);
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes by concatenation. A null field therefore prints
        // as 'null', which looks the same as the text "null".
        return "TupUpPlanData{" +
                "fubId='" + fubId + '\'' +
                ", fubName='" + fubName + '\'' +
                ", price='" + price + '\'' +
                ", stringPrice='" + stringPrice + '\'' +
                ", description='" + description + '\'' +
                ", zoneEn='" + zoneEn + '\'' +
                ", zoneName='" + zoneName + '\'' +
                ", isShowDescription=" + isShowDescription +
                '}';
    }
}
